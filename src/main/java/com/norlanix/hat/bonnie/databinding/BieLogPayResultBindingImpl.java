/*
 * Binds the views of a payment result layout to a BaseDiaBieVm view model and sets click handlers
 * on its close controls. The constructor gathers all views through mapBindings into a twelve-slot
 * array, passes most of them to the parent as typed fields and keeps rootLayout, ivClose and
 * tvClose itself. setViewModel and invalidateAll record work as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and applies the click handlers. Every access to
 * the flags locks on this.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.bonnie.R;

public class BieLogPayResultBindingImpl extends BieLogPayResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts id-only views in slots 4 to 11; slots 0 to 3 are the tagged views, cast below as
        // rootLayout, cl, ivClose and tvClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.iv_call_card_bg, 8);
        sViewsWithIds.put(R.id.iv_call_card, 9);
        sViewsWithIds.put(R.id.tv_free, 10);
        sViewsWithIds.put(R.id.tv_call_card, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvClose;

    public BieLogPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot, 11, used by tv_call_card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BieLogPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its lookup tag cleared after mapBindings has placed it.
        this.cl.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[3];
        this.tvClose.setTag(null);
        setRootTag(root);
        // Turns the starting all-ones flags into 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 is covered by the 0x3 mask, so forcing a rebind
                // reapplies all four click bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17, BR.viewModel, is accepted; other ids return false and change nothing. A
        // wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseDiaBieVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings run the click code; for example, 0x1
            // & 0x3 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock keeps a concurrent setViewModel from
        // being lost; its bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the handler null, and that null is handed to the
                // adapter for rootLayout, ivClose and tvClose.
                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // cl is bound with the view model object itself rather than its onCloseClick function.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivClose, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvClose, viewModelOnCloseClick, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

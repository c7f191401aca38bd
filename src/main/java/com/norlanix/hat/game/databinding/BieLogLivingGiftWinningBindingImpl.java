/*
 * Connects the gift-winning layout to a view model by attaching click handlers to four bound
 * views. The constructor locates the views through mapBindings, passes the id-only views to the
 * superclass, clears their tags and calls invalidateAll, so the first executeBindings always runs.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the close
 * callback to the views.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogLivingGiftWinningBindingImpl extends BieLogLivingGiftWinningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BieLogLivingGiftWinningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieLogLivingGiftWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; slots 5, 6 and 4 fill the superclass's id-only views in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and replaces any pending bits; executeBindings tests with mask
            // 0x3, so this alone rebinds every listener even when no view model was set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseDiaBieVm) variable);
        }
        else {
            // Returns false for any id other than viewModel, so callers can tell the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so the first rebind after construction still sees both
            // flags, 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change made during binding sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the callback stays null, and null is still passed to
                // every view.
                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
            // This container receives the view model object itself, while the root, image and text
            // receive only its close callback.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView2, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView3, viewModelOnCloseClick, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the recharge binding. setViewModel or setVariable stores the view model, raises a
 * dirty bit and requests a rebind. executeBindings then passes the model's onCloseClick callback
 * to the one image view that carries a binding, while the text views, list and container are only
 * located and never written here. Dirty bit 0x1 marks a model change and 0x2 a full invalidate,
 * and the 0x3 mask makes either one refresh the click.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;

import kotlin.jvm.functions.Function0;

public class BieLogRechargeBindingImpl extends BieLogRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id fill slots 2 to 7; cl, for example, is slot 2 and becomes the
        // base class's cl field.
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_to_pay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BieLogRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the tagged image, and 2 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BieLogRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Only the root and the tagged image have their tags cleared here.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set, so the first pass binds the click even when no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.viewModel and leaves the model unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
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
            // The lock guards the flag word that executeBindings and invalidateAll also use.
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
        // Taking and zeroing the flags in one locked step means a later change sets fresh bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBieClickListenerVM viewModel = mViewModel;
        // Declared as a raw Function0; the callback is passed along without being invoked here.
        Function0 viewModelGetOnCloseClickKt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the callback null for the image.
                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelGetOnCloseClickKt = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewModelGetOnCloseClickKt, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout with one variable, viewModel, whose only use is wiring click handlers. Setting
 * the view model or invalidating marks dirty bits under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and, if either is set, reapplies all four click
 * handlers. No view state is observed, so only these two calls lead to a rebind.
 */
package com.norlanix.hat.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.norlanix.hat.match.BR;
import com.norlanix.hat.match.R;

/**
 * Two dirty bits: 0x1 for viewModel and 0x2 for a full rebind.
 */
public class BieLogGiftCardBindingImpl extends BieLogGiftCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4–7 hold views with ids but no expressions. Slots 0–3 hold bound views, 8 slots in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_free, 5);
        sViewsWithIds.put(R.id.tv_call_card, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public BieLogGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array by tag and id, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BieLogGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find the bound views are cleared once those views are found.
        this.cl.setTag(null);
        this.ivX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the handlers are applied, as null, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll replaces any pending bits rather than adding to them.
        synchronized(this) {
                // 0x2 alone suffices because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is this layout's only variable, so any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((BaseDiaBieVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseDiaBieVm ViewModel) {
        // The field is written before the lock is taken; the lock guards only the dirty bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested here, and the handlers are applied later in executeBindings.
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
            // The bits are taken and cleared under the lock, so a setViewModel during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assigning without a cast compiles only because BaseDiaBieVm is a BaseBieClickListenerVM,
        // which supplies getOnCloseClick.
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        // Both bits lead to the same work. With 0x1 (view model set) or 0x2 (invalidateAll), for
        // example 0x2 & 0x3 = 0x2, all handlers are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // cl receives the view model itself, while the other three views share the close
            // callback. With a null view model all four receive null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivX, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView3, viewModelOnCloseClick, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

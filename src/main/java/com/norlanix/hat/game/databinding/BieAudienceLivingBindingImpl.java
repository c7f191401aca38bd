/*
 * Keeps a layout whose root is an array of views in step with a view model's showAudience
 * LiveData, so the outer view and the inner constraint layout get the same visibility. A new
 * model, a LiveData change or invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and reruns only the
 * adapter calls whose masks match. The LiveData sits in local observer slot 0 and is registered
 * again on every pass that reads it.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieAudienceLivingBindingImpl extends BieAudienceLivingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 3 to 5 in the six-slot array filled
        // by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public BieAudienceLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private BieAudienceLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and 1 is the count of observed fields, only the
        // showAudience LiveData.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        this.ivXAudience.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.vAudience.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones starting value with 0x4, which passes every mask, so the first
        // pass sets clicks, margin and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reaches marginBieStatusBar, so the margin is applied
                // only on the first pass and after later invalidateAll calls.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted and other ids return false; a value of another type fails
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.ActBieLivingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches masks 0x7 and 0x6 but not 0x4, so a new model re-reads showAudience and
            // rewires clicks but skips the margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAudience((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAudience(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAudience, int fieldId) {
        // Only BR._all, which a LiveData value change reports, marks bit 0x1; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, changes that arrive during
            // this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.bon.ActBieLivingVm viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAudience = null;
        java.lang.Boolean viewModelShowAudienceGetValue = false;
        boolean viewModelShowAudienceGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showAudience
                    viewModelShowAudience = viewModel.getShowAudience();
                }
                // Also called with null, so dropping the model releases the old LiveData observer
                // in slot 0.
                updateLiveDataRegistration(0, viewModelShowAudience);


                if (viewModelShowAudience != null) {
                    // read viewModel.showAudience.getValue()
                    viewModelShowAudienceGetValue = viewModelShowAudience.getValue();
                }
                // read ViewModel.showAudience.getValue().booleanValue()
                viewModelShowAudienceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudienceGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivXAudience, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.boundView1, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.vAudience, viewModel, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.boundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData change leaves only 0x1, which passes 0x7 but fails 0x6 and 0x4,
            // so only visibility is updated.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.boundView1, viewModelShowAudienceGetValueBoolean, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.vAudience, viewModelShowAudienceGetValueBoolean, false, false, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

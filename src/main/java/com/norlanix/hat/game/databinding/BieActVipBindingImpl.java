/*
 * Concrete binding for bie_act_vip. The constructor maps the layout's views into slots, passes
 * slots 2 to 6 to the parent's public fields, and keeps the root (slot 0) and the back icon (slot
 * 1) private. Changes are tracked in mDirtyFlags under the object lock: setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits in
 * one step and applies only the work those bits call for. Nothing in the layout is observed, so
 * assigning a new view model is the only data change that leads to a rebind.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * The back icon (slot 1) closes the screen through viewModel.onCloseClick and keeps clear of the
 * status bar. Flags: 0x1 the view model, 0x2 a full rebind.
 */
public class BieActVipBindingImpl extends BieActVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the back icon take slots 0 and 1, which are not listed here by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_to_pay, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BieActVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: the root, the back icon and the five id views, so indexes into
        // bindings run from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieActVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on this view, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings sets up the close click and the
        // status bar margin even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x2 bit alone already covers every
                // binding, because executeBindings tests 0x3 for the click and 0x2 for the margin.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. The view-model bit alone reruns just the
            // click binding.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that viewModel changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which matches the local field
        // count of 0 passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together, so a change made during this pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1, so the click is rebound but the
        // margin is not. After invalidateAll it is 0x2, and both run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the callback stays null, and that null is still passed on
                // to setViewBieOnClick.
                if (viewModel != null) {
                    // read viewModel.getOnCloseClick()
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, because its argument is the constant true and never
            // changes.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.mboundView1, (java.lang.Boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

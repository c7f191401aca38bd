/*
 * Concrete binding for bie_log_living_game that wires close-click handling from a BaseDiaBieVm
 * onto three views. The constructor maps the inflated tree into a 22-slot array, hands the slots
 * to the abstract parent, clears the markers on the bound views and sets the invalidate-all flag.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock on this, and if either bit was set it
 * re-reads onCloseClick and passes it to the click adapter.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

@SuppressWarnings("unchecked")
public class BieLogLivingGameBindingImpl extends BieLogLivingGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot, 3 to 21. Slots 0 to 2 are left for the root, the
        // inner ConstraintLayout and ivX, the three views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.vf, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.iv_hat01, 7);
        sViewsWithIds.put(R.id.lav_hat_s01, 8);
        sViewsWithIds.put(R.id.lav_hat_r01, 9);
        sViewsWithIds.put(R.id.cl2, 10);
        sViewsWithIds.put(R.id.iv_hat02, 11);
        sViewsWithIds.put(R.id.lav_hat_s02, 12);
        sViewsWithIds.put(R.id.lav_hat_r02, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.iv_rule, 15);
        sViewsWithIds.put(R.id.iv_history, 16);
        sViewsWithIds.put(R.id.cl, 17);
        sViewsWithIds.put(R.id.iv1, 18);
        sViewsWithIds.put(R.id.iv2, 19);
        sViewsWithIds.put(R.id.iv3, 20);
        sViewsWithIds.put(R.id.tv3, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BieLogLivingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array whose size, 22, must be the highest slot (21)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BieLogLivingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable field is tracked. The casts follow the parent
        // constructor's parameter order, for example bindings[17] becomes cl and bindings[2]
        // becomes ivX.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ViewFlipper) bindings[5]
            );
        // The tags on the expression-bearing views only served mapBindings, so they are cleared
        // once the views are found.
        this.ivX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind(root) returns the same instance.
        setRootTag(root);
        // Forces the first executeBindings to run every expression even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException at
        // the cast. Any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((BaseDiaBieVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseDiaBieVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed. notifyPropertyChanged then tells
            // listeners of getViewModel before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, change reports never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setViewModel that races with this run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The assignment compiles because BaseDiaBieVm is assignable to BaseBieClickListenerVM.
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

        // True when the view model changed (0x1) or everything was invalidated (0x2). Just after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the callback is read; a null
        // view model yields a null callback.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.onCloseClick
                viewModelOnCloseClick = ((viewModel != null) ? viewModel.getOnCloseClick() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivX and the root receive the close callback, while mboundView1 receives the
            // view-model object itself, a different argument type for the adapter.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivX, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, (viewModel), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

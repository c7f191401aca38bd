/*
 * Fills BieActEndBinding from a 4-slot array: 0 the root, 1 the included bie_end_base, 2 the
 * confirm button found by tag, 3 the list by id. It binds the one view-model variable.
 * setViewModel sets flag 0x1 and invalidateAll sets 0x2. executeBindings consumes both under the
 * lock and always finishes with the included binding's pass.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Call summary: the view model goes into the included base layout and the confirm button closes the
 * screen through viewModel.onCloseClick. Flags: 0x1 the view model, 0x2 a full rebind.
 */
public class BieActEndBindingImpl extends BieActEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include on the root puts bie_end_base in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bie_end_base"},
            new int[] {1},
            new int[] {R.layout.bie_end_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BieActEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BieActEndBinding's field order, so rv takes slot 3 and tvConfirm slot
        // 2.
        super(bindingComponent, root, 1
            , (com.norlanix.hat.game.databinding.BieEndBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.iBase);
        // Clears the lookup tag once the button has been found.
        this.tvConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass binds the click handler and the included view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because the mask 0x3 treats
                // both flags alike.
                mDirtyFlags = 0x2L;
        }
        iBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.video.ActBieEndBaseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieEndBaseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included binding in slot 0 only asks for its own pass; nothing here depends on it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set flags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.bon.video.ActBieEndBaseVm viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

        // 0x3 covers either flag, so a new view model and a full rebind do the same work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnCloseClick()
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the handler passed is null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvConfirm, (kotlin.jvm.functions.Function0<kotlin.Unit>) viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // iBase receives the same view model, null included.
            this.iBase.setViewModel(viewModel);
        }
        // Runs the included binding's pending work, whatever flags were set here.
        executeBindingsOn(iBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

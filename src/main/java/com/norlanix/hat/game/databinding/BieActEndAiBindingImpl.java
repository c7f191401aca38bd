/*
 * Data binding for the AI call-summary layout. setViewModel marks the view model dirty, and
 * onFieldChange marks the follow observable or the included binding dirty. executeBindings reads
 * and clears the flags under the lock, then pushes only what those flags cover. mapBindings fills
 * a 7-slot array: 0 the root, 1 the included bie_end_base, 2 and 3 the follow and report icons
 * found by tag, and 4 to 6 views found by id. Every pass ends by running the included binding's
 * own pending work.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Call summary after an AI call: the view model goes into the included base layout, the follow and
 * report icons click through to the view model, and the follow icon shows viewModel.follow.
 * Flags: 0x1 viewModel.follow, 0x2 the included binding, 0x4 the view model, 0x8 a full rebind.
 */
public class BieActEndAiBindingImpl extends BieActEndAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include declared on the root (index 0) puts bie_end_base in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bie_end_base"},
            new int[] {1},
            new int[] {R.layout.bie_end_base});
        // Views that only need ids, with their slots. No expressions touch them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActEndAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieActEndAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked local fields: 0 the follow observable, 1 iBase.
        super(bindingComponent, root, 2
            , (com.norlanix.hat.game.databinding.BieEndBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.iBase);
        // The lookup tags are cleared once mapBindings has found these views.
        this.ivFollow.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass binds everything, including the one-time status-bar
        // margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, since the masks 0xd and 0xc both
                // include it.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so the first pass rebinds it fully.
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
        // Only viewModel is accepted. Any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Field 0 maps to flag 0x1 and field 1 to flag 0x2. Any other field id is ignored.
                return onChangeViewModelFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIBase((com.norlanix.hat.game.databinding.BieEndBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollow(androidx.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false without marking
        // anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIBase(com.norlanix.hat.game.databinding.BieEndBaseBinding IBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set fresh
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelFollow = null;
        boolean viewModelFollowGet = false;
        com.norlanix.hat.game.bon.video.ActBieEndBaseVm viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. Follow is re-read when the observable changed, the view model
        // was replaced, or on a full rebind. For example, setViewModel sets 0x4, and 0x4 & 0xd is
        // non-zero.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.follow
                    viewModelFollow = viewModel.getFollow();
                }
                // Moves the listener in slot 0 to the current observable, or drops it when null.
                // Later follow.set calls then come back as field-0 changes.
                updateRegistration(0, viewModelFollow);

                // With a null view model or a null follow, viewModelFollowGet stays false and the
                // icon shows unselected.
                if (viewModelFollow != null) {
                    // read viewModel.follow.get()
                    viewModelFollowGet = viewModelFollow.get();
                }
        }
        // Runs only on a full rebind: once after construction and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.ivReport, (java.lang.Boolean) true);
        }
        // 0xc covers a replaced view model or a full rebind. A change to follow alone (0x1) or to
        // iBase alone (0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iBase.setViewModel(viewModel);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivFollow, viewModel, (java.lang.Long) null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivReport, viewModel, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivFollow, viewModelFollowGet);
        }
        // Runs the included binding's pending work, including the view model passed to it above.
        executeBindingsOn(iBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.follow
        flag 1 (0x2L): iBase
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

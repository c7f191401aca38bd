/*
 * Binds the video chat layout by reading viewModel.invitationEntity, a LiveData, taking the anchor
 * from its current value, and handing both the anchor and the view model to the included
 * bie_video_chat_base binding. A setViewModel call, a LiveData change or a change in the included
 * binding sets dirty bits and requests a rebind, and executeBindings then recomputes only what
 * those bits require. The LiveData listener in slot 0 is re-registered on each pass that re-reads
 * it, so it follows whichever view model is current. Without a lifecycle owner the LiveData is not
 * observed.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Feeds the view model, and the anchor of its invitation entity, into the included base layout,
 * as the AI call screen does.
 * Flags: 0x1 means the invitation LiveData changed, 0x2 the included binding changed, 0x4 the view
 * model was replaced, and 0x8 a full rebind.
 */
public class BieActVideoChatBindingImpl extends BieActVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The root in slot 0 holds one include, bie_video_chat_base, which is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the parent holding the include, and the three arrays are parallel: tag name,
        // target slot and layout id.
        sIncludes.setIncludes(0, 
            new String[] {"bie_video_chat_base"},
            new int[] {1},
            new int[] {R.layout.bie_video_chat_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // flRemoteVideo, iv and ivLoading are reached by id in slots 2 to 4.
        sViewsWithIds.put(R.id.fl_remote_video, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array, and slot 1 receives the include's binding object
        // rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieActVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is viewModel.invitationEntity and 1 is the included binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.norlanix.hat.game.databinding.BieVideoChatBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Registers the included binding so that its changes reach this binding and it runs
        // together with this one.
        setContainedBinding(this.iVideoChatBase);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tag on the root is cleared, then setRootTag marks root with this binding so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it also invalidates iVideoChatBase.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone satisfies both masks in executeBindings (0x8 & 0xd and 0x8 &
                // 0xc), so every assignment is redone.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        iVideoChatBase.invalidateAll();
        // Schedules a pass instead of running one, so several setters called in a row fold into a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending while either this binding or the included one has dirty flags.
        if (iVideoChatBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not handled here.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((com.norlanix.hat.game.bon.video.ActBieVideoChatVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieVideoChatVm ViewModel) {
        // Stored before the flag is set, so the next executeBindings reads this object into its
        // local copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so flags already set by other changes survive until the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks on this binding under BR.viewModel; the views are
        // refreshed by the pass requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation matches
        // this one.
        this.iVideoChatBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change marked something dirty, which schedules a rebind.
        switch (localFieldId) {
            case 0 :
                // The casts must match what sits in each slot: slot 0 holds the LiveData returned
                // by viewModel.getInvitationEntity.
                return onChangeViewModelInvitationEntity((androidx.lifecycle.MutableLiveData<com.norlanix.hat.game.entity.JumpToVideoChatBie>) object, fieldId);
            case 1 :
                return onChangeIVideoChatBase((com.norlanix.hat.game.databinding.BieVideoChatBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitationEntity(androidx.lifecycle.MutableLiveData<com.norlanix.hat.game.entity.JumpToVideoChatBie> ViewModelInvitationEntity, int fieldId) {
        // Only BR._all is handled, which is the id a LiveData change reports. Any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIVideoChatBase(com.norlanix.hat.game.databinding.BieVideoChatBaseBinding IVideoChatBase, int fieldId) {
        // Flag 0x2 is in neither mask in executeBindings, so a change in the included layout only
        // reruns executeBindingsOn.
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
            // Taking and zeroing the flags under the lock means a change made during the pass sets
            // new bits and schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless the 0xd branch fills them. The setItem below uses the same
        // mask, so a null from a skipped branch is never sent.
        androidx.lifecycle.LiveData<com.norlanix.hat.game.entity.JumpToVideoChatBie> viewModelInvitationEntity = null;
        com.norlanix.hat.game.entity.AnchorBieEntity viewModelInvitationEntityAnchor = null;
        // The view model is read once into a local, so both uses below see the same object even if
        // setViewModel runs meanwhile.
        com.norlanix.hat.game.bon.video.ActBieVideoChatVm viewModel = mViewModel;
        com.norlanix.hat.game.entity.JumpToVideoChatBie viewModelInvitationEntityGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationEntity
                    viewModelInvitationEntity = viewModel.getInvitationEntity();
                }
                // Runs even when the view model or its getter gives null, which drops the listener
                // on any LiveData observed before.
                updateLiveDataRegistration(0, viewModelInvitationEntity);


                // A null anywhere along viewModel, invitationEntity or value leaves the anchor
                // null, and null is then passed to setItem.
                if (viewModelInvitationEntity != null) {
                    // read viewModel.invitationEntity.value
                    viewModelInvitationEntityGetValue = viewModelInvitationEntity.getValue();
                }


                if (viewModelInvitationEntityGetValue != null) {
                    // read viewModel.invitationEntity.value.anchor
                    viewModelInvitationEntityAnchor = viewModelInvitationEntityGetValue.getAnchor();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: setViewModel sets 0x4. Since 0x4 & 0xd is 0x4, the LiveData is re-read and
            // re-registered and the anchor is sent here. Since 0x4 & 0xc is also 0x4, the include
            // gets the new view model as well.
            this.iVideoChatBase.setItem(viewModelInvitationEntityAnchor);
        }
        // 0xc is 0x4 | 0x8: only a new view model or a full rebind resends it. A LiveData update
        // alone does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iVideoChatBase.setViewModel(viewModel);
        }
        // Runs the included binding's pending pass now, after its inputs have been set above.
        executeBindingsOn(iVideoChatBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationEntity
        flag 1 (0x2L): iVideoChatBase
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

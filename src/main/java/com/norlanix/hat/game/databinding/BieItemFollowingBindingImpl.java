/*
 * Implements the follow-list row binding. Setting the item or the host sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings later clears the bits and pushes only the affected values
 * into the views. Item changes refresh the avatar, nickname, intro text and five online-state
 * views. Host changes refresh the click handling shared by the row, the chat icon and the
 * video-chat animation. Flags are read and cleared under the object's lock, so a bit set during a
 * rebind survives for the next one.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.aadw.IVBAdapterKt;
import com.norlanix.hat.game.aadw.VBAdapterKt;

public class BieItemFollowingBindingImpl extends BieItemFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the item, 0x2 the host and 0x4 a full refresh; invalidateAll in the
     * constructor overwrites this start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BieItemFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects its 9 tagged views into an array
        // indexed by binding slot; no included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BieItemFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 5, 7 and 8 are the id-bearing views handed to the base class; a local field
        // count of zero means no observable sources are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        // Slots 2, 3, 4 and 6 are kept private to this class; like the named views, each has the
        // tag placed at inflation to mark it for binding cleared once captured.
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNickname.setTag(null);
        // Stores this binding on the root view so a later bind on that same view returns it
        // instead of building another.
        setRootTag(root);
        // Schedules the first full pass so the row shows its empty state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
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
        // Returns false for any variable id this layout does not declare, which lets generic
        // callers try ids without knowing the binding type.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a caller passes an object of the wrong type
            // for BR.item.
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieFollowing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged only informs listeners on the binding itself; the rebind request
        // is what updates the views.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieFollowing View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        com.norlanix.hat.game.bon.ActBieFollowing view = mView;
        java.lang.String itemAvatar = null;
        java.lang.String itemIntro = null;
        java.lang.String itemNickName = null;
        // With a null item this stays 0, so the row takes the online == 0 state below, with null
        // avatar and texts.
        int itemOnline = 0;
        boolean itemOnlineOne = false;
        boolean itemOnlineNotTwo = false;
        boolean itemOnlineTwo = false;
        boolean itemOnlineZero = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A host-only change (flags 0x2) skips this block, so item fields are read only when
            // the item changed or on a full refresh.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }

                // read item.online == 1
                itemOnlineOne = itemOnline == 1;
                // read item.online != 2
                itemOnlineNotTwo = itemOnline != 2;
                // read item.online == 2
                itemOnlineTwo = itemOnline == 2;
                // read item.online == 0
                itemOnlineZero = itemOnline == 0;
            }

            // The listener is fetched on any change, because it is rebound together with the item
            // on every pass.
            if (view != null) {
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Each of the three clickable views gets both the listener and mItem as it currently
            // stands, so a host-only change still pairs the new listener with the current item;
            // null values are passed through as they are.
            VBAdapterKt.setViewBieOnClick(this.cl, viewOnItemClick, item, null);
            VBAdapterKt.setViewBieOnClick(this.ivToChat, viewOnItemClick, item, null);
            VBAdapterKt.setViewBieOnClick(this.lavToVideoChat, viewOnItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
            // Example: online 2 gives ivToChat and mboundView4 true, and lavToVideoChat,
            // mboundView2 and mboundView3 false. Online 0 gives mboundView2 and lavToVideoChat
            // true. Any value other than 0, 1 or 2, such as 3, gives true only to lavToVideoChat.
            VBAdapterKt.setAnimViewBieVisibility(this.ivToChat, itemOnlineTwo, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.lavToVideoChat, itemOnlineNotTwo, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView2, itemOnlineZero, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemOnlineOne, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView4, itemOnlineTwo, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView6, itemIntro);
            TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): view
//   flag 2 (0x4L): null

/*
 * Pushes a conversation entry's anchor data, and the chat screen's follow state and click handler,
 * onto the bie_msg_item_top views. Each setter, and the observed follow flag, sets one bit in
 * mDirtyFlags. executeBindings copies and clears those bits under the lock, reads only the values
 * the bits call for, and writes them to the views through the aadw adapters and
 * TextViewBindingAdapter. The follow ObservableBoolean is registered as local field 0, so its
 * changes come back through onFieldChange and trigger another pass.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieMsgItemTopBindingImpl extends BieMsgItemTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv is found by id, and it goes to slot 7. The other views are found by their
        // binding tags: the root takes slot 0 and the rest take slots 1 to 6.
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvIntro;

    public BieMsgItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BieMsgItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) later fills
        // with view.follow.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags used to find these views. tv is not in this list because it was found by
        // id.
        this.iv.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.ivFollow.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvIntro = (android.widget.TextView) bindings[6];
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        this.v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x8, but every mask in executeBindings includes it, so a full
                // invalidation reruns every block.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ConversationBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.ConversationBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x2 falls under masks 0xa and 0xe. A new item therefore refreshes the
            // anchor texts and images, and also the click bindings that carry the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieChat View) {
        this.mView = View;
        synchronized(this) {
            // The view bit 0x4 falls under masks 0xd and 0xe, so a new screen rereads both its
            // follow flag and its click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFollow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFollow(androidx.databinding.ObservableBoolean ViewFollow, int fieldId) {
        // A change reported as BR._all sets bit 0x1. Only mask 0xd includes that bit, so only
        // ivFollow's selected state is recomputed. Returning true lets the base class schedule a
        // rebind. Other field ids are ignored.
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
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.ConversationBieEntity item = mItem;
        int itemAnchorAvatarFrame = 0;
        java.lang.String itemAnchorIntro = null;
        com.norlanix.hat.game.bon.ActBieChat view = mView;
        java.lang.String itemAnchorNickName = null;
        com.norlanix.hat.game.entity.AnchorBieEntity itemAnchor = null;
        java.lang.String itemAnchorAvatar = null;
        androidx.databinding.ObservableBoolean viewFollow = null;
        boolean viewFollowGet = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;

        // Example: after only setItem, dirtyFlags is 0x2. 0x2 & 0xa is 2, so this block runs. 0x2
        // & 0xd is 0, so the follow block is skipped. 0x2 & 0xe is 2, so the click handlers are
        // rebound.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.anchor
                    itemAnchor = item.getAnchor();
                }
                // If the item or its anchor is null, the frame stays 0 and the strings stay null,
                // and these defaults are still written to the views below.
                if (itemAnchor != null) {
                    // read item.anchor.avatarFrame
                    itemAnchorAvatarFrame = itemAnchor.getAvatarFrame();
                    // read item.anchor.intro
                    itemAnchorIntro = itemAnchor.getIntro();
                    // read item.anchor.avatar
                    itemAnchorAvatar = itemAnchor.getAvatar();
                    // read item.anchor.nickName
                    itemAnchorNickName = itemAnchor.getNickName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (view != null) {
                    // read view.follow
                    viewFollow = view.getFollow();
                }
                // Runs even when viewFollow is null, which drops any earlier registration, so a
                // removed or replaced screen stops triggering this row.
                updateRegistration(0, viewFollow);
                if (viewFollow != null) {
                    // read view.follow.get()
                    viewFollowGet = viewFollow.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (view != null) {
                    // read view.onItemClick
                    viewOnItemClick = view.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemAnchorAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, itemAnchorAvatarFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, itemAnchorIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAnchorNickName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivFollow, viewFollowGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ivFollow and v get the same listener and item. ivFollow passes 0L as the last
            // argument, while v passes null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivFollow, viewOnItemClick, item, java.lang.Long.valueOf(0L));
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.v, viewOnItemClick, item, (java.lang.Long) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.follow
        flag 1 (0x2L): item
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

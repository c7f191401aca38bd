/*
 * Copies an audience entity and the live screen onto a row. The setters record a dirty bit and
 * request a rebind. executeBindings then reads the avatar, nickname, gift, frame and level from
 * the item, and the click listener from the screen, and pushes all of them into the views in one
 * pass. No observable fields are watched, so a changed entity shows on screen only after setItem
 * is called again.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

/**
 * Shows the avatar with its frame, the nickname, the level icon and the gifted diamonds of
 * the item; a click on the row goes to the screen's item click.
 */
public class BieItemLivingAudienceBindingImpl extends BieItemLivingAudienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout carries a binding expression, so none has to be
        // found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemLivingAudienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 avatar, 2 frame, 3 nickname, 4 level icon, 5 gift text. The
        // constructor reorders them to match the superclass parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BieItemLivingAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.ivLevel.setTag(null);
        // The root is not a public field of the superclass, so it is kept here to receive the
        // row's click binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; the 0x7 test in executeBindings turns it into a full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches only the item and view ids; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieLiving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieLiving View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 records a screen change, so a new listener is picked up on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable ever calls back here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;
        com.norlanix.hat.game.bon.ActBieLiving view = mView;

        // With a null item the strings stay null and frame and level stay 0, and these values are
        // still passed to the adapters, so the row is reset rather than keeping an old entity's
        // data.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String itemAvatar = null;
            java.lang.String itemNickName = null;
            java.lang.String itemGift = null;
            int itemAvatarFrame = 0;
            int itemLevel = 0;
            com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.gift
                itemGift = item.getGift();
                // read item.avatarFrame
                itemAvatarFrame = item.getAvatarFrame();
                // read item.level
                itemLevel = item.getLevel();
            }
            if (view != null) {
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
            // Every row passes the same 0 as the third argument.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, itemAvatarFrame);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivLevel, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemGift);
            // The whole row is clickable, and the listener receives this row's item.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClick, item, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

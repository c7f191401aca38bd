/*
 * Binds one audience-log row. Fields of a GiftRankingBieEntity go into a frame image, an avatar,
 * an icon and two text views, and the click listener taken from a LogBieLivingPkAudienceList is
 * attached to the root layout. setItem and setView only store the value, set a dirty bit and
 * request a rebind. executeBindings then reads and clears those bits under the object lock and
 * updates only the views that depend on what changed. The constructor ends with invalidateAll, so
 * the first pass writes every view.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieItemPkAudienceLogBindingImpl extends BieItemPkAudienceLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The gift image is the only view found by its id rather than by a binding tag. It fills
        // slot 6 of the seven-slot array built by mapBindings, which is why it is cast from
        // bindings[6] and its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivIcon;

    public BieItemPkAudienceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieItemPkAudienceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags the layout used for locating views during mapping; setRootTag then
        // marks the root as belonging to this binding.
        this.iv.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tv.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits, including the all-ones start value, become
                // just 0x4, which both the 0x5 and 0x7 masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than item or view returns false, so the caller learns the layout has no such
        // variable; a value of the wrong class fails the cast.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.GiftRankingBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBieLivingPkAudienceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.GiftRankingBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBieLivingPkAudienceList View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 matches only the 0x7 mask, so a new view object rebinds the click listener
            // without rewriting the row's texts and images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count given to super is 0), so no
        // field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while the views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.GiftRankingBieEntity item = mItem;
        com.norlanix.hat.game.log.LogBieLivingPkAudienceList view = mView;
        java.lang.String itemAvatar = null;
        int itemAvatarFrame = 0;
        java.lang.String viewItemGift = null;
        int itemTextColorRes = 0;
        java.lang.String itemNickName = null;
        int itemIconRes = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after setView alone the flags are 0x2, and 0x2 & 0x5 is 0, so item
                // fields are neither read nor applied. A null item leaves them as null and 0, and
                // those defaults are written to the views.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                    // read item.gift
                    viewItemGift = item.getGift();
                    // read item.textColorRes
                    itemTextColorRes = item.getTextColorRes();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                }

                    if (view != null) {
                        // read view.onItemClick
                        viewOnItemClick = view.getOnItemClick();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemAvatarFrame);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivIcon, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewItemGift);
            // The same colour value is applied to the gift text and the nickname.
            this.tv.setTextColor(itemTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            this.tvNickname.setTextColor(itemTextColorRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets both the listener and the current item, so it runs again when either variable
            // changes; a null view passes a null listener.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewOnItemClick, item, null);
        }
    }
    // bit 0x1: item, bit 0x2: view, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

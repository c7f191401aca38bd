/*
 * Fills a live-room row from a LiveRoomEntityBie: avatar, nickname, level image, region text,
 * audience count, and a line-status text. It shows either an animated or a static live indicator
 * depending on the live type, and it sets an avatar click listener from the hosting FmBieLiving.
 * No observable fields are watched (local count 0 and onFieldChange returns false), so views
 * refresh only after setItem, setView or invalidateAll set dirty bits. executeBindings copies and
 * clears the bits, reads every item field in one block, then pushes the values to the views.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.fm.FmBieLiving;
import com.norlanix.hat.game.entity.LiveRoomEntityBie;

public class BieFmItemLivingBindingImpl extends BieFmItemLivingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView liveAnimView;
    @NonNull
    public final android.widget.ImageView liveIconView;

    public BieFmItemLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: 0 root, 1 avatar, 2 nickname, 3 line-status text, 4 Lottie
        // animation, 5 live icon, 6 level image, 7 region text, 8 audience count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BieFmItemLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.iv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.liveAnimView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.liveAnimView.setTag(null);
        this.liveIconView = (android.widget.ImageView) bindings[5];
        this.liveIconView.setTag(null);
        this.tv.setTag(null);
        this.tvAudienceCount.setTag(null);
        this.tvLivingLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit, and both masks tested below (0x7, 0x5) contain it, so it
                // alone refreshes every view.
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
        boolean variableSet = true;
        // Id 3 goes to setItem and id 16 to setView, matching their notifyPropertyChanged ids; any
        // other id returns false.
        if (3 == variableId) {
            setItem((LiveRoomEntityBie) variable);
        }
        else if (16 == variableId) {
            setView((FmBieLiving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LiveRoomEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 falls inside both masks, so every view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable FmBieLiving View) {
        this.mView = View;
        synchronized(this) {
            // The view bit 0x2 falls only inside 0x7, so a new host updates just the avatar click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear under the lock keep bits set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.LiveRoomEntityBie item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieLiving view = mView;

        int itemLevel = 0;
        boolean itemLiveTypeEQ0 = false;
        boolean itemStatusEQ0 = false;
        boolean itemLiveTypeEQ999 = false;
        java.lang.String itemAvatar = null;
        java.lang.String itemRegionStr = null;
        java.lang.String itemNickName = null;
        int itemLiveType = 0;
        int itemStatus = 0;
        java.lang.String itemAudienceCount = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnLivingItemClick = null;
        java.lang.String itemInLineLive = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is item or invalidate. With a null item, the defaults give level 0, liveType 0
            // and status 0 with null strings, so the static icon shows and the line-status text is
            // marked selected.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.liveType
                        itemLiveType = item.getLiveType();
                        // read item.regionStr
                        itemRegionStr = item.getRegionStr();
                        // read item.inLineLive
                        itemInLineLive = item.getInLineLive();
                        // read item.nickName
                        itemNickName = item.getNickName();
                        // read item.audienceCount
                        itemAudienceCount = item.getAudienceCount();
                        // read item.level
                        itemLevel = item.getLevel();
                        // read item.status
                        itemStatus = item.getStatus();
                    }


                    // read item.liveType == 0
                    itemLiveTypeEQ0 = (itemLiveType) == (0);

                    // read item.liveType == 999
                    itemLiveTypeEQ999 = (itemLiveType) == (999);

                    // read item.status == 0
                    itemStatusEQ0 = (itemStatus) == (0);
            }

                    // The listener is re-read on any dirty bit, including an item-only change,
                    // because the click binding below takes both listener and item.
                    if (view != null) {
                        // read view.onLivingItemClick
                        viewOnLivingItemClick = view.getOnLivingItemClick();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemLevel);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.avatarView, itemAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
            // liveType 999 shows the animation and the line-status text, while liveType 0 shows
            // the static icon. Any other value, such as 5, gives false to all three.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.liveAnimView, itemLiveTypeEQ999, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.liveIconView, itemLiveTypeEQ0, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemRegionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudienceCount, itemAudienceCount);
            // status 0 drives the selected state of the line-status text, while its wording comes
            // from inLineLive.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvLivingLine, itemStatusEQ0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivingLine, itemInLineLive);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvLivingLine, itemLiveTypeEQ999, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar is the only view given a click listener here, and it receives the current
            // item, so a click reports this row's room.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.avatarView, viewOnLivingItemClick, item, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

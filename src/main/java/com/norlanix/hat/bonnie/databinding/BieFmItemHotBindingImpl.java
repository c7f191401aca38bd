/*
 * Binds an AnchorBieEntity item and an FmBieHot view object onto the item views. The item's fields
 * drive the avatar, nickname, rate, line texts, national-flag image and a set of visibility
 * switches chosen from its online value and live state. The view object supplies one click
 * listener shared by three views. Setters set a dirty bit under the lock and request a rebind.
 * executeBindings then consumes the bits and updates only the views they cover, and the
 * constructor's invalidateAll forces a complete first pass.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BieFmItemHotBindingImpl extends BieFmItemHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so no slot in the bindings array is found through an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView12;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView6;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    // 0x1: item changed, 0x2: view changed, 0x4: full rebind
    public long mDirtyFlags = -1;;

    public BieFmItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 15 slots, indices 0 to 14, and the next constructor casts every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BieFmItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base views are taken by slot: 1 for ivBg, 13 for ivToChat, 14 for lavToVideoChat, 7
        // for tvAnchorLine and 5 for tvLivingLine. The remaining slots fill the mboundView fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBg.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.imageview.ShapeableImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAnchorLine.setTag(null);
        this.tvLivingLine.setTag(null);
        // Links the root to this binding so that later lookups on the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item or view bits. Bit 0x4 on its own satisfies every
                // mask in executeBindings, so all views are rewritten.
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
        // Id 3 sets the item and id 16 sets the view object. Any other id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.fm.FmBieHot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        // Bit 0x1 makes the next pass reread every item field and reapply the texts, images and
        // visibilities.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.fm.FmBieHot View) {
        // Bit 0x2 on its own refreshes only the three click listeners, and the item-driven views
        // keep their current state.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieHot view = mView;
        java.lang.String itemNickName = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemInLine = null;
        int itemNationalFlag = 0;
        java.lang.String itemChargePerMin = null;
        java.lang.String itemInLineLive = null;
        boolean itemShowFlag = false;
        boolean isLiveItemNot = false;
        boolean itemLiveTypeCtr0 = false;
        boolean onlineCtr2 = false;
        boolean onlineNot2 = false;
        boolean onlineCtr1 = false;
        boolean isLiveItem = false;
        boolean onlineCtr0 = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnAnchorItemClick = null;

        // Any bit enters this block, but item fields are read only when the flags include 0x1 or
        // the full-rebind bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                int itemLiveType = 0;
                int itemOnline = 0;

                // A null item leaves every default in place: online, liveType and nationalFlag are
                // 0, live and showFlag are false, and the strings are null. As a result
                // onlineCtr0, itemLiveTypeCtr0, onlineNot2 and isLiveItemNot are all true.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.liveType
                    itemLiveType = item.getLiveType();
                    // read item.nationalFlag
                    itemNationalFlag = item.getNationalFlag();
                    // read item.isLive
                    isLiveItem = item.isLive();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.inLineLive
                    itemInLineLive = item.getInLineLive();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.inLine
                    itemInLine = item.getInLine();
                    // read item.showFlag
                    itemShowFlag = item.getShowFlag();
                    // read item.chargePerMin
                    itemChargePerMin = item.getChargePerMin();
                }

                // read (item.liveType == 0)
                itemLiveTypeCtr0 = (itemLiveType == 0);
                // read (!item.isLive)
                isLiveItemNot = !isLiveItem;
                // read (item.online == 1)
                onlineCtr1 = (itemOnline == 1);
                // read (item.online != 2)
                onlineNot2 = (itemOnline != 2);
                // read (item.online == 2)
                onlineCtr2 = (itemOnline == 2);
                // read (item.online == 0)
                onlineCtr0 = (itemOnline == 0);
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= onlineCtr1 ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= onlineCtr2 ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= onlineCtr0 ? 0x40L : 0x20L;
            }
            }

                // The listener is read even on an item-only change, because the click bindings
                // below pass both the listener and the item.
                if (view != null) {
                    // read view.onAnchorItemClick
                    viewOnAnchorItemClick = view.getOnAnchorItemClick();
                }
        }
        boolean onlineCtr1AndNotLive = false;
        boolean onlineCtr2AndNotLive = false;
        boolean onlineCtr0AndNotLive = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Each combined flag is true only when its online value matches and the item is not
            // live. For example, online 1 with live false gives mboundView9 true, and mboundView8
            // and mboundView10 false. A live item, or an online value of 3, gives all three false.
            onlineCtr1AndNotLive = onlineCtr1 ? isLiveItemNot : false;
            onlineCtr2AndNotLive = onlineCtr2 ? isLiveItemNot : false;
            onlineCtr0AndNotLive = onlineCtr0 ? isLiveItemNot : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // ivBg, ivToChat and lavToVideoChat share the one listener, each bound with the
            // current item. A view-only change reaches this block through the 0x7 mask.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBg, viewOnAnchorItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivToChat, viewOnAnchorItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.lavToVideoChat, viewOnAnchorItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivBg, itemAvatar, 0);
            // ivToChat gets online == 2 and lavToVideoChat gets online != 2, so their flags are
            // always opposite.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivToChat, onlineCtr2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.lavToVideoChat, onlineNot2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView10, onlineCtr2AndNotLive, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemChargePerMin);
            // nationalFlag goes to srcBie as an int, while showFlag separately decides the
            // visibility flag for mboundView12.
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView12, itemNationalFlag);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView12, itemShowFlag, false, false, false);
            // mboundView2 and tvAnchorLine follow not-live, while mboundView3, mboundView6 and
            // tvLivingLine follow live, so the two groups always get opposite flags.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView2, isLiveItemNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, isLiveItem, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNickName);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView6, isLiveItem, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView8, onlineCtr0AndNotLive, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView9, onlineCtr1AndNotLive, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorLine, itemInLine);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvAnchorLine, isLiveItemNot, false, false, false);
            // tvLivingLine is marked selected when liveType is 0, which includes the null-item
            // default. Its text and visibility are then set.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvLivingLine, itemLiveTypeCtr0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivingLine, itemInLineLive);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvLivingLine, isLiveItem, false, false, false);
        }
    }
}

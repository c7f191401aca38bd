/*
 * Binds an AnchorBieEntity item and an FmBieFeatures view object onto a layout's views. The item
 * supplies the avatar, nickname, region, rate and id text, and its online value and live state
 * choose which markers and call views are visible. The view object supplies one click listener,
 * which is attached to four views together with the item. Each setter stores its variable, sets a
 * bit in mDirtyFlags under the lock and requests a rebind. executeBindings later copies and clears
 * those bits and writes only the views the set bits affect.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.bonnie.R;

public class BieFmItemDiscoverBindingImpl extends BieFmItemDiscoverBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three view ids are mapped to slots 12, 13 and 14 of the bindings array, so those views
        // are found by id. The second constructor casts these slots to a CardView, a StdBieAss and
        // a LottieAnimationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_jz, 12);
        sViewsWithIds.put(R.id.jz, 13);
        sViewsWithIds.put(R.id.lav_loading, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // 0x1: item changed, 0x2: view changed, 0x4: full rebind
    public long mDirtyFlags = -1;;

    public BieFmItemDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 15 slots from the root, and each index from 0 to 14 is cast by the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BieFmItemDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks nothing. Slots 12 to 14
        // come from the id map and the other slots are typed by position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.norlanix.hat.base.custom.StdBieAss) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.ivAvatar.setTag(null);
        this.ivBg.setTag(null);
        this.ivReport.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv.setTag(null);
        this.tvId.setTag(null);
        // Links the root to this binding so that later lookups on the root find this instance.
        setRootTag(root);
        // Forces a complete first pass, so every view is written even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, which drops any pending item or view bits. Bit
        // 0x4 on its own passes both the 0x5 and 0x7 masks in executeBindings.
        synchronized(this) {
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
        // Id 3 routes to setItem and id 16 to setView. A value of the wrong type fails at the
        // cast. Any other id returns false and stores nothing.
        if (3 == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.fm.FmBieFeatures) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        // The item is stored before bit 0x1 is set, so a pass that sees the bit reads this item.
        // notifyPropertyChanged(3) informs listeners before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.fm.FmBieFeatures View) {
        // Only bit 0x2 is set here, so the next pass re-attaches the click listeners and leaves
        // texts, images and visibilities unchanged.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the following pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieFeatures view = mView;
        java.lang.String itemAvatar = null;
        java.lang.String itemRegionStr = null;
        java.lang.String itemNickName = null;
        java.lang.String itemChargePerMin = null;
        java.lang.String itemUidText = null;
        boolean isLiveItemNot = false;
        boolean onlineNot2Online = false;
        boolean isOnline2Online = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnAnchorItemClick = null;

        // The outer mask 0x7 matches any change. The inner mask 0x5 limits the item reads to an
        // item change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean isLiveItem = false;
                int itemOnline = 0;
                java.lang.String itemUid = null;

                // With a null item every value keeps its default: online stays 0 and live stays
                // false. That makes onlineNot2Online and isLiveItemNot true, so lavToVideoChat,
                // mboundView3 and mboundView7 get true and ivToChat gets false.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.isLive
                    isLiveItem = item.isLive();
                    // read item.regionStr
                    itemRegionStr = item.getRegionStr();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.uid
                    itemUid = item.getUid();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.chargePerMin
                    itemChargePerMin = item.getChargePerMin();
                }

                // read (!item.isLive)
                isLiveItemNot = !isLiveItem;
                // read (item.online != 2)
                onlineNot2Online = (itemOnline != 2);
                // read (item.online == 2)
                isOnline2Online = (itemOnline == 2);
                // String concatenation turns a null uid, including the null-item case, into
                // ID:null. A uid of 42 gives ID:42.
                itemUidText = "ID:" + itemUid;
            }

            // The listener is read on any change, including an item-only change, because the click
            // bindings below need both the listener and the item.
            if (view != null) {
                // read view.onAnchorItemClick
                viewOnAnchorItemClick = view.getOnAnchorItemClick();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same avatar URL loads blurred into ivAvatar and plain into ivBg.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.ivAvatar, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivBg, itemAvatar, 0);
            // An online value of 2 gives ivToChat true. Any other value gives lavToVideoChat and
            // mboundView7 true, so the two call views always receive opposite flags.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivToChat, isOnline2Online, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.lavToVideoChat, onlineNot2Online, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, isLiveItemNot, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNickName);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView7, onlineNot2Online, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemChargePerMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemRegionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemUidText);
        }
        // This block runs for any bit. A setView-only change (0x2) therefore rebinds all four
        // click targets, including ivReport, using the current mItem.
        if ((dirtyFlags & 0x7L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBg, viewOnAnchorItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivReport, viewOnAnchorItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivToChat, viewOnAnchorItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.lavToVideoChat, viewOnAnchorItemClick, item, null);
        }
    }
}

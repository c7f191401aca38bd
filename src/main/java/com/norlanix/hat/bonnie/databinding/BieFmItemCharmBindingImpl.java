/*
 * Implements the charm-ranking row binding with the same dirty-bit scheme: the setters record a
 * bit and request a rebind, and executeBindings copies item and host values into the views. It
 * differs in taking three click listeners from the host, one each for the row root, mboundView6
 * and mboundView7. It also sets a level image from an integer through srcBie. Eight views are
 * resolved from the layout, and invalidateAll in the constructor forces the first full pass.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BieFmItemCharmBindingImpl extends BieFmItemCharmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView7;

    /**
     * Id 3 is handled by setItem and 16 by setView; every other id yields false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.norlanix.hat.game.entity.RankingBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.fm.FmBieCharm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RankingBieEntity Item) {
        this.mItem = Item;
        // Setting the bit under the lock keeps it from being lost to a concurrent snapshot in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.fm.FmBieCharm View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public BieFmItemCharmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped. Index 0 is the root ConstraintLayout, which is stored as
        // mboundView0 rather than as a named base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BieFmItemCharmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices: tvRank 1, iv 2, tvNickname 3, ivLevel 4, tvBalance 5. These must match the
        // layout's view order, or a cast will hit the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.iv.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBalance.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone, which falls inside both the 0x5 and 0x7
                // masks and so re-runs every binding.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set during this pass survive
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RankingBieEntity item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieCharm view = mView;
        boolean itemIsNotBusy = false;
        int itemLevel = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClickToDetails = null;
        java.lang.String itemRankStr = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        boolean itemIsBusy = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClickToChat = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClickToVideoChat = null;
        java.lang.String itemBalance = null;
        int itemOnline = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only bit 0x1 or 0x4 re-reads the item. A setView-only change (0x2) leaves the item
            // locals at their defaults and skips the view-updating block, so only the click
            // bindings are touched.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, itemLevel and itemOnline stay 0, so srcBie gets level 0,
                    // itemIsNotBusy is true and itemIsBusy is false. For online 2 the pair flips.
                    if (item != null) {
                        // read item.level
                        itemLevel = item.getLevel();
                        // read item.rankStr
                        itemRankStr = item.getRankStr();
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.nickName
                        itemNickName = item.getNickName();
                        // read item.balance
                        itemBalance = item.getBalance();
                        // read item.online
                        itemOnline = item.getOnline();
                    }


                    // read !item.online.equals(2)
                    itemIsNotBusy = (itemOnline) != (2);
                    // read item.online.equals(2)
                    itemIsBusy = (itemOnline) == (2);
            }
            // All three host listeners are read on any dirty bit, so an item-only change still
            // rebinds them with the new item.
            if (view != null) {

                // read view.onItemClickToDetails
                viewOnItemClickToDetails = view.getOnItemClickToDetails();
                // read view.onItemClickToVideoChat
                viewOnItemClickToVideoChat = view.getOnItemClickToVideoChat();
                // read view.onItemClickToChat
                viewOnItemClickToChat = view.getOnItemClickToChat();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivLevel, itemLevel);
            // mboundView6 and mboundView7 always receive opposite flags, because itemIsNotBusy is
            // exactly the negation of itemIsBusy.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView6, itemIsBusy, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView7, itemIsNotBusy, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, itemBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, itemRankStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each clickable view gets its own listener but the same item. A null view leaves all
            // three listeners null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClickToDetails, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView6, viewOnItemClickToChat, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView7, viewOnItemClickToVideoChat, item, null);
        }
    }
    // dirty flag: 0x1L item, 0x2L view, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

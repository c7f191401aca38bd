/*
 * Binds one anchor row from two variables: an AnchorBieEntity item and an ActBieEnd view. Together
 * they drive an avatar image, two text lines, a click listener and the flags passed to
 * setAnimViewBieVisibility for several Lottie and image views. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the lock and updates only the views tied to them. The constructor maps eleven views
 * into slots, clears their binding tags and calls invalidateAll, so the first pass binds
 * everything. No observable fields are watched, so changes inside the item show only after setItem
 * or invalidateAll is called again.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieItemEndAnchorBindingImpl extends BieItemEndAnchorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id v is found by id, into slot 10; the other slots are filled from
        // the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 10);
    }
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemEndAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, with the root ConstraintLayout at index 0; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BieItemEndAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange always returns false
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // The tags were needed only to find each view during mapping, so they are cleared
        // afterwards.
        this.ivBg.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAnchorLine.setTag(null);
        this.tvLivingLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit alone already matches every mask in
                // executeBindings (0x7 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.video.ActBieEnd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        // The field is written before the bit is set, so the pass that sees 0x1 always reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.video.ActBieEnd View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInLine = null;
        boolean itemLive = false;
        java.lang.String itemAvatar = null;
        int itemOnline = 0;
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        com.norlanix.hat.game.bon.video.ActBieEnd view = mView;
        boolean itemLiveTypeIsZero = false;
        java.lang.String itemInLineLive = null;
        int itemLiveType = 0;
        boolean boolean_notLive = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        boolean itemOnlineIsZero = false;
        boolean itemOnlineIsOne = false;
        boolean itemOnlineIsTwo = false;
        boolean itemOnlineNotTwo = false;

        // 0x7 matches any change. The item fields are read only under 0x5 (item or full
        // invalidate), but the click listener is read on every pass, so the click adapters always
        // get the current listener together with the item.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // With a null item the defaults stay: online 0, live false, liveType 0 and null
                // strings. The row then binds as online==0 and not live, with empty text.
                if (item != null) {
                    // read item.inLine
                    itemInLine = item.getInLine();
                    // read item.live
                    itemLive = item.isLive();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.liveType
                    itemLiveType = item.getLiveType();
                    // read item.inLineLive
                    itemInLineLive = item.getInLineLive();
                }
                    // read item.liveType == 0
                    itemLiveTypeIsZero = (itemLiveType) == (0);
                    // read !item.live
                    boolean_notLive = !itemLive;
                    // read item.online == 1
                    itemOnlineIsOne = (itemOnline) == (1);
                    // read item.online != 2
                    itemOnlineNotTwo = (itemOnline) != (2);
                    // read item.online == 2
                    itemOnlineIsTwo = (itemOnline) == (2);
                    // read item.online == 0
                    itemOnlineIsZero = (itemOnline) == (0);
                // These bits go only into the local copy, because the field was already cleared;
                // they record which branch each online test took.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOnlineIsOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOnlineIsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOnlineIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
                if (view != null) {
                    // read view.onItemClick
                    viewOnItemClick = view.getOnItemClick();
                }
        }
        // Each flag is true only for its own online value when the item is not live. Example:
        // online 1 with live false sets only the mboundView6 flag; online 1 with live true sets
        // none of the three, and mboundView3 and tvLivingLine get true instead.
        boolean itemOnlineOneAndNotLive = false;
        boolean itemOnlineZeroAndNotLive = false;
        boolean itemOnlineTwoAndNotLive = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.online == 1 ? !item.live : false
                itemOnlineOneAndNotLive = itemOnlineIsOne ? boolean_notLive : false;
                // read item.online == 0 ? !item.live : false
                itemOnlineZeroAndNotLive = itemOnlineIsZero ? boolean_notLive : false;
                // read item.online == 2 ? !item.live : false
                itemOnlineTwoAndNotLive = itemOnlineIsTwo ? boolean_notLive : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three views get the same listener with the item as its argument; when view is
            // null, the listener passed is null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBg, viewOnItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivToChat, viewOnItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.lavToVideoChat, viewOnItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivBg, itemAvatar, 0);
            // ivToChat gets online==2 and lavToVideoChat gets online!=2, so exactly one of the two
            // is true for any online value; for example, online 0 gives false and true.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivToChat, itemOnlineIsTwo, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.lavToVideoChat, itemOnlineNotTwo, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemLive, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView5, itemOnlineZeroAndNotLive, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView6, itemOnlineOneAndNotLive, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView7, itemOnlineTwoAndNotLive, false, false, false);
            // tvAnchorLine gets inLine with !live, and tvLivingLine gets inLineLive with live, so
            // each pass passes true to exactly one of them. tvLivingLine's selected state is true
            // when liveType is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorLine, itemInLine);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvAnchorLine, boolean_notLive, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvLivingLine, itemLiveTypeIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivingLine, itemInLineLive);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvLivingLine, itemLive, false, false, false);
        }
    }
    // dirty flag: 0x1 item, 0x2 view, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

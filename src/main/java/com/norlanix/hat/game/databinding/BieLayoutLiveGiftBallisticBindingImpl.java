/*
 * Concrete binding that copies fields from a gift message and a room user onto the gift layout's
 * views. Each setter stores its variable, sets one bit in `mDirtyFlags` and requests a rebind.
 * `executeBindings` later takes and clears the flags under the object lock and updates only the
 * views tied to the variables whose bits are set. Bit `0x1` is the gift, `0x2` is the item, and
 * `0x4` means refresh everything. Because `0x4` is part of both masks, `invalidateAll` updates
 * every bound view.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.aadw.IVBAdapterKt;

public class BieLayoutLiveGiftBallisticBindingImpl extends BieLayoutLiveGiftBallisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id are mapped to slots 5 and 6 of the bindings array. The other
        // slots, up to the seven given to `mapBindings`, are read by index in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.iv_x, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BieLayoutLiveGiftBallisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieLayoutLiveGiftBallisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: `ivAvatarFrame` is slot 2, `ivGift` 3, `ivX` 6 and `tv` 5. A local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.norlanix.hat.base.custom.MarqueeTextView) bindings[5]
            );
        // Tags on the bound views are cleared after mapping, and `setRootTag` then marks the root
        // with this binding.
        this.ivAvatarFrame.setTag(null);
        this.ivGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views reflect the variables even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: `0x4` alone already selects every update block, since both
            // masks `0x5` and `0x6` include it.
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
        // Dispatches on the variable id. An unknown id changes nothing and returns false, while a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((com.norlanix.hat.game.entity.GiftMessageEntityBie) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.norlanix.hat.game.entity.GiftMessageEntityBie Gift) {
        // The value is stored first, then bit `0x1` is set under the lock. The views only change
        // in the pass that `requestRebind` schedules.
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
        // Same steps as `setGift`, but with bit `0x2`, so only the avatar views are refreshed by
        // this change.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this path never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a bit set by a setter during
        // this pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.GiftMessageEntityBie gift = mGift;
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;
        java.lang.String giftIconUrl = null;
        java.lang.String itemAvatar = null;
        android.text.SpannableString giftNum = null;
        int itemAvatarFrame = 0;

        // Example: after `setGift` alone the flags are `0x1`. `0x1 & 0x5` is nonzero and `0x1 &
        // 0x6` is zero, so only the gift views change.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null gift leaves both values null, and the gift views are still updated with
                // those nulls.
                if (gift != null) {
                    // read gift.num
                    giftNum = gift.getNum();
                    // read gift.iconUrl
                    giftIconUrl = gift.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item sends a null avatar and an avatar frame of 0 to the calls below.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            IVBAdapterKt.srcBie(this.ivAvatarFrame, itemAvatarFrame);
            IVBAdapterKt.setBieImageViewUrl(this.mboundView1, itemAvatar, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The 0 passed here and in the avatar call is the same third argument for both image
            // views.
            IVBAdapterKt.setBieImageViewUrl(this.ivGift, giftIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills one top-fans row from a GiftBieEntity: a rank badge from iconRes, the avatar URL, the
 * nickname and the diamond text. setItem marks bit 0x1 and invalidateAll marks bit 0x2, and both
 * request a rebind. executeBindings takes the flags under the lock and rewrites all the views when
 * either bit is set. Whether the badge is visible depends on iconRes being nonzero, and that is
 * decided before its image is set.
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
 * Shows the rank badge (iconRes, kept invisible when none), the avatar, the nickname and the
 * diamonds of the fan.
 */
public class BieItemTopFansBindingImpl extends BieItemTopFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemTopFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come from the layout's tags: 0 root, 1 iv, 2 ivAvatar, 3 tvNickname, 4 tv.
        // The super call passes slot 4 before slot 3, so slot 4 becomes tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BieItemTopFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iv.setTag(null);
        this.ivAvatar.setTag(null);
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
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.GiftBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.GiftBieEntity Item) {
        // The write to mItem happens outside the lock. The next executeBindings copies it into a
        // local once, so all four views are bound from the same item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.GiftBieEntity item = mItem;

        // Mask 0x3 covers the item bit and the invalidate bit. The constructor's invalidateAll
        // replaces the all-ones start value, so a first pass with no item set sees 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemIconRes = 0;
            java.lang.String itemAvatar = null;
            java.lang.String itemNickName = null;
            java.lang.String itemDiamond = null;
            if (item != null) {
                // read item.iconRes
                itemIconRes = item.getIconRes();
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.diamond
                itemDiamond = item.getDiamond();
            }
            // Visibility is keyed on iconRes != 0. For example, an item with iconRes 0, or a null
            // item, passes false here, and srcBie still receives 0 on the next line.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.iv, itemIconRes != 0, false, false, false);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemIconRes);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, itemAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemDiamond);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

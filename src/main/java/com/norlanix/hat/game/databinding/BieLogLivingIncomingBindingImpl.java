/*
 * Fills the incoming-user layout from a RoomUserInfoBieEntity: the avatar URL, the avatar frame,
 * the age as text and the nickname, plus a one-time status-bar margin on the inner container.
 * Views are located once in the constructor. setItem and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits under the object lock.
 * Bit 0x1 stands for the item and bit 0x2 for a full refresh, so item changes rerun the four
 * item-driven adapters, while only a full refresh reapplies the margin.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogLivingIncomingBindingImpl extends BieLogLivingIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 9 hold views reached by id only; slots 0 to 5 come from the layout's binding
        // markers, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_region, 6);
        sViewsWithIds.put(R.id.iv_hang_up, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.tv_product, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BieLogLivingIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BieLogLivingIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so iv is slot 2, ivHangUp slot 7
        // and tvNickname slot 4; no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only views that receive bound values or are kept in fields have their tags cleared.
        this.iv.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAge.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2 alone, which still passes both the 0x3 and the
            // 0x2 tests in executeBindings, so the margin is applied again.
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
            setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
        }
        else {
            // Any variable id other than item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 without clearing 0x2, so a first setItem keeps the full refresh
            // pending.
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
            // Snapshot and reset happen together under the lock, so a setItem during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: the avatar and nickname become null, the
        // frame id becomes 0 and the age text becomes "0".
        int itemAvatarFrame = 0;
        int itemAge = 0;
        java.lang.String itemAvatar = null;
        java.lang.String agePlusItemEmptyItemAge = null;
        java.lang.String itemNickName = null;
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                }


                // read ("") + (itemAge)
                agePlusItemEmptyItemAge = ("") + (itemAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, itemAvatarFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, agePlusItemEmptyItemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        // Only bit 0x2 reaches this block. After construction the flags are 0x2, so the margin is
        // applied; a later setItem alone leaves 0x1, and 0x1 & 0x2 is 0, so the margin is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.mboundView1, java.lang.Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

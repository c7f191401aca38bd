/*
 * Concrete binding for bie_act_incoming that writes the bound AnchorBieEntity's avatar, nick name
 * and per-minute charge into three views. setItem and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the bits under the lock, and if
 * either bit was set it reads the entity once and pushes all three values to their adapters.
 * Repeated setItem calls before the pass runs only merge bits, so they collapse into one pass.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActIncomingBindingImpl extends BieActIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the views with expressions. They are not listed here, so mapBindings fills
     * them from view tags; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lav, 4);
        sViewsWithIds.put(R.id.lav_Left, 5);
        sViewsWithIds.put(R.id.lav_right, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.iv_hang_up, 9);
        sViewsWithIds.put(R.id.lav_answer, 10);
        sViewsWithIds.put(R.id.tv_free, 11);
        sViewsWithIds.put(R.id.tv_pick_up, 12);
        sViewsWithIds.put(R.id.ll, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BieActIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BieActIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that located the root and the three expression views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the initial all-ones value, so a new
                // binding holds 0x2 until its first pass.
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
        // Only BR.item is accepted; any other id is ignored and returns false.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // under the same lock also sees the new entity.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemChargePerMin = null;
        java.lang.String itemNickName = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and setItem makes them
        // 0x3; either value passes this test, so the entity is read. When item is null, all three
        // locals stay null, and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.nickName
                itemNickName = item.getNickName();
                // read item.chargePerMin
                itemChargePerMin = item.getChargePerMin();
            }
        }
        // The same mask guards the writes, so the three views are updated together from one
        // snapshot of the entity.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView1, itemAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemChargePerMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
    }

    /**
     * No observable fields are tracked, so changes inside the entity do not rebind; only a new
     * setItem call does.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

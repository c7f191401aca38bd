/*
 * Copies an AnchorBieEntity's avatar, age and nick name into the bie_act_call views. A 64-bit
 * dirty-flag word records what changed: setItem ORs in 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the word under the object's lock, reads the item once, and
 * refreshes the avatar, the blurred background image, the age text and the name text when either
 * bit is set. requestRebind leaves the timing of that pass to the binding framework.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActCallBindingImpl extends BieActCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 4 are the root,
        // mboundView1, ivAvatar, tvName and tvAge, which the constructor also reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lav, 5);
        sViewsWithIds.put(R.id.tv_warn, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_hang_up, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BieActCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 10 views, one for each slot from 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BieActCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        // Links root to this binding so bind(View) can later find it from the view.
        setRootTag(root);
        // Forces a first full pass, so the views get item values, or null and "0", even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with only the full-refresh
                // bit 0x2.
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
        // Only this binding's own flags matter, since it holds no nested bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        // The field is written before the flag is raised, so a pass triggered by the flag sees the
        // new item. A null item is accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        java.lang.String javaLangStringItemAvatar = null;
        java.lang.String itemNickName = null;
        java.lang.String stringValueOfItemAge = null;
        int itemAge = 0;

        // Mask 0x3 covers the item bit and the full-refresh bit, so either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings stay null and itemAge stays 0, so tvAge shows "0"
                // while the name and both images receive null.
                if (item != null) {
                    // read item.avatar
                    javaLangStringItemAvatar = item.getAvatar();
                    // read item.age
                    itemAge = item.getAge();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }


                // read String.valueOf(item.age)
                stringValueOfItemAge = java.lang.String.valueOf(itemAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views load the same avatar URL, the background through the blurred
            // variant of the adapter.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, javaLangStringItemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.mboundView1, javaLangStringItemAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, stringValueOfItemAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

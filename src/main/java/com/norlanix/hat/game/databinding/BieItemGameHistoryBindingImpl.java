/*
 * Implements the game-history row binding. setItem records the entity, sets a dirty bit and
 * requests a deferred rebind. executeBindings then copies the entity's time, prize and VIP flag
 * into four views. One bit stands for the item and another for a full refresh, but because the row
 * has only this one variable, either bit triggers the same complete update.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.aadw.VBAdapterKt;

public class BieItemGameHistoryBindingImpl extends BieItemGameHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new item and 0x2 a full refresh; invalidateAll in the constructor replaces this
     * initial value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BieItemGameHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views, root included, into an array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieItemGameHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Every view is held privately here; each has the tag placed at inflation to mark it for
        // binding cleared once it is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so the row is filled with its empty state even before setItem
        // is called.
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
        // Any id other than BR.item returns false, so callers can probe variables generically
        // without knowing the binding type.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.GameWinningBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.GameWinningBieEntity Item) {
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
            // Reading and clearing under the lock lets a setter that runs mid-pass keep its bit
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.GameWinningBieEntity item = mItem;
        java.lang.String itemTime = null;
        boolean itemVipBoolean = false;
        java.lang.String itemPrize = null;
        boolean itemNotVipBoolean = false;

        // Mask 0x3 covers every bit in use, so this block runs on any pending change.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves time and prize null and the VIP flag false, so the not-VIP
                // view receives true.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.prize
                    itemPrize = item.getPrize();
                    // read item.isVip()
                    itemVipBoolean = item.isVip();
                }

                // read !item.isVip()
                itemNotVipBoolean = !itemVipBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            // The two image views always receive opposite flags: a VIP entry gives mboundView2
            // true and mboundView3 false, and any other entry gives the reverse.
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView2, itemVipBoolean, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemNotVipBoolean, false, false, false);
            TextViewBindingAdapter.setText(this.mboundView4, itemPrize);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): null

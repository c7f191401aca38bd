/*
 * Writes one ProductFlowEntityBie into a flow row: its icon value goes to the image, and its
 * diamond, time and title strings go to the three text views. setItem stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings clears the bits under the lock and rewrites all four
 * views whenever any bit is pending, so there is no partial update.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemProductFlowBindingImpl extends BieItemProductFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five slots are tagged views; none is found by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BieItemProductFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieItemProductFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, because the only variable uses bit 0x1.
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
        // Returns false for any variable other than item.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ProductFlowEntityBie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.ProductFlowEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change is
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem made during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.ProductFlowEntityBie item = mItem;
        java.lang.String itemDiamondStr = null;
        java.lang.String itemTime = null;
        java.lang.String itemTitleStr = null;
        int itemRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image gets 0 and the texts get null, so a rebind clears the
                // row.
                if (item != null) {
                    // read item.diamondStr
                    itemDiamondStr = item.getDiamondStr();
                    // read item.res
                    itemRes = item.getRes();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.titleStr
                    itemTitleStr = item.getTitleStr();
                }
        }
        // Either bit passes this mask, e.g. 0x1 after setItem or 0x2 after invalidateAll, and each
        // one rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, itemDiamondStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleStr);
        }
    }
    // bit 0x1: item, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

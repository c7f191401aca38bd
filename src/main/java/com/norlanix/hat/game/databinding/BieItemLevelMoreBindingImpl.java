/*
 * Binds a LevelEntityBie to a level row. setItem stores the item, sets dirty bit 0 and asks for a
 * rebind; invalidateAll sets bit 1. executeBindings copies and clears the flags under the lock. If
 * either bit is set, it reads the level and the diamond count from the item and pushes them into
 * iv and tv, falling back to 0 and null when no item is set.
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
 * Shows the level icon and the diamonds of the item.
 */
public class BieItemLevelMoreBindingImpl extends BieItemLevelMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed: iv and tv both carry binding expressions, so mapBindings finds
        // them by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemLevelMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for iv and 2 for tv, matching the tag numbers the layout
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BieItemLevelMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on each view once it has been collected, so the view's tag is
        // free for other uses.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything; executeBindings tests it together with the item
                // bit through the 0x3 mask.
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
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout has no such variable; a non-LevelEntityBie value for BR.item throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.LevelEntityBie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.LevelEntityBie Item) {
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change callbacks know that BR.item changed, before the rebind
        // is scheduled.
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
            // Copying and resetting under the lock means a setItem arriving mid-rebind sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.LevelEntityBie item = mItem;

        // Either bit triggers the update: 0x1 after setItem, 0x2 after invalidateAll; 0x3 covers
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemLevel = 0;
            java.lang.String itemDiamond = null;
            // With a null item the row gets level 0 and null text; for example, an item with level
            // 5 and diamond 1500 yields itemLevel 5 and itemDiamond "1500".
            if (item != null) {
                // read item.level
                itemLevel = item.getLevel();
                // read String.valueOf(item.diamond)
                itemDiamond = java.lang.String.valueOf(item.getDiamond());
            }
            // The level int, not a resource looked up here, is what srcBie receives for the image
            // view.
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemLevel);
            // Passes the string form of the diamond count, or null when there is no item.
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

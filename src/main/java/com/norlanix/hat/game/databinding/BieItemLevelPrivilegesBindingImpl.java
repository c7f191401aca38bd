/*
 * Keeps one level-privileges row in step with its item and its screen. setItem, setView or
 * setVariable stores the value, sets a dirty bit and asks for a rebind. Later, executeBindings
 * copies the item's level and selected state, plus the screen's click listener, onto the views.
 * All bits live in one mDirtyFlags field guarded by the binding's own monitor, so a setter may run
 * while a bind is in progress without losing its bit. The constructor clears the view tags before
 * invalidateAll, which schedules the first full bind.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Shows the level range, selects the row that holds the user's level, and a click goes to the
 * screen's item click.
 */
public class BieItemLevelPrivilegesBindingImpl extends BieItemLevelPrivilegesBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings can find them by
        // id.
        sViewsWithIds = new SparseIntArray();
        // Puts the R.id.rv view into slot 2 of the bindings array, which the constructor then
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.rv, 2);
    }

    public BieItemLevelPrivilegesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: 0 is the root
        // ConstraintLayout, 1 the level text and 2 the rv list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BieItemLevelPrivilegesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; the row reads only plain
        // getters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, which leaves
        // the tags free; setRootTag then ties the root view to this binding.
        this.cl.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4) rather than every bit. executeBindings tests the whole
                // 0x7 mask, so any single bit rebinds all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed; this layout has no nested bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and leaves the state unchanged; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.LevelPrivilegesEntityBie) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.LevelPrivilegesEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change. The lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieLevel View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never change callbacks to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the bind sets
            // a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.LevelPrivilegesEntityBie item = mItem;
        com.norlanix.hat.game.bon.ActBieLevel view = mView;

        // Any of 0x1, 0x2 or 0x4 rewrites all views. A null item leaves level null and selected
        // false, so the text is cleared and the row is unselected; a null view passes a null
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String itemLevel = null;
            boolean itemSelected = false;
            com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
            if (item != null) {
                // read item.level
                itemLevel = item.getLevel();
                // read item.selected
                itemSelected = item.getSelected();
            }
            if (view != null) {
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl, itemSelected);
            // The item goes in with the listener so that a click reports this row's entity.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewOnItemClick, item, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemLevel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

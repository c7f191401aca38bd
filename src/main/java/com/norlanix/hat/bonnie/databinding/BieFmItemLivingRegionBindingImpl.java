/*
 * Binds a region chip: the name goes into the text, the selected state goes onto the root, and a
 * click listener that receives the item goes onto the root. The text's enabled state is set to
 * false on invalidation passes. Only item.selected is observed, in slot 0; changes to the name,
 * the item or the host arrive through setItem, setView or invalidateAll. executeBindings copies
 * and clears the dirty bits, then updates only the bindings whose masks match.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.fm.FmBieLiving;
import com.norlanix.hat.game.entity.RegionBieEntity;

public class BieFmItemLivingRegionBindingImpl extends BieFmItemLivingRegionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BieFmItemLivingRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BieFmItemLivingRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "null" bit 0x8 is present in every mask tested below (0xf, 0xa, 0xb, 0xe,
                // 0x8), so it refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Id 3 goes to setItem and id 16 to setView; other ids return false.
        if (3 == variableId) {
            setItem((RegionBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((FmBieLiving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RegionBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x2 falls inside the name, selected and click masks, but not inside the
            // enabled mask 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable FmBieLiving View) {
        this.mView = View;
        synchronized(this) {
            // The view bit 0x4 falls only inside 0xe, so a new host rebinds just the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // fieldId 0 is how ObservableBoolean reports a value change. Setting 0x1 makes only the
        // selected branch (mask 0xb) run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear under the lock keep late changes for another pass.
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RegionBieEntity item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieLiving view = mView;

        java.lang.String itemName = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnRegionItemClick = null;
        boolean itemSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is item or invalidate. The name is read once and not observed, so a rename shows
            // only after setItem.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    androidx.databinding.ObservableBoolean itemSelected = null;
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Re-points slot 0 at the current item's selected field, or unhooks it for a null
                // item, whose selected state then reads false.
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
        }
        // 0xe is item, view or invalidate, because the click binding needs both listener and item.
        if ((dirtyFlags & 0xeL) != 0) {

                if (view != null) {
                    // read view.onRegionItemClick
                    viewOnRegionItemClick = view.getOnRegionItemClick();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.rootLayout, itemSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewOnRegionItemClick, item, null);
        }
        // Runs only with the invalidate bit, that is on the first pass or after invalidateAll.
        // Because the value is the constant false, ordinary item or view changes do not reapply
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.tv, (boolean) false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

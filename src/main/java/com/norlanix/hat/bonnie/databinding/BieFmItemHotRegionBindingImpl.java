/*
 * Binds one region row: the region name goes into the text view, the selected state goes onto the
 * root layout, and a click listener from the hosting FmBieHot goes onto the root. The image and
 * text take a locked look when the region is locked and the host is not VIP. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Three ObservableBoolean fields (item.selected, item.locked, view.vip) are registered in local
 * slots 0 to 2, so their changes come back through onFieldChange.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.fm.FmBieHot;
import com.norlanix.hat.game.entity.RegionBieEntity;

public class BieFmItemHotRegionBindingImpl extends BieFmItemHotRegionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BieFmItemHotRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree into an array that the next
        // constructor casts by index: 0 is the root layout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BieFmItemHotRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable local slots (selected, locked, vip), which must
        // match the slot ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the views keep
        // no leftover tag.
        this.iv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" bit from the flag mapping, and every mask tested in
                // executeBindings (0x29, 0x3e, 0x28, 0x38) contains it. This single bit therefore
                // reaches every branch, and assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 goes to setItem and id 16 to setView, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a wrong object type fails at the
        // cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((RegionBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((FmBieHot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RegionBieEntity Item) {
        // The field is written before the bit is set, so a rebind that sees 0x8 reads the new
        // item. 0x8 falls inside the selected, lock, name and click masks.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable FmBieHot View) {
        // The view bit 0x10 reaches only the lock mask 0x3e (because vip is read from the view)
        // and the click mask 0x38.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selected, 1 locked, 2 vip.
        // Returning false for anything else means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0. Returning true tells the base
        // class to schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLocked(androidx.databinding.ObservableBoolean ItemLocked, int fieldId) {
        // Bit 0x2 falls only inside the lock mask 0x3e, so a locked toggle refreshes just the
        // image and text enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewVip(androidx.databinding.ObservableBoolean ViewVip, int fieldId) {
        // Bit 0x4 also falls only inside 0x3e. However, vip is re-read only when the item is
        // locked in that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // rebind set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RegionBieEntity item = mItem;
        com.norlanix.hat.bonnie.fm.FmBieHot view = mView;

        java.lang.String itemName = null;
        boolean itemSelectedGet = false;
        boolean itemLockedGet = false;
        boolean viewVipGet = false;
        boolean lockedForNonVip = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnRegionItemClick = null;

        // 0x3f covers bits 0 to 5, every external input, and guards all item reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is selected, item or invalidate. For example, if only item.selected toggles,
            // dirtyFlags is 0x1: this branch and the root selected adapter run, and the name and
            // click bindings are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                    androidx.databinding.ObservableBoolean selected = null;
                    if (item != null) {
                        // read item.selected
                        selected = item.getSelected();
                    }
                    // This points slot 0 at the current item's selected field (or unhooks it when
                    // null), so a newly set item is observed and the old one no longer triggers
                    // rebinds.
                    updateRegistration(0, selected);


                    if (selected != null) {
                        // read item.selected.get()
                        itemSelectedGet = selected.get();
                    }
            }
            // 0x3e is every input to the lock look: locked, vip, item, view and invalidate.
            if ((dirtyFlags & 0x3eL) != 0) {

                    androidx.databinding.ObservableBoolean locked = null;
                    if (item != null) {
                        // read item.locked
                        locked = item.getLocked();
                    }
                    updateRegistration(1, locked);


                    if (locked != null) {
                        // read item.locked.get()
                        itemLockedGet = locked.get();
                    }
                // Only the local copy gains 0x80 when locked or 0x40 when not, which lets the vip
                // read below run only for locked items. This inner test repeats the enclosing one,
                // so it is true here.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(itemLockedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x28 is item or invalidate. The name is a plain getter and is not observed, so a
            // renamed region shows only after setItem or invalidateAll.
            if ((dirtyFlags & 0x28L) != 0) {

                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }
            }
        }
        // 0x38 is item, view or invalidate; with a null view the listener stays null.
        if ((dirtyFlags & 0x38L) != 0) {

                if (view != null) {
                    // read view.onRegionItemClick
                    viewOnRegionItemClick = view.getOnRegionItemClick();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.ObservableBoolean viewVip = null;
                if (view != null) {
                    // read view.vip
                    viewVip = view.getVip();
                }
                // Registering slot 2 makes a later vip change set 0x4 and re-run the lock branch.
                updateRegistration(2, viewVip);

                if (viewVip != null) {
                    // read view.vip.get()
                    viewVipGet = viewVip.get();
                }
                // Worked example: locked true with vip false gives true; locked true with vip true
                // gives false; a null view or null vip field reads as false, so the result is
                // true.
                lockedForNonVip = !viewVipGet;
        }
        // the lock state applies only to locked regions while the user is not VIP
        if ((dirtyFlags & 0x3eL) == 0 || !itemLockedGet) {
            // An unlocked item forces false regardless of vip, and so does a pass with no 0x3e
            // bit, although the lock views are then left untouched below.
            lockedForNonVip = false;
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // The image's visibility and the text's enabled state both follow the same
            // lockedForNonVip value.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.iv, lockedForNonVip, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.tv, lockedForNonVip);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.rootLayout, itemSelectedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The current item is passed with the listener, so a click reports this row's region.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewOnRegionItemClick, item, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.locked
        flag 2 (0x4L): view.vip
        flag 3 (0x8L): item
        flag 4 (0x10L): view
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.locked.get()
        flag 7 (0x80L): item.locked.get()
    flag mapping end*/
}

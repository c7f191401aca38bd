/*
 * Implements the country item binding, which, unlike the channel one, watches a live value: the
 * item's ObservableBoolean selected flag occupies observable slot 0. A change in that flag arrives
 * through onFieldChange, sets bit 0x1 and leads to a rebind of just the selection styling, while
 * setItem and setView set 0x2 and 0x4. executeBindings snapshots and clears the mask and
 * re-registers the observer on the current item's flag. It then applies three separately masked
 * groups: selection state, icon and name, and the click listener.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

public class BieItemPayCountryBindingImpl extends BieItemPayCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivIcon;

    public BieItemPayCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root FrameLayout, 1 the icon and 2 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BieItemPayCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and it is used for item.selected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ivIcon = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0xb, 0xa and 0xe), so the
                // first pass fills everything.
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
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.CountryBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBiePay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norlanix.hat.game.entity.CountryBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setView(@Nullable com.norlanix.hat.game.log.LogBiePay View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id is ignored and returns
                // false.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-object change notification (BR._all), which ObservableBoolean sends when
        // its value is set, marks the selection dirty; returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.CountryBieEntity item = mItem;
        boolean ItemSelectedGet = false;
        java.lang.String itemIconUrl = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnCountryItemClick = null;
        com.norlanix.hat.game.log.LogBiePay view = mView;
        androidx.databinding.ObservableBoolean itemSelected = null;
        java.lang.String itemNameStr = null;


        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            // Moves the slot-0 listener to the current item's flag, which may be null, and drops
            // the previous one; this runs whenever the item changes, not just when the selection
            // does.
            updateRegistration(0, itemSelected);


            // A null item or a null flag leaves ItemSelectedGet false, so the row is styled as
            // unselected.
            if (itemSelected != null) {
                // read item.selected.get()
                ItemSelectedGet = itemSelected.get();
            }
        }


        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.nameStr
                    itemNameStr = item.getNameStr();
                }
        }
        // Example: setView alone sets 0x4, which matches 0xe but not 0xb or 0xa, so only the click
        // listener is rebound and the icon and name are not reloaded.
        if ((dirtyFlags & 0xeL) != 0) {

                if (view != null) {
                    // read view.onCountryItemClick
                    viewOnCountryItemClick = view.getOnCountryItemClick();
                }
        }
        // A selection toggle sets only 0x1, which 0xb matches, so the frame and name are restyled
        // without touching the click listener or the icon.
        if ((dirtyFlags & 0xbL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.rootFrame, ItemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setBieStyle(this.tvName, ItemSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootFrame, viewOnCountryItemClick, item, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivIcon, itemIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

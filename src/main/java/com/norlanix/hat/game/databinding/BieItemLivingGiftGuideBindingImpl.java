/*
 * Binds one gift cell and also watches the item's ObservableBoolean selected. executeBindings
 * registers that observable as local field 0. When it changes, onFieldChange sets bit 0x1 and the
 * base class schedules a rebind. Because the registration runs on every bind, setting a new item
 * moves the listener to the new item's observable. Setters, the observer and the bind pass all
 * share mDirtyFlags under the binding's monitor.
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
 * Shows the icon, name and price of the gift; the cell is selected while item.selected
 * (observed) is set, and a click goes to view.onItemClick.
 */
public class BieItemLivingGiftGuideBindingImpl extends BieItemLivingGiftGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view has a binding expression, so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BieItemLivingGiftGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 name text, 3 price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BieItemLivingGiftGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, and updateRegistration(0, ...) fills it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit here. Bit 0 belongs to selected, so item and view move up
                // to 0x2 and 0x4, and the mask becomes 0xf.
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
            setItem((com.norlanix.hat.game.entity.GiftBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBieLivingGiftGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.GiftBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses 0x2, not 0x1, because bit 0 is taken by the selected observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBieLivingGiftGuide View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only the whole-object change id counts. Returning true makes ViewDataBinding schedule a
        // rebind, and any other property id is ignored.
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
        com.norlanix.hat.game.entity.GiftBieEntity item = mItem;
        com.norlanix.hat.game.log.LogBieLivingGiftGuide view = mView;

        // Any of the four bits rebinds every view, so a change to selected alone also rewrites the
        // icon and texts.
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String itemIconUrl = null;
            java.lang.String itemLocalName = null;
            java.lang.String itemDiamond = null;
            androidx.databinding.ObservableBoolean itemSelected = null;
            com.norlanix.hat.game.aadw.ViewItemBieClickListener onClick = null;
            if (item != null) {
                // read item.iconUrl
                itemIconUrl = item.getIconUrl();
                // read item.localName
                itemLocalName = item.getLocalName();
                // read item.diamond
                itemDiamond = item.getDiamond();
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Runs on every pass, even when itemSelected is null. A null value drops the old
            // listener, so a cell whose item was replaced stops reacting to the old item's flag.
            updateRegistration(0, itemSelected);
            // A null item or a null observable reads as not selected.
            boolean itemSelectedGet = itemSelected != null && itemSelected.get();
            if (view != null) {
                // read view.onItemClick
                onClick = view.getOnItemClick();
            }
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.mboundView0, itemSelectedGet);
            // The cell click hands the current item to view.onItemClick.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, onClick, item, null);
            // The icon URL goes in with 0 as the third argument.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemIconUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLocalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDiamond);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one product row. A ProductBieEntity supplies the diamond, price and bonus text plus an
 * ObservableBoolean selected flag, and an ActBieEndAi view supplies the click listener for the
 * root. item.selected is watched in observable slot 0, so toggling it rebinds the selected state
 * of the three text views without calling setItem again. The setters and that watcher set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates only the
 * views tied to them.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieItemEndProductBindingImpl extends BieItemEndProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id iv is found by id, into slot 4; it is exposed as a field and
        // receives nothing in executeBindings.
        sViewsWithIds.put(R.id.iv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemEndProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieItemEndProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for item.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBonus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone matches every mask in executeBindings: 0xf, 0xa, 0xb and 0xe.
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
            setItem((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.video.ActBieEndAi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.ProductBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.video.ActBieEndAi View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set sends, marks 0x1.
        // Returning true makes the base class request a rebind.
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
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        java.lang.String stringValueOfItemBonus = null;
        java.lang.String itemPriceStr = null;
        int itemBonus = 0;
        java.lang.String itemDiamond = null;
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        com.norlanix.hat.game.bon.video.ActBieEndAi view = mView;

        // The masks split the work: 0xa (item or all) rereads the texts, 0xb (selected, item or
        // all) rereads the selected flag, and 0xe (item, view or all) rebinds the click.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // A null item leaves bonus at 0, so tvBonus shows "+0" and the price and product
                // texts are null.
                if (item != null) {
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                    // read item.diamond
                    itemDiamond = item.getDiamond();
                    // read item.bonus
                    itemBonus = item.getBonus();
                }
                    // read String.valueOf(item.bonus)
                    stringValueOfItemBonus = java.lang.String.valueOf(itemBonus);
                    // read "+"+String.valueOf(item.bonus)
                    stringValueOfItemBonus = "+" + stringValueOfItemBonus;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Registering a new ObservableBoolean drops the listener on the previous one.
                // Passing null, when the item or its flag is null, just removes that listener, and
                // the selected state then binds as false.
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
        }
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        if ((dirtyFlags & 0xeL) != 0) {
                if(view != null) {
                        // read view != null ? view.onItemClick : null
                        viewOnItemClick = view.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The whole row is the click target; it gets the item and the current listener, which
            // is null when view is null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClick, item, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvBonus, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvPrice, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvProduct, itemSelectedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, stringValueOfItemBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDiamond);
        }
    }
    // dirty flag: 0x1 item.selected, 0x2 item, 0x4 view, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

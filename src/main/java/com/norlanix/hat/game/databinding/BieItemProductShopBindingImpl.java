/*
 * Binds one ProductBieEntity to a product tile in the shop layout. It fills the product, price,
 * "+bonus" and discount texts, drives a discount badge from whether item.off is non-zero, and sets
 * a selected state and a click listener from ActBieProductShop. It uses the same dirty-bit scheme
 * as the log row: bit 0x1 is item.selected, 0x2 the item, 0x4 the view and 0x8 a full refresh.
 * Mask 0xb drives the selection, 0xa the texts and badge, and 0xe the click. Unlike the log row,
 * selection and click are bound to the inner productLayout, not the root.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

@SuppressWarnings("unchecked")
public class BieItemProductShopBindingImpl extends BieItemProductShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv is found by id at slot 7; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.iv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The inner container that gets the selected state and the click listener.
     */
    @NonNull
    private final android.view.View productLayout;
    /**
     * The discount badge, whose visibility input follows item.off.
     */
    @NonNull
    private final ImageView ivBadge;

    public BieItemProductShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 8-slot array: root 0, productLayout 1, ivBadge 2, tvOff 3, tvProduct 4,
        // tvBonus 5, tvPrice 6, iv 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BieItemProductShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for item.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productLayout = (android.view.View) bindings[1];
        this.productLayout.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[2];
        this.ivBadge.setTag(null);
        this.tvBonus.setTag(null);
        this.tvOff.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls in masks 0xb, 0xa and 0xe, so everything is rebound.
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
        // Unknown ids return false and leave both variables untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.ban.ActBieProductShop) variable);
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
            // Bit 0x2 is in every mask, so a new item refreshes the texts, badge, selection and
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.ban.ActBieProductShop View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so a new screen re-runs just the click binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered from item.selected.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only BR._all, the id that ObservableBoolean.set notifies with, marks the selection
        // dirty; returning true asks for a rebind.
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
            // Takes a snapshot and clears it under the lock, so changes that arrive mid-pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOffStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemBonus = 0;
        java.lang.String itemPriceStr = null;
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        java.lang.String stringValueOfItemBonus = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemOff = 0;
        java.lang.String itemDiamond = null;
        boolean itemSelectedGet = false;
        boolean itemOffNotZero = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.norlanix.hat.game.ban.ActBieProductShop view = mView;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Moves slot 0 to the current item's selected flag and drops the old one; a
                    // null item or flag leaves nothing observed and selected false.
                    updateRegistration(0, itemSelected);


                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.offStr
                        itemOffStr = item.getOffStr();
                        // read item.bonus
                        androidxDatabindingViewDataBindingSafeUnboxItemBonus = item.getBonus();
                        // read item.priceStr
                        itemPriceStr = item.getPriceStr();
                        // read item.diamond
                        itemDiamond = item.getDiamond();
                        // read item.off
                        androidxDatabindingViewDataBindingSafeUnboxItemOff = item.getOff();
                    }


                    // read ("+") + (item.bonus)
                    stringValueOfItemBonus = ("+") + (androidxDatabindingViewDataBindingSafeUnboxItemBonus);
                    // read (item.off) != (0)
                    itemOffNotZero = (androidxDatabindingViewDataBindingSafeUnboxItemOff) != (0);
                }
        }
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        if ((dirtyFlags & 0xeL) != 0) {
            if (view != null) {
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // productLayout rather than rootLayout carries the selected state.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.productLayout, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvBonus, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvPrice, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvProduct, itemSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The click sits on productLayout and passes the current item along with the listener.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.productLayout, viewOnItemClick, item, 0L);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The badge and the discount text get the same flag and the same false options, so
            // both receive identical visibility inputs.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivBadge, itemOffNotZero, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, stringValueOfItemBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, itemOffStr);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvOff, itemOffNotZero, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDiamond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

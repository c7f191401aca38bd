/*
 * Binds a ProductBieEntity item and an ActBieProductShop host to a product row, and does the work
 * in two stages. Each setter records its input as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the item's
 * fields, and pushes text, visibility and a click handler into the views. Bit 0x1 marks the item,
 * 0x2 the host and 0x4 a full refresh set by invalidateAll. The constructor tags every view before
 * calling invalidateAll, which schedules the first pass.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.ban.ActBieProductShop;
import com.norlanix.hat.game.entity.ProductBieEntity;

public class BieItemProductShopFirstBindingImpl extends BieItemProductShopFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iv is found by id rather than by a binding expression, so mapBindings puts it in
        // slot 9 of the array, which becomes the superclass's first ImageView.
        sViewsWithIds.put(R.id.iv, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public BieItemProductShopFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: slots 0 to 8 come from views that
        // carry binding expressions, and slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BieItemProductShopFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view once the view has been
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBonus.setTag(null);
        this.tvOff.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        this.tvVip.setTag(null);
        this.v.setTag(null);
        setRootTag(root);
        // The first binding pass is scheduled only after every view field has been assigned, so
        // executeBindings never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits. That is enough because 0x4
            // enters every branch of executeBindings: 0x4 & 0x7, 0x4 & 0x5 and 0x4 & 0x4 are all
            // nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than item or view, so the caller can tell that this
        // binding has no such variable.
        if (BR.item == variableId) {
            setItem((ProductBieEntity) variable);
        } else if (BR.view == variableId) {
            setView((ActBieProductShop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductBieEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Bits from several setter calls are ORed together before the scheduled pass, so they are
        // all handled by one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable ActBieProductShop View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared inside one lock, so a setter that runs during the pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String itemOffStr = null;
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        int itemBonusFirst = 0;
        boolean itemOffNotZero = false;
        java.lang.String itemDiamond = null;
        java.lang.String itemPriceStr = null;
        boolean itemProductIdContainsDiamond02 = false;
        java.lang.String itemProductId = null;
        java.lang.String bonusText = null;
        com.norlanix.hat.game.ban.ActBieProductShop view = mView;
        int itemOff = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemFirstClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item values are read on an item change or a full refresh. With bonusFirst 50,
            // bonusText becomes "+50".
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the fields keep their defaults: null strings, off 0 and
                // bonusFirst 0. The off and diamond_02 views are then hidden and the bonus reads
                // "+0".
                if (item != null) {
                    // read item.offStr
                    itemOffStr = item.getOffStr();
                    // read item.productId
                    itemProductId = item.getProductId();
                    // read item.off
                    itemOff = item.getOff();
                    // read item.bonusFirst
                    itemBonusFirst = item.getBonusFirst();
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                    // read item.diamond
                    itemDiamond = item.getDiamond();
                }

                // read item.productId.contains("diamond_02")
                itemProductIdContainsDiamond02 = (itemProductId) != null ? itemProductId.contains("diamond_02") : false;
                // read item.off != 0
                itemOffNotZero = (itemOff) != 0;
                // read "+" + item.bonusFirst
                bonusText = "+" + itemBonusFirst;
            }

            // The host's listener is read on any dirty bit, including an item-only change. A null
            // host leaves the listener null.
            if (view != null) {
                // read view.onItemFirstClick
                viewOnItemFirstClick = view.getOnItemFirstClick();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView3 and tvOff share one condition: when off is 0, both get false.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemOffNotZero, false, false, false);

            // mboundView6 and tvVip are driven by whether the product id contains "diamond_02". A
            // null id gives false.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView6, itemProductIdContainsDiamond02, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, bonusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, itemOffStr);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvOff, itemOffNotZero, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDiamond);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvVip, itemProductIdContainsDiamond02, false, false, false);
        }
        // Only invalidateAll sets 0x4, so tvBonus is marked selected on full refreshes and on no
        // other pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvBonus, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The click binding takes both the host's listener and the item, so it is rebound when
            // either one changes.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.v, viewOnItemFirstClick, item, null);
        }
    }

    /**
     * No observable fields were registered, so no change is ever claimed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

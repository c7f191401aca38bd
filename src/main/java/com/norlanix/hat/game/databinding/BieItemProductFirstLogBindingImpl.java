/*
 * Fills one first-recharge product row from a ProductBieEntity and connects its click target to
 * the listener held by a LogBieRechargeFirst. The setters record dirty bits and request a rebind.
 * executeBindings turns the item into display values: a VIP flag, a discount that is shown or
 * hidden, and a bonus with a plus sign. It pushes these to the texts and badges, and it refreshes
 * the click binding when either variable changes. All nine views are found through binding tags.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemProductFirstLogBindingImpl extends BieItemProductFirstLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so each of the nine slots is a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View viewClickTarget;
    @NonNull
    private final android.widget.ImageView ivOffBadge;
    @NonNull
    private final android.widget.ImageView ivVipBadge;

    public BieItemProductFirstLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BieItemProductFirstLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A separate plain view, not the root, carries the click handler.
        this.viewClickTarget = (android.view.View) bindings[1];
        this.viewClickTarget.setTag(null);
        this.ivOffBadge = (android.widget.ImageView) bindings[3];
        this.ivOffBadge.setTag(null);
        this.ivVipBadge = (android.widget.ImageView) bindings[6];
        this.ivVipBadge.setTag(null);
        this.tvBonus.setTag(null);
        this.tvOff.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits collapse into 0x4, which both
                // masks in executeBindings match.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id returns false; a value of the wrong class fails the cast.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBieRechargeFirst) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBieRechargeFirst View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 misses the 0x5 mask, so a new view object rebinds only the click target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a set made during this pass requests a new one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        com.norlanix.hat.game.log.LogBieRechargeFirst view = mView;

        java.lang.String offStr = null;
        java.lang.String productProductId = null;
        java.lang.String priceStr = null;
        java.lang.String productDiamond = null;
        boolean isVip = false;
        boolean productOffNotEqual0 = false;
        int productOff = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        java.lang.String bonusFirstText = null;
        int productBonusFirst = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the strings null and the numbers 0, and the derived values
                // below are still computed from those defaults.
                if (item != null) {
                    // read item.offStr
                    offStr = item.getOffStr();
                    // read item.productId
                    productProductId = item.getProductId();
                    // read item.off
                    productOff = item.getOff();
                    // read item.bonusFirst
                    productBonusFirst = item.getBonusFirst();
                    // read item.priceStr
                    priceStr = item.getPriceStr();
                    // read item.diamond
                    productDiamond = item.getDiamond();
                }


                // VIP products are recognised by their product id
                if (productProductId != null) {
                    // Example: an id containing diamond_02 shows both the VIP badge and the VIP
                    // text; a null id counts as not VIP.
                    isVip = productProductId.contains("diamond_02");
                } else {
                    isVip = false;
                }
                // read (item.off) != (0)
                productOffNotEqual0 = (productOff) != (0);
                // Example: a bonusFirst of 5 gives "+5"; a null item gives "+0", which is still
                // written to the bonus text.
                bonusFirstText = "+" + productBonusFirst;
            }

                    if (view != null) {
                        // read view.onItemClick
                        viewOnItemClick = view.getOnItemClick();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes both the listener and the item, so a click can report this row's product; it
            // runs when either variable changes.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.viewClickTarget, viewOnItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // An off of 0 passes false here and for the off text below, so the badge and the text
            // always share one visibility; the three trailing false flags are the same in every
            // call.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivOffBadge, productOffNotEqual0, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivVipBadge, isVip, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, bonusFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, offStr);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvOff, productOffNotEqual0, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, productDiamond);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvVip, isVip, false, false, false);
        }
    }
    // bit 0x1: item, bit 0x2: view, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a ProductBieEntity item and an ActBieVip view to a row made of a ConstraintLayout root,
 * two image views and three text views. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The item's selected ObservableBoolean is watched through local field
 * slot 0, so flipping it marks bit 0x1 through onFieldChange without any setter call. The bits are
 * 0x1 for item.selected, 0x2 for item, 0x4 for view and 0x8 for a full refresh.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieItemVipBindingImpl extends BieItemVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv is found by id, and it lands in slot 6 of the bindings array; the other views
        // are placed by their index in the layout.
        sViewsWithIds.put(R.id.iv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView2;
    @NonNull
    private final android.widget.ImageView boundView4;

    public BieItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, indexes 0 through 6, which covers the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BieItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single watched observable item.selected; slots
        // 3, 5 and 1 become tvCallCard, tvPrice and tvProduct.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.tvCallCard.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone matches every mask in
                // executeBindings (0xa, 0xb and 0xe).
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
            setView((com.norlanix.hat.game.ban.ActBieVip) variable);
        }
        else {
            // Unknown ids return false; a known id given an object of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.ProductBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa, 0xb and 0xe, so a new item refreshes the texts, the bonus
            // views, the selection state and the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.ban.ActBieVip View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xe, so a new view rebinds the click handler and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that updateRegistration(0, itemSelected) makes in
                // executeBindings.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id is ignored and reported as
        // unhandled.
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        java.lang.String itemPriceStr = null;
        java.lang.String itemTitle = null;
        com.norlanix.hat.game.ban.ActBieVip view = mView;
        int itemBonus = 0;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean hasBonus = false;
        boolean itemSelectedGet = false;
        java.lang.String itemFreeCard = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after only setItem, dirtyFlags is 0x2, and 0x2 & 0xa is non-zero, so
            // the item's fields are read here.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item the strings stay null and the bonus stays 0, so hasBonus ends
                // up false.
                if (item != null) {
                    // read item.bonus
                    itemBonus = item.getBonus();
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.freeCard
                    itemFreeCard = item.getFreeCard();
                }

                // the bonus views are shown only for a non-zero bonus
                hasBonus = itemBonus != 0;
            }
            // Mask 0xb leaves out the view bit, so setView alone never re-reads the selection.
            if((dirtyFlags & 0xbL) != 0) {
                        if (item != null) {
                            // read item.selected
                            itemSelected = item.getSelected();
                        }
                        // Moves the slot-0 listener to the current item's selected observable, or
                        // drops it when there is none, so a replaced item's flag stops triggering
                        // rebinds.
                        updateRegistration(0, itemSelected);


                        if (itemSelected != null) {
                            // read item.selected.get()
                            itemSelectedGet = itemSelected.get();
                        }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, if only selected flipped, dirtyFlags is 0x1, which matches 0xb but not
            // 0xe or 0xa, so only these three calls run.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.boundView0, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvPrice, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvProduct, itemSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The handler from the view is passed with the item, so it is rebound when either one
            // changes; a null view passes a null handler.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.boundView0, ((view != null) ? view.getOnItemClick() : null), item, Long.valueOf(0L));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.boundView2, hasBonus, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.boundView4, hasBonus, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallCard, itemFreeCard);
            // tvCallCard gets its text first, then the same hasBonus visibility as the two image
            // views; only the last argument differs.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvCallCard, hasBonus, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemTitle);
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

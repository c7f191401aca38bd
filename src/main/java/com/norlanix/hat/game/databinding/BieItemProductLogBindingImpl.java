/*
 * Binds one ProductBieEntity row of the recharge log layout to its views: the product, price and
 * "+bonus" texts, the row's selected state, and a click listener taken from a LogBieRecharge. The
 * setters and the observable item.selected each set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is item.selected, 0x2 the item, 0x4 the view holder and 0x8 a full refresh, so
 * mask 0xb picks out the selection work, 0xa the texts and 0xe the click.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

@SuppressWarnings("unchecked")
public class BieItemProductLogBindingImpl extends BieItemProductLogBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv has no binding expression, so it is found by id and put at slot 4 of the bindings
        // array; the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BieItemProductLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 views (root at slot 0, tagged views at 1 to 3, iv at 4) into one array,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieItemProductLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot used for
        // item.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers that mapBindings read to find these views.
        this.rootLayout.setTag(null);
        this.tvBonus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls in all three masks (0xb, 0xa, 0xe), so
                // the next pass runs every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending item.selected change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBieRecharge) variable);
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
            // Bit 0x2 is in all three masks, since the text, selection and click bindings all read
            // the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBieRecharge View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xe, so a new view holder re-runs just the click binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered from item.selected in
                // executeBindings.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id marks the selection dirty
        // (0x1); returning true asks for a rebind.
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
            // Taking and clearing the flags under the lock means a setter or field change during
            // the pass sets fresh bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemBonus = 0;
        java.lang.String itemPriceStr = null;
        com.norlanix.hat.game.entity.ProductBieEntity item = mItem;
        java.lang.String stringValueOfItemBonus = null;
        java.lang.String itemDiamond = null;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.norlanix.hat.game.log.LogBieRecharge view = mView;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Moves slot 0 to the current item's selected flag and drops the previous one;
                    // with a null item, null is registered and nothing is observed.
                    updateRegistration(0, itemSelected);


                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.bonus
                        androidxDatabindingViewDataBindingSafeUnboxItemBonus = item.getBonus();
                        // read item.priceStr
                        itemPriceStr = item.getPriceStr();
                        // read item.diamond
                        itemDiamond = item.getDiamond();
                    }


                    // read ("+") + (item.bonus)
                    stringValueOfItemBonus = ("+") + (androidxDatabindingViewDataBindingSafeUnboxItemBonus);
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

            // The same selected value goes to the root and all three texts, so the whole row gets
            // one state.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.rootLayout, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvBonus, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvPrice, itemSelectedGet);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.tvProduct, itemSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Binds the click to the whole row and passes the current item along with the
            // listener.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewOnItemClick, item, 0L);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, stringValueOfItemBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceStr);
            // tvProduct shows item.diamond.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemDiamond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

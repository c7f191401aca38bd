/*
 * Implements the channel item binding by keeping a bit mask of which inputs changed, so that
 * executeBindings reads only those inputs and pushes them into the row's views. Setting item or
 * view ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * the mask under the lock and derives the price, name, icon and bonus text. It also derives the
 * visibility of the bonus and call-card views from the item's type and bonus, and installs the
 * view variable's click listener on the root layout. No observable fields are watched, so only
 * setter calls or invalidateAll cause work.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

public class BieItemPayChannelBindingImpl extends BieItemPayChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBonus;
    @NonNull
    private final android.widget.ImageView ivCallCard;
    @NonNull
    private final android.widget.ImageView ivName;

    /**
     * mapBindings gathers the layout's nine views into the array that the private constructor
     * reads by index.
     */
    public BieItemPayChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BieItemPayChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because this binding reacts only to its two setters;
        // array slots 1, 8, 3, 6 and 2 feed the superclass fields in the order iv, tv, tvBonus,
        // tvCallCard, tvName.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null after mapping, and setRootTag records this
        // binding on the root view so bind can find it from that view.
        this.iv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBonus = (android.widget.ImageView) bindings[4];
        this.ivBonus.setTag(null);
        this.ivCallCard = (android.widget.ImageView) bindings[5];
        this.ivCallCard.setTag(null);
        this.ivName = (android.widget.ImageView) bindings[7];
        this.ivName.setTag(null);
        this.tv.setTag(null);
        this.tvBonus.setTag(null);
        this.tvCallCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with the initial flag set so the first executeBindings fills every view even
        // before item or view is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the single
                // 0x4 flag, which both masks tested in executeBindings (0x5 and 0x7) include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, telling the caller that this layout does not
        // declare that variable.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ChannelBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBiePay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norlanix.hat.game.entity.ChannelBieEntity Item) {
        // Bit 0x1 selects the item-dependent block in executeBindings; the click block checks it
        // too because the listener is handed the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setView(@Nullable com.norlanix.hat.game.log.LogBiePay View) {
        // Bit 0x2 alone reruns only the click binding (mask 0x7); text, images and visibility,
        // guarded by 0x5, are left untouched.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered for observation; the constructor reserves
        // zero local field slots.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFreeCard = null;
        com.norlanix.hat.game.entity.ChannelBieEntity item = mItem;
        com.norlanix.hat.game.log.LogBiePay view = mView;
        java.lang.String viewItemIconUrl = null;
        int itemBonus = 0;
        boolean itemTypeIsSweepstakes = false;
        java.lang.String stringPlusItemBonus = null;
        boolean itemBonusIsNotZero = false;
        java.lang.String viewItemPriceStr = null;
        int itemType = 0;
        boolean itemTypeIsRecharge = false;
        boolean bonusVisible = false;
        java.lang.String viewItemName = null;
        boolean callCardVisible = false;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnChannelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the locals keep their defaults, bonus 0 and type 0, so tvBonus
                // reads "+0"; because the bonus is zero, the bonus and call-card views both end up
                // hidden.
                if (item != null) {
                    // read item.getFreeCard()
                    itemFreeCard = item.getFreeCard();
                    // read item.iconUrl
                    viewItemIconUrl = item.getIconUrl();
                    // read item.bonus
                    itemBonus = item.getBonus();
                    // read item.priceStr
                    viewItemPriceStr = item.getPriceStr();
                    // read item.name
                    viewItemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }
                // read ("+") + (item.bonus)
                stringPlusItemBonus = ("+") + (itemBonus);


                // read item.type == 0
                itemTypeIsRecharge = (itemType) == (0);
                // read item.type == 1
                itemTypeIsSweepstakes = (itemType) == (1);
            // These bits record which branch of each type test holds; they only steer the later
            // 0x50 check and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeIsRecharge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeIsSweepstakes) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }


                if (view != null) {
                    // read view.onChannelItemClick
                    viewOnChannelItemClick = view.getOnChannelItemClick();
                }
        }
        // The bonus test runs only when type is 0 (0x10) or 1 (0x40); for any other type
        // itemBonusIsNotZero stays false and every bonus-related view is hidden. Example: type 0
        // with bonus 50 sets 0x10, so bonusVisible is true, tvBonus shows "+50" and
        // callCardVisible is false.
        if ((dirtyFlags & 0x50L) != 0) {
                // read item.bonus != 0
                itemBonusIsNotZero = (itemBonus) != (0);
        }
        // bonusVisible drives ivBonus and tvBonus, and callCardVisible drives ivCallCard,
        // tvCallCard and ivName, so the two groups are never visible together for a single type
        // value.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.type == 0 ? item.bonus != 0 : false
                bonusVisible = itemTypeIsRecharge ? itemBonusIsNotZero : false;
                // read item.type == 1 ? item.bonus != 0 : false
                callCardVisible = itemTypeIsSweepstakes ? itemBonusIsNotZero : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, viewItemIconUrl, 0);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivBonus, bonusVisible, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivCallCard, callCardVisible, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivName, callCardVisible, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewItemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, stringPlusItemBonus);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvBonus, bonusVisible, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallCard, itemFreeCard);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvCallCard, callCardVisible, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when item, view or the initial flag changes, since the listener is paired with
            // the current item; with a null view, a null listener is passed.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.rootLayout, viewOnChannelItemClick, item, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): item.type == 0 is false
        flag 4 (0x10L): item.type == 0 is true
        flag 5 (0x20L): item.type == 1 is false
        flag 6 (0x40L): item.type == 1 is true
    flag mapping end*/
}

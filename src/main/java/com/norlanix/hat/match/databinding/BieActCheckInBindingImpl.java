/*
 * Keeps a seven-cell check-in layout in step with thirteen bound variables and one observable
 * flag, writing to views that the constructor finds once. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind, and the change listener sets bit 0 when the observed
 * view.vip flag changes. executeBindings later takes and clears those bits under the lock. It
 * derives per-day booleans from totalCheckInDays and canCheckIn, product texts from the three
 * ProductBieEntity values, and the vip state, then pushes only the affected groups to the views.
 * invalidateAll sets the full-rebind bit that every view-writing test includes.
 */
package com.norlanix.hat.match.databinding;

import android.view.View;

import com.norlanix.hat.match.BR;
import com.norlanix.hat.match.R;

/**
 * Setters may run on a thread other than the one running executeBindings, so every
 * read-modify-write of mDirtyFlags happens inside synchronized(this); the variable fields
 * themselves are assigned outside the lock.
 */
public class BieActCheckInBindingImpl extends BieActCheckInBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by all instances; only read after that.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 48 to 58 of the 59-slot bindings array. mapBindings places
        // the views found by these ids there, while the lower slots come from views that carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 48);
        sViewsWithIds.put(R.id.nsv, 49);
        sViewsWithIds.put(R.id.v, 50);
        sViewsWithIds.put(R.id.iv, 51);
        sViewsWithIds.put(R.id.ll, 52);
        sViewsWithIds.put(R.id.tv, 53);
        sViewsWithIds.put(R.id.tv_vip, 54);
        sViewsWithIds.put(R.id.iv_vip_item, 55);
        sViewsWithIds.put(R.id.tv_product, 56);
        sViewsWithIds.put(R.id.v1, 57);
        sViewsWithIds.put(R.id.v2, 58);
    }
    /**
     * Slot 0 is the layout's root. Each mboundViewN field below holds slot N of the bindings
     * array, and those that receive values are written only in executeBindings.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView10;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView11;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView13;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView15;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView16;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView18;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView19;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView20;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView21;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView23;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView24;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView25;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView26;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView28;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView29;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView30;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView31;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView33;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView34;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView35;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView36;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView37;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView38;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView39;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Receives view.vip itself while mboundView37 and mboundView38 receive its negation; on full
     * rebinds it also gets the navigation-bar margin.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView41;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView43;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView45;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView47;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView5;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView6;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView8;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns a 59-entry array, which the next
     * constructor casts slot by slot; a view of another type at a slot makes that cast throw
     * ClassCastException.
     */
    public BieActCheckInBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public BieActCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: local field 0 is view.vip, matching
        // onFieldChange and the updateRegistration call in executeBindings. The remaining
        // arguments hand the parent its named views in its constructor's parameter order, so
        // reordering them would bind the wrong slots.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.cl1.setTag(null);
        this.cl2.setTag(null);
        this.cl3.setTag(null);
        this.cl4.setTag(null);
        this.cl5.setTag(null);
        this.cl6.setTag(null);
        this.cl7.setTag(null);
        // Slot numbers must match the ones mapBindings assigned; the casts here throw if the
        // layout puts a different view type at a slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These parent-held views are written in executeBindings like the mboundView fields, so
        // their tags are cleared the same way.
        this.tvPrice.setTag(null);
        this.tvProduct1.setTag(null);
        this.tvProduct2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVip2.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it no view would be written
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Forces a complete rebind; executeBindings then redoes every group, including the two margin
     * calls that run only on bit 14.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every view-writing test in executeBindings
                // includes 0x4000, so bit 14 alone covers whatever other bits were pending.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bit 0 raised by view.vip; there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for an id this layout does not
        // declare, so the caller can tell the value was ignored. A value of another type makes the
        // cast throw ClassCastException, while null passes every cast and is stored as is.
        boolean variableSet = true;
        if (BR.item6 == variableId) {
            setItem6((java.lang.String) variable);
        }
        else if (BR.item7 == variableId) {
            setItem7((java.lang.String) variable);
        }
        else if (BR.itemvip == variableId) {
            setItemvip((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.totalCheckInDays == variableId) {
            setTotalCheckInDays((java.lang.Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.match.ActBieCheckIn) variable);
        }
        else if (BR.item4 == variableId) {
            setItem4((java.lang.String) variable);
        }
        else if (BR.item5 == variableId) {
            setItem5((java.lang.String) variable);
        }
        else if (BR.itemproduct02 == variableId) {
            setItemproduct02((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.item2 == variableId) {
            setItem2((java.lang.String) variable);
        }
        else if (BR.itemproduct01 == variableId) {
            setItemproduct01((com.norlanix.hat.game.entity.ProductBieEntity) variable);
        }
        else if (BR.canCheckIn == variableId) {
            setCanCheckIn((java.lang.Boolean) variable);
        }
        else if (BR.item3 == variableId) {
            setItem3((java.lang.String) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing: no field, no dirty bit, no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem6(@androidx.annotation.Nullable java.lang.String Item6) {
        // Every setter follows the same order: store the field, set the variable's own bit under
        // the lock (here 0x2, bit 1), notify observers, then request a rebind. An executeBindings
        // that takes the bit under the same lock therefore also sees the new value.
        this.mItem6 = Item6;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that item6 changed, independent of the view update.
        notifyPropertyChanged(BR.item6);
        super.requestRebind();
    }
    @Override
    public void setItem7(@androidx.annotation.Nullable java.lang.String Item7) {
        this.mItem7 = Item7;
        synchronized(this) {
            // Bit 2, tested by mask 0x4004, redoes mboundView33 and mboundView34.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item7);
        super.requestRebind();
    }
    @Override
    public void setItemvip(@androidx.annotation.Nullable com.norlanix.hat.game.entity.ProductBieEntity Itemvip) {
        this.mItemvip = Itemvip;
        synchronized(this) {
            // Bit 3, tested by mask 0x4008, rereads title and priceStr for mboundView39 and
            // tvPrice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemvip);
        super.requestRebind();
    }
    @Override
    public void setTotalCheckInDays(@androidx.annotation.Nullable java.lang.Integer TotalCheckInDays) {
        this.mTotalCheckInDays = TotalCheckInDays;
        synchronized(this) {
            // Bit 4 is in both mask 0x4810 (equality and selection) and mask 0x4010 (enable and
            // visibility), so a new count redoes all seven cells.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.totalCheckInDays);
        super.requestRebind();
    }
    @Override
    public void setView(@androidx.annotation.Nullable com.norlanix.hat.match.ActBieCheckIn View) {
        this.mView = View;
        synchronized(this) {
            // Bit 5, in mask 0x4021, makes executeBindings reread view.vip and move the listener
            // to the new ObservableBoolean.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setItem4(@androidx.annotation.Nullable java.lang.String Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            // Bit 6, mask 0x4040: the text pair mboundView18 and mboundView19.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item4);
        super.requestRebind();
    }
    @Override
    public void setItem5(@androidx.annotation.Nullable java.lang.String Item5) {
        this.mItem5 = Item5;
        synchronized(this) {
            // Bit 7, mask 0x4080: the text pair mboundView23 and mboundView24.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item5);
        super.requestRebind();
    }
    @Override
    public void setItemproduct02(@androidx.annotation.Nullable com.norlanix.hat.game.entity.ProductBieEntity Itemproduct02) {
        this.mItemproduct02 = Itemproduct02;
        synchronized(this) {
            // Bit 8, mask 0x4100: tvProduct2, mboundView47 and the two views driven by isFirst.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemproduct02);
        super.requestRebind();
    }
    @Override
    public void setItem2(@androidx.annotation.Nullable java.lang.String Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            // Bit 9, mask 0x4200: the text pair mboundView8 and mboundView9.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item2);
        super.requestRebind();
    }
    @Override
    public void setItemproduct01(@androidx.annotation.Nullable com.norlanix.hat.game.entity.ProductBieEntity Itemproduct01) {
        this.mItemproduct01 = Itemproduct01;
        synchronized(this) {
            // Bit 10, mask 0x4400: tvProduct1 and mboundView43.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemproduct01);
        super.requestRebind();
    }
    @Override
    public void setCanCheckIn(@androidx.annotation.Nullable java.lang.Boolean CanCheckIn) {
        this.mCanCheckIn = CanCheckIn;
        synchronized(this) {
            // Bit 11 is in mask 0x4810 only, so a new canCheckIn redoes the selected states but
            // leaves the enabled and visibility states of the seven cells untouched.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.canCheckIn);
        super.requestRebind();
    }
    @Override
    public void setItem3(@androidx.annotation.Nullable java.lang.String Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            // Bit 12, mask 0x5000: the text pair mboundView13 and mboundView14.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.item3);
        super.requestRebind();
    }
    @Override
    public void setItem1(@androidx.annotation.Nullable java.lang.String Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit 13, mask 0x6000: the text pair mboundView3 and mboundView4.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports a new value with BR._all, so only that id sets bit 0. Returning
     * true lets the base class schedule a rebind, and because bit 0 sits only in mask 0x4021, just
     * the vip-dependent views are redone.
     */
    private boolean onChangeViewVip(androidx.databinding.ObservableBoolean ViewVip, int fieldId) {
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
        // Copying and zeroing the bits in one locked step means a setter running during this pass
        // sets bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once per pass, and all groups below use these locals.
        java.lang.String item6 = mItem6;
        java.lang.String item7 = mItem7;
        com.norlanix.hat.game.entity.ProductBieEntity itemvip = mItemvip;
        java.lang.Integer totalCheckInDays = mTotalCheckInDays;
        com.norlanix.hat.match.ActBieCheckIn view = mView;
        java.lang.String item4 = mItem4;
        java.lang.String item5 = mItem5;
        com.norlanix.hat.game.entity.ProductBieEntity itemproduct02 = mItemproduct02;
        java.lang.String item2 = mItem2;
        com.norlanix.hat.game.entity.ProductBieEntity itemproduct01 = mItemproduct01;
        java.lang.Boolean canCheckIn = mCanCheckIn;
        java.lang.String item3 = mItem3;
        java.lang.String item1 = mItem1;

        // Every derived value starts at its default. A group whose bits are not set keeps its
        // defaults unused, because the view writes below test the same masks as the computations
        // that fill them.
        java.lang.String itemvipPriceStr = null;
        java.lang.String itemvipTitle = null;
        int totalCheckInDaysValue = 0;
        boolean daysEq0 = false;
        boolean daysEq1 = false;
        boolean daysEq2 = false;
        boolean daysEq3 = false;
        boolean daysEq4 = false;
        boolean daysEq5 = false;
        boolean daysEq6 = false;
        boolean daysGt0 = false;
        boolean daysGt1 = false;
        boolean daysGt2 = false;
        boolean daysGt3 = false;
        boolean daysGt4 = false;
        boolean daysGt5 = false;
        boolean daysGt6 = false;
        boolean daysNotGt0 = false;
        boolean daysNotGt1 = false;
        boolean daysNotGt2 = false;
        boolean daysNotGt3 = false;
        boolean daysNotGt4 = false;
        boolean daysNotGt5 = false;
        boolean daysNotGt6 = false;
        androidx.databinding.ObservableBoolean viewVip = null;
        boolean viewVipGet = false;
        boolean viewVipNot = false;
        int itemproduct02BonusFirst = 0;
        java.lang.String itemproduct02PriceStr = null;
        java.lang.String itemproduct02Diamond = null;
        boolean itemproduct02IsFirst = false;
        java.lang.String itemproduct02DiamondPlus = null;
        java.lang.String itemproduct02DiamondBonusFirst = null;
        int itemproduct01BonusFirst = 0;
        java.lang.String itemproduct01PriceStr = null;
        java.lang.String itemproduct01Diamond = null;
        java.lang.String itemproduct01DiamondPlus = null;
        java.lang.String itemproduct01DiamondBonusFirst = null;
        boolean canCheckInValue = false;
        boolean selectedDay0 = false;
        boolean selectedDay1 = false;
        boolean selectedDay2 = false;
        boolean selectedDay3 = false;
        boolean selectedDay4 = false;
        boolean selectedDay5 = false;
        boolean selectedDay6 = false;

        if ((dirtyFlags & 0x4008L) != 0) {
                // A null itemvip leaves both strings null, and that null is what mboundView39 and
                // tvPrice receive.
                if (itemvip != null) {
                    // read itemvip.priceStr
                    itemvipPriceStr = itemvip.getPriceStr();
                    // read itemvip.title
                    itemvipTitle = itemvip.getTitle();
                }
        }
        // Entered on bits 4 (totalCheckInDays), 11 (canCheckIn) or 14. safeUnbox turns a null
        // Integer into 0, so a missing count behaves as day 0: daysEq0 is true and every daysGt is
        // false.
        if ((dirtyFlags & 0x4810L) != 0) {
                // read safeUnbox(totalCheckInDays)
                totalCheckInDaysValue = androidx.databinding.ViewDataBinding.safeUnbox(totalCheckInDays);
                // At most one of the seven comparisons can be true; a count outside 0 to 6 makes
                // all of them false.
                daysEq1 = totalCheckInDaysValue == 1;
                daysEq4 = totalCheckInDaysValue == 4;
                daysEq3 = totalCheckInDaysValue == 3;
                daysEq0 = totalCheckInDaysValue == 0;
                daysEq6 = totalCheckInDaysValue == 6;
                daysEq5 = totalCheckInDaysValue == 5;
                daysEq2 = totalCheckInDaysValue == 2;

                // the "day is current" flags decide whether canCheckIn has to be read
                if((dirtyFlags & 0x4810L) != 0) {
                        // Each day sets exactly one of two bits, and the seven true-branch bits
                        // add up to 0x15550000, the mask tested before canCheckIn is unboxed. For
                        // a count of 3, only 0x100000 among them is set; for 9 or -1 none is, so
                        // canCheckInValue stays false.
                        if(daysEq1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq4) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq3) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq6) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq5) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if((dirtyFlags & 0x4810L) != 0) {
                        if(daysEq2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
          // Nested so that a change to canCheckIn alone (bit 11) skips these; only bits 4 and 14
          // redo them. For a count of 3, daysGt0 to daysGt2 are true and daysGt3 to daysGt6 are
          // false.
          if((dirtyFlags & 0x4010L) != 0) {
                daysGt4 = totalCheckInDaysValue > 4;
                daysGt6 = totalCheckInDaysValue > 6;
                daysGt1 = totalCheckInDaysValue > 1;
                daysGt0 = totalCheckInDaysValue > 0;
                daysGt3 = totalCheckInDaysValue > 3;
                daysGt2 = totalCheckInDaysValue > 2;
                daysGt5 = totalCheckInDaysValue > 5;

                // The negations feed the cell enable calls and one view of each text pair. For a
                // count of 3, cl1 to cl3 receive false and cl4 to cl7 receive true.
                daysNotGt4 = !daysGt4;
                daysNotGt6 = !daysGt6;
                daysNotGt1 = !daysGt1;
                daysNotGt2 = !daysGt2;
                daysNotGt0 = !daysGt0;
                daysNotGt3 = !daysGt3;
                daysNotGt5 = !daysGt5;
          }
        }
        // Bits 0, 5 and 14: the ObservableBoolean reported a change, a new view object arrived, or
        // a full rebind.
        if ((dirtyFlags & 0x4021L) != 0) {
                if (view != null) {
                    // read view.vip
                    viewVip = view.getVip();
                }
                // Runs even when view or its vip is null, so the listener on local field 0 always
                // follows the current ObservableBoolean, and one from an earlier view no longer
                // raises bit 0.
                updateRegistration(0, viewVip);

                if (viewVip != null) {
                    // read view.vip.get()
                    viewVipGet = viewVip.get();
                }
                // With no view or no vip, viewVipGet stays false and viewVipNot becomes true.
                viewVipNot = !viewVipGet;
        }
        // The label joins diamond, "+" and the int bonusFirst; for example, diamond "100" with
        // bonusFirst 20 gives "100+20" for tvProduct2. Only product 02 also reads isFirst.
        if ((dirtyFlags & 0x4100L) != 0) {
                if (itemproduct02 != null) {
                    // read itemproduct02.bonusFirst
                    itemproduct02BonusFirst = itemproduct02.getBonusFirst();
                    // read itemproduct02.priceStr
                    itemproduct02PriceStr = itemproduct02.getPriceStr();
                    // read itemproduct02.diamond
                    itemproduct02Diamond = itemproduct02.getDiamond();
                    // read itemproduct02.isFirst
                    itemproduct02IsFirst = itemproduct02.isFirst();
                }

                // read itemproduct02.diamond + "+"
                itemproduct02DiamondPlus = (itemproduct02Diamond) + ("+");

                // read itemproduct02.diamond + "+" + itemproduct02.bonusFirst
                itemproduct02DiamondBonusFirst = (itemproduct02DiamondPlus) + (itemproduct02BonusFirst);
        }
        // Builds the same label for product 01 into tvProduct1, but isFirst is not read, so no
        // view here depends on product 01's isFirst.
        if ((dirtyFlags & 0x4400L) != 0) {
                if (itemproduct01 != null) {
                    // read itemproduct01.bonusFirst
                    itemproduct01BonusFirst = itemproduct01.getBonusFirst();
                    // read itemproduct01.priceStr
                    itemproduct01PriceStr = itemproduct01.getPriceStr();
                    // read itemproduct01.diamond
                    itemproduct01Diamond = itemproduct01.getDiamond();
                }

                // read itemproduct01.diamond + "+"
                itemproduct01DiamondPlus = (itemproduct01Diamond) + ("+");

                // read itemproduct01.diamond + "+" + itemproduct01.bonusFirst
                itemproduct01DiamondBonusFirst = (itemproduct01DiamondPlus) + (itemproduct01BonusFirst);
        }
        // canCheckIn is only needed when one of the days is the current one
        if ((dirtyFlags & 0x15550000L) != 0) {
                // read safeUnbox(canCheckIn)
                canCheckInValue = androidx.databinding.ViewDataBinding.safeUnbox(canCheckIn);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
                // A cell is selected only when it is the current day and canCheckIn is true. For a
                // count of 3 with true, only selectedDay3 is true and cl4 is selected; with
                // canCheckIn false or null, every cell gets false.
                selectedDay2 = daysEq2 ? canCheckInValue : false;
                selectedDay6 = daysEq6 ? canCheckInValue : false;
                selectedDay3 = daysEq3 ? canCheckInValue : false;
                selectedDay0 = daysEq0 ? canCheckInValue : false;
                selectedDay4 = daysEq4 ? canCheckInValue : false;
                selectedDay1 = daysEq1 ? canCheckInValue : false;
                selectedDay5 = daysEq5 ? canCheckInValue : false;
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            // Cell cl(k+1) receives daysNotGtk, so the first totalCheckInDays cells receive false
            // and the rest true. A count of 0 or null gives true to all seven, and a count of 7 or
            // more gives false to all seven.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl1, daysNotGt0);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl2, daysNotGt1);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl3, daysNotGt2);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl4, daysNotGt3);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl5, daysNotGt4);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl6, daysNotGt5);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.cl7, daysNotGt6);
            // For each day k from 0 to 6, two views receive daysGtk and one receives its negation;
            // the two text views that share itemN, such as mboundView3 and mboundView4 for item1,
            // always receive opposite values.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView10, daysGt1, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView13, daysGt2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView14, daysNotGt2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView15, daysGt2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView18, daysGt3, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView19, daysNotGt3, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView20, daysGt3, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView23, daysGt4, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView24, daysNotGt4, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView25, daysGt4, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView28, daysGt5, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView29, daysNotGt5, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, daysGt0, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView30, daysGt5, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView33, daysGt6, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView34, daysNotGt6, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView35, daysGt6, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView4, daysNotGt0, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView5, daysGt0, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView8, daysGt1, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView9, daysNotGt1, false, false, false);
        }
        // Bits 4, 11 and 14; each cell's selected state comes from selectedDayN.
        if ((dirtyFlags & 0x4810L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl1, selectedDay0);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl2, selectedDay1);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl3, selectedDay2);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl4, selectedDay3);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl5, selectedDay4);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl6, selectedDay5);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.cl7, selectedDay6);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // Every view in this group gets viewVipNot except mboundView41, which gets viewVipGet,
            // so the two sides always receive opposite values.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView11, viewVipNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView16, viewVipNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView21, viewVipNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView26, viewVipNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView31, viewVipNot, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView36, viewVipNot, false, false, false);
            // mboundView37, mboundView38 and mboundView41 pass true as the last argument where the
            // other vip views pass false; mboundView45 and tvVip2 below do the same.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView37, viewVipNot, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView38, viewVipNot, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView41, viewVipGet, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView6, viewVipNot, false, false, false);
        }
        // Bits 12 and 14. Both views of the pair show item3, and only their visibility arguments
        // above differ.
        if ((dirtyFlags & 0x5000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, item3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, item3);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, item4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, item4);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, item5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, item5);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, item6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, item6);
        }
        // Mask 0x6000 covers item1's bit 13 and the full-rebind bit 14.
        if ((dirtyFlags & 0x6000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item1);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, item7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, item7);
        }
        // Writes itemvip's title and priceStr, read together under the same mask.
        if ((dirtyFlags & 0x4008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, itemvipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemvipPriceStr);
        }
        // Runs only on full rebinds, since neither margin call depends on a variable; later
        // partial passes skip them.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieNavigationBar(this.mboundView41, true, 0);
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, itemproduct01PriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct1, itemproduct01DiamondBonusFirst);
        }
        // Product 02's isFirst gives the same value to mboundView45 and tvVip2; a null
        // itemproduct02 leaves it false.
        if ((dirtyFlags & 0x4100L) != 0) {
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView45, itemproduct02IsFirst, false, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, itemproduct02PriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct2, itemproduct02DiamondBonusFirst);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvVip2, itemproduct02IsFirst, false, false, true);
        }
        // Bits 9 and 14: both views of the day-1 pair show item2.
        if ((dirtyFlags & 0x4200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, item2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, item2);
        }
    }
    // dirty flags: bit 0 view.vip, bits 1-13 the variables, bit 14 a full rebind,
    // higher bits the comparisons of totalCheckInDays with each day
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

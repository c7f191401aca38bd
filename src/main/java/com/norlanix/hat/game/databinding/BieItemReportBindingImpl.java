/*
 * Binds a StringEntityBie item and a LogBieReport host to a report row. It puts the item's text
 * into a TextView, the item's selected state onto that TextView and an ImageView, and the host's
 * click listener onto the root LinearLayout. It also watches the item's ObservableBoolean:
 * executeBindings registers it as local field 0, and when it changes onFieldChange sets bit 0x1 so
 * that only the selection views refresh. The bits are 0x1 selected, 0x2 item, 0x4 host and 0x8
 * full refresh, and each bit gates its own set of branches in executeBindings.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemReportBindingImpl extends BieItemReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id-only views, mapBindings fills its 3 slots from views with binding tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public BieItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BieItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item.selected observable.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xf, 0xa, 0xb and 0xe masks, so a full refresh runs every
            // branch.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.StringEntityBie) variable);
        } else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBieReport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.StringEntityBie Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBieReport View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot used by updateRegistration(0, itemSelected); there are no other
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the selection dirty. Other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBoolean1 = false;
        java.lang.String itemString = null;
        com.norlanix.hat.game.entity.StringEntityBie item = mItem;
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.norlanix.hat.game.log.LogBieReport view = mView;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa covers an item change or a full refresh, so the text is read only then.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.string
                        itemString = item.getString();
                    }
            }
            // 0xb also includes the item bit, so when the item is replaced its selected observable
            // is read again and watched in place of the old one.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    // Moves the slot-0 listener onto this observable. With null it drops the
                    // previous registration, so the old item's changes stop arriving.
                    updateRegistration(0, itemSelected);


                    // A null item or a null observable leaves the selection false.
                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemBoolean1 = itemSelected.get();
                    }
            }
        }
        // 0xe covers item, host and full refresh, because the click binding uses both the item and
        // the host's listener.
        if ((dirtyFlags & 0xeL) != 0) {

                if (view != null) {
                    // read view.onItemClick
                    viewOnItemClick = view.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The handler receives the current item, so a click reports whichever item was last
            // bound.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClick, item, 0L);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text and the icon share one selected state. When only selected flips, the flags
            // are 0x1: 0x1 & 0xb is nonzero, but 0x1 & 0xa and 0x1 & 0xe are zero, so neither the
            // text nor the click handler is rebound.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.mboundView1, itemBoolean1);


            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.mboundView2, itemBoolean1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text is reset only on an item change or a full refresh, not on a selection flip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): view
    flag mapping end*/
}

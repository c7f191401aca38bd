/*
 * Binds one media row. The setters and the vip observable each set one bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes the bits under the lock and, if any is set, reads the
 * item's cover URL and duration and the screen's vip flag and click listener, and writes all of
 * them into the views. The vip ObservableBoolean is the only value watched, as local field 0, so
 * flipping it later switches between the plain and blurred cover loader without the item being set
 * again.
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
 * One private video of the anchor: its cover (blurred unless the screen's vip flag is set,
 * which is observed), its length and the item click of the screen.
 */
public class BieItemAnchorMediaBindingImpl extends BieItemAnchorMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemAnchorMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 3 slots, with the root
        // at index 0. Because sIncludes and sViewsWithIds are null, there are no included layouts
        // and no views bound by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BieItemAnchorMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single updateRegistration
        // slot used for the vip flag. bindings[1] and bindings[2] must be passed in the order the
        // base constructor takes them.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules a full bind so the views are filled on the first pass even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Because executeBindings tests against the mask 0xf,
                // this bit alone rewrites every view.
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
        // Ids this layout has no variable for return false, so a generic caller passing BR ids can
        // tell the value was ignored.
        if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieAnchorDetails) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.MediaEntityBie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieAnchorDetails View) {
        this.mView = View;
        synchronized(this) {
            // Marks bit 0x2. The vip observable is read again from the new screen in
            // executeBindings, which also moves the watch to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.MediaEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVip(androidx.databinding.ObservableBoolean ViewVip, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id marks bit 0x1. Returning
        // true tells the base class to schedule a rebind.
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
            // The bits are read and cleared in one locked step. A setter that runs while the views
            // are being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.bon.ActBieAnchorDetails view = mView;
        com.norlanix.hat.game.entity.MediaEntityBie item = mItem;

        // Any of the four bits reruns the whole block. For example, setItem alone leaves 0x4, and
        // 0x4 & 0xf is nonzero, so the cover, duration, loader choice and click are all rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            java.lang.String itemCoverUrl = null;
            java.lang.String itemDuration = null;
            androidx.databinding.ObservableBoolean viewVip = null;
            com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
            // With a null item, the cover URL and the duration text stay null. A duration of 15
            // becomes the text 15s.
            if (item != null) {
                // read item.coverUrl
                itemCoverUrl = item.getCoverUrl();
                // read item.duration + "s"
                itemDuration = item.getDuration() + "s";
            }
            if (view != null) {
                // read view.vip
                viewVip = view.getVip();
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
            // Registers the current vip observable as local field 0 and drops the listener from
            // any earlier one, so only the current screen's flag triggers onChangeViewVip.
            updateRegistration(0, viewVip);
            // A null view or a null observable counts as not vip, so the blurred loader is used.
            boolean viewVipGet = viewVip != null && viewVip.get();
            if (viewVipGet) {
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemCoverUrl, 0);
            } else {
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.iv, itemCoverUrl, 0);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemDuration);
            // The row root receives the listener together with the item. The last argument is
            // always null here.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClick, item, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewVip
        flag 1 (0x2L): view
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a StringEntityBie item and a LogBiePhoto view to a layout whose only bound view is its
 * PhotoView root. Setters set a bit and request a rebind. executeBindings takes and clears the
 * bits, loads the item's string into the PhotoView through setBieImageViewUrl when the item
 * changed, and rebinds the click handler from the view when the view changed. The bits are 0x1 for
 * item, 0x2 for view and 0x4 for a full refresh. No observables are watched.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemVpPhotoBindingImpl extends BieItemVpPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the one-slot bindings array holds only the root at index 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView boundView0;

    public BieItemVpPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BieItemVpPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            );
        this.boundView0 = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass binds both the image and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x5 and mask 0x6, so a full refresh reapplies everything.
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
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.StringEntityBie) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.log.LogBiePhoto) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; known ids cast the object to the declared type.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.StringEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.log.LogBiePhoto View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slot exists for a change to come from.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.StringEntityBie item = mItem;
        java.lang.String itemString = null;
        com.norlanix.hat.game.log.LogBiePhoto view = mView;

        // For example, after only setItem, dirtyFlags is 0x1; 0x1 & 0x5 is non-zero, so the string
        // is read, while 0x1 & 0x6 is zero, so the click handler is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.string
                    itemString = item.getString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null string here.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.boundView0, itemString, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view gives a null handler; no item is passed, only null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.boundView0, ((view != null) ? view.getOnClick() : null), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

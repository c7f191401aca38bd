/*
 * Loads the avatar URL of a RoomUserInfoBieEntity into the header's ImageView. setItem, or
 * setVariable with BR.item, stores the entity, sets a dirty bit and queues a rebind.
 * executeBindings then takes and clears the bits under the object lock. If a relevant bit is set,
 * it reads the avatar and passes it to setBieImageViewUrl. No observable fields are tracked, so
 * the avatar is read again only when setItem or invalidateAll runs once more.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

/**
 * Header of the audience list: the root cl is slot 0 and the avatar iv, slot 1, shows item.avatar.
 * Flags: 0x1 the item, 0x2 a full rebind.
 */
public class BieLivingAudienceHeaderBindingImpl extends BieLivingAudienceHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no includes and no views mapped by id only, so mapBindings
        // fills both slots from the binding tags on cl and iv.
        sViewsWithIds = null;
    }

    public BieLivingAudienceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BieLivingAudienceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the mapping tags from both views now that the parent holds them in fields.
        this.cl.setTag(null);
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which replaces the all-ones start value before
                // the first pass runs.
                mDirtyFlags = 0x2L;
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
            setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this entity.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BR.item before the rebind is queued.
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing in one locked step means a setItem that arrives during a pass
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;
        java.lang.String itemAvatar = null;

        // Example: the constructor leaves 0x2, and setItem gives 0x1 or 0x3; each has a bit inside
        // 0x3, so the avatar is read in every case.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemAvatar null, and that null is still passed to the adapter
                // below.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

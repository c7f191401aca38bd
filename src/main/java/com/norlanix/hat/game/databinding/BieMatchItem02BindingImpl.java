/*
 * Concrete binding for bie_match_item02 that loads the item's avatar into the layout's single
 * ShapeableImageView. The constructor maps two views, the root and the image, clears their tags
 * and calls invalidateAll. setItem stores the entity, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the flags under the lock and pushes the avatar through
 * IVBAdapterKt. Either the item bit or the invalidate bit triggers that push, so a full refresh
 * reloads the image even when the item never changed.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.aadw.IVBAdapterKt;
import com.norlanix.hat.game.entity.MatchDataBieEntity;

public class BieMatchItem02BindingImpl extends BieMatchItem02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or included layouts are mapped, so the bindings array holds only the root at
        // index 0 and the image at index 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;

    public BieMatchItem02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BieMatchItem02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the views no longer carry the markers used to find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 stands for every binding at once; the 0x3
                // mask in executeBindings includes it, so the avatar is rebound.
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
            setItem((MatchDataBieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MatchDataBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; ORing keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next rebind and is not lost.
            mDirtyFlags = 0;
        }
        String itemAvatar = null;
        MatchDataBieEntity item = mItem;

        // 0x3 is item (0x1) plus invalidate (0x2). Right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the image is bound even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }

                // With a null item, itemAvatar stays null and the adapter is still called with it.
                // Setting the item to null therefore goes through the same call as a real avatar.
                IVBAdapterKt.setBieImageViewUrl(this.mboundView1, itemAvatar, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) is the flag for item from setItem((MatchDataBieEntity) variable)
        flag 1 (0x2L) is set by invalidateAll()
    flag mapping end*/
}

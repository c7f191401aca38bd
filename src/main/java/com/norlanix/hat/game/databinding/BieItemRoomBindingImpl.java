/*
 * Binds a LiveRoomEntityBie to a room row by loading the item's avatar, blurred, into iv and
 * passing the item to two nested bindings for included layouts. This binding drives those
 * children: invalidation, pending checks, lifecycle owner and each binding pass are all passed on
 * to clLiving and clPk. The bits are 0x1 clPk, 0x2 clLiving, 0x4 item and 0x8 full refresh. Only
 * the item and full-refresh bits decide whether the item is pushed down, while the children's own
 * passes run on every executeBindings.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemRoomBindingImpl extends BieItemRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots. The root (slot 0) includes bie_layout_living at slot 2 and
        // bie_layout_pk at slot 3; iv takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bie_layout_living", "bie_layout_pk"},
            new int[] {2, 3},
            new int[] {com.norlanix.hat.game.R.layout.bie_layout_living,
                com.norlanix.hat.game.R.layout.bie_layout_pk});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BieItemRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slots 0 and 1 to the nested bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (com.norlanix.hat.game.databinding.BieLayoutLivingBinding) bindings[2]
                , (com.norlanix.hat.game.databinding.BieLayoutPkBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // Links each child to this binding so that a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.clLiving);
        setContainedBinding(this.clPk);
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 & 0xc is nonzero, so a full refresh pushes the item again.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh reaches the included layouts.
        clLiving.invalidateAll();
        clPk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any.
        if (clLiving.hasPendingBindings()) {
            return true;
        }
        if (clPk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.LiveRoomEntityBie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.LiveRoomEntityBie Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        clLiving.setLifecycleOwner(lifecycleOwner);
        clPk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClPk((com.norlanix.hat.game.databinding.BieLayoutPkBinding) object, fieldId);
            case 1 :
                return onChangeClLiving((com.norlanix.hat.game.databinding.BieLayoutLivingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClPk(com.norlanix.hat.game.databinding.BieLayoutPkBinding ClPk, int fieldId) {
        // Only a whole-object change of the child binding sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClLiving(com.norlanix.hat.game.databinding.BieLayoutLivingBinding ClLiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String itemAvatar = null;
        com.norlanix.hat.game.entity.LiveRoomEntityBie item = mItem;

        // 0xc covers an item change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the avatar url stays null and both children receive null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clLiving.setItem(item);
            this.clPk.setItem(item);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.iv, itemAvatar, 0);
        }
        // The children's own passes run after they have received the item, so they bind the new
        // value during this same call.
        executeBindingsOn(clLiving);
        executeBindingsOn(clPk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clPk
        flag 1 (0x2L): clLiving
        flag 2 (0x4L): item
    flag mapping end*/
}

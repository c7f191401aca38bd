/*
 * Binds one row of layout bie_item_acc, in which a TextView shows the item's username and gets a
 * click handler built from the view's onItemClick and the item. setItem and setView store their
 * value, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings
 * takes and clears the bits and, depending on which are set, updates the text, the click handler
 * or both.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BieItemAccBindingImpl extends BieItemAccBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding expressions, so they are found by tag and no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public BieItemAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BieItemAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields neither variable is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so the first pass sets both the text and the
                // click handler.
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
        // Id 3 is the item and id 16 is the view; other ids return false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.norlanix.hat.game.entity.JumpBieToRegister) variable);
        }
        else if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.bon.ActBieAccLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.JumpBieToRegister Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in masks 0x5 and 0x7, so a new item updates both the text and the click
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.bon.ActBieAccLogin View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 lies only in mask 0x7, so a new view rebinds the click handler and leaves the
            // text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUsername = null;
        com.norlanix.hat.bonnie.bon.ActBieAccLogin view = mView;
        // The item is read from mItem whatever the flags are, so a view-only change still hands
        // the current item to the click handler.
        com.norlanix.hat.game.entity.JumpBieToRegister item = mItem;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view the listener stays null and is passed on as null.
                if (view != null) {
                    // read view.onItemClick
                    viewOnItemClick = view.getOnItemClick();
                }


                // For example, dirty 0x2 from setView gives 0x2 & 0x5 = 0, so the username is
                // neither read nor written.
                if ((dirtyFlags & 0x5L) != 0) {

                        // A null item leaves username null, and that null is then written to the
                        // text.
                        if (item != null) {
                            // read item.username
                            itemUsername = item.getUsername();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUsername);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The current listener and the current item are always passed together whenever this
            // block runs.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewOnItemClick, item, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

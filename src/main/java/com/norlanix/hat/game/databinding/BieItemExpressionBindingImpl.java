/*
 * Binds one expression entry: the String item becomes the text of tvName, and the ActBieChat view
 * supplies the click listener, which is passed the item and 0L. Each setter sets its bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and touches only
 * what changed.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;

public class BieItemExpressionBindingImpl extends BieItemExpressionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the single view is found through its binding tag in the layout.
        sViewsWithIds = null;
    }

    public BieItemExpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot because the root itself is the AppCompatTextView, so bindings[0]
        // is both the root and tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BieItemExpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone matches both masks used in executeBindings, 0x5 and 0x7.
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
            setItem((java.lang.String) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieChat View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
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
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.norlanix.hat.game.bon.ActBieChat view = mView;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemExpressionClick = null;

        // The listener is reread on any change and stays null when view is null.
        if ((dirtyFlags & 0x7L) != 0) {
                if(view != null) {
                        // read view != null ? view.onItemExpressionClick : null
                        viewOnItemExpressionClick = view.getOnItemExpressionClick();
                }
        }
        // The text is set only for item or full changes, so a change to the view alone (0x2) keeps
        // the current text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click is rebound with the current item even when only the view changed, so the
            // listener always receives the string on screen.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvName, viewOnItemExpressionClick, item, 0L);
        }
    }
    // dirty flag: 0x1 item, 0x2 view, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

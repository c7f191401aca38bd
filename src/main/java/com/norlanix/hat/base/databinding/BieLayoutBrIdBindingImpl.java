/*
 * Implements the bie_layout_br_id binding with one text view, the root, whose text follows the
 * model string. setModel and invalidateAll set dirty bits under the object lock, and
 * executeBindings takes and clears them and writes the text when a matching bit is set. The item,
 * view and view model values are only stored and never reach the view.
 */
package com.norlanix.hat.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.BR;

public class BieLayoutBrIdBindingImpl extends BieLayoutBrIdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView mboundView0;

    /**
     * Bit 0x1 marks the model as changed and 0x10 asks for a full rebind; starting at -1 sets
     * every bit.
     */
    public long mDirtyFlags = -1L;

    public BieLayoutBrIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one view in the layout, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BieLayoutBrIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the layout tag on the bound view once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of adding to them, leaving only the full-rebind flag until
            // setters add more.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to String, so a non-string value throws ClassCastException; unknown
        // ids return false.
        if (BR.model == variableId) {
            setModel((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((String) variable);
        }
        else if (BR.view == variableId) {
            setView((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable String Item) {
        // Stored without a dirty bit or a rebind request, so the view does not change.
        this.mItem = Item;
    }
    @Override
    public void setView(@Nullable String View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter racing with this call marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;
        // The mask covers both bits: after setModel alone, 0x1 & 0x11 is 0x1, and after
        // invalidateAll, 0x10 & 0x11 is 0x10, so either one updates the text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }
}

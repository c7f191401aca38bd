/*
 * Wraps a layout whose root is a SwipeRefreshLayout holding a RecyclerView, and gives typed access
 * to both views. The layout has no binding expressions to evaluate. Construction collects the
 * tagged views into an array and hands them to the parent class. It then marks everything dirty,
 * so one rebind is scheduled, and that pass only clears the dirty bits.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanix.hat.bonnie.R;

public class BieFmCharmBindingImpl extends BieFmCharmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView with this id goes into slot 1 of the bindings array, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public BieFmCharmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at index 0 and the single id view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BieFmCharmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.srl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the single full-rebind bit before the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1L: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

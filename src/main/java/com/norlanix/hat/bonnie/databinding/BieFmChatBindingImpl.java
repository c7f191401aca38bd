/*
 * Binds a ConstraintLayout screen that holds a clean icon, two more icons, a title TextView and a
 * RecyclerView. The clean icon is the one view with a binding expression: on each full rebind,
 * executeBindings passes it to VBAdapterKt.marginBieStatusBar with true. The layout has no
 * variables or observable fields, so only invalidateAll, including the call in the constructor,
 * sets the bit that triggers that call.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.aadw.VBAdapterKt;

public class BieFmChatBindingImpl extends BieFmChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_x, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public BieFmChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the clean icon at 1 (found by its binding tag, not an id) and
        // the four id views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BieFmChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the binding tag on each view found by tag once the view is held in a field.
        this.ivClean.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit that invalidateAll sets during
        // this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the margin call runs once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            VBAdapterKt.marginBieStatusBar(this.ivClean, true);
        }
    }
    // 0x1L: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

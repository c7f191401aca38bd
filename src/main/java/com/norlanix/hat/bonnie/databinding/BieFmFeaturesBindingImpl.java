/*
 * Binds a screen whose root ConstraintLayout holds a NestedScrollView, a second ConstraintLayout,
 * a CardStackView, a tip icon, an off label and three more ConstraintLayouts. The layout declares
 * no variables, so setVariable and onFieldChange record nothing, and only invalidateAll sets the
 * one dirty bit. The rebind that invalidateAll schedules passes the scroll view to
 * VBAdapterKt.marginBieStatusBar with true. Nothing else happens until the next invalidateAll.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.custom.cardstackview.CardStackView;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.aadw.VBAdapterKt;

public class BieFmFeaturesBindingImpl extends BieFmFeaturesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.csv, 4);
        sViewsWithIds.put(R.id.iv_tip, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.tv_off, 7);
        sViewsWithIds.put(R.id.cl2, 8);
        sViewsWithIds.put(R.id.cl3, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;

    public BieFmFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the scroll view at 1 and a ConstraintLayout at 2 (both found
        // by binding tag), and the seven id views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BieFmFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (CardStackView) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[5]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This layout has no id, so the parent class has no field for it. It is held here, and its
        // binding tag is cleared like the root's.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x1 is the only bit this binding uses.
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
        // The lock makes the read and the reset one step, so an invalidateAll from another thread
        // is not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once a pass has cleared the bit, the margin call is skipped until invalidateAll sets it
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            VBAdapterKt.marginBieStatusBar(this.nsv, true);
        }
    }
    // 0x1L: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the over-fail binding with no bindable variables and no observed values. It pulls the
 * nine views that have ids out of the inflated tree, and its dirty-flag cycle only clears state.
 * mapBindings fills a ten-slot array in which slot 0 is the root ConstraintLayout and slots 1 to 9
 * come from sViewsWithIds. The private constructor then casts those slots into the base fields.
 * invalidateAll sets the single flag and schedules a rebind, and executeBindings later resets the
 * flags without touching any view.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

public class BieActOverFailBindingImpl extends BieActOverFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot must match the cast
        // applied at that index in the private constructor. For example, R.id.iv_bg goes to slot
        // 1, bindings[1] is cast to ImageView, and it becomes ivBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_over, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.lav_Left, 4);
        sViewsWithIds.put(R.id.iv_anchor, 5);
        sViewsWithIds.put(R.id.lav_right, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActOverFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are one for the root plus nine for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BieActOverFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the library can later find the
        // binding from that view.
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this narrows it to 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only clears the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

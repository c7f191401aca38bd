/*
 * Builds the binding for bie_fm_living by mapping its views into a twelve-slot array and applying
 * one adapter call. A static id table places the views that carry ids at slots 2 to 11. The root
 * and tvRegion fill slots 0 and 1 from their binding tags. There are no variables, so only
 * invalidateAll sets the dirty mask. executeBindings then calls marginBieStatusBar on tvRegion
 * once per full rebind.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.aadw.VBAdapterKt;

public class BieFmLivingBindingImpl extends BieFmLivingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. mapBindings fills these slots by id,
    // while slots 0 and 1 come from tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv2_bold, 2);
    sViewsWithIds.put(R.id.cl1, 3);
    sViewsWithIds.put(R.id.cl2, 4);
    sViewsWithIds.put(R.id.tv_free, 5);
    sViewsWithIds.put(R.id.srl, 6);
    sViewsWithIds.put(R.id.rv, 7);
    sViewsWithIds.put(R.id.v, 8);
    sViewsWithIds.put(R.id.ll, 9);
    sViewsWithIds.put(R.id.rv_region, 10);
    sViewsWithIds.put(R.id.iv, 11);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public BieFmLivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 and 1 come from tags, and 2 to 11 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public BieFmLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (View) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the two tagged views need their tags cleared; views found by id never had binding tags.
    this.mboundView0.setTag(null);
    this.tvRegion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, marks a full rebind and overwrites the -1 start value.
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
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing under the lock means an invalidateAll during the pass
    // schedules a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // True only after invalidateAll, so the margin call runs on the first pass and again only
    // after a later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      VBAdapterKt.marginBieStatusBar(this.tvRegion, true);
    }
  }
}

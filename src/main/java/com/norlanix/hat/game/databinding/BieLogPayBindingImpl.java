/*
 * Fills in BieLogPay's views and wires the spacer v to the view model's onCloseClick. mapBindings
 * sorts the views into ten slots: slot 1 is v and slots 2 to 9 come from ids. The constructor
 * casts them in parent order. Setters and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and, when bit 0 or 1 was set, reads onCloseClick and
 * sets it on v.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogPayBindingImpl extends BieLogPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // vRegion has an id but no binding expression, so slot 9 is only looked up here and its view
    // receives no listener from this class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.abl, 2);
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.tv, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.iv_flag, 6);
    sViewsWithIds.put(R.id.tv_region, 7);
    sViewsWithIds.put(R.id.rv, 8);
    sViewsWithIds.put(R.id.v_region, 9);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public BieLogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BieLogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (v) is passed second to last because the parent lists v after tvRegion. This order
    // must track the parent's parameters.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[9]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // v and the root are the only views found by binding tag, so only their tags are cleared.
    this.v.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.hat.game.base.vm.BaseDiaBieVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // Taking and zeroing the flags under the lock means bits set by a setter during this bind
      // stay for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    // Stays null when the view model is null, and that null is what executeBindings then passes
    // for v.
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.onCloseClick
            viewModelOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    // The dim area and the close views run onCloseClick; a null view model clears the listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.v, viewModelOnCloseClick, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

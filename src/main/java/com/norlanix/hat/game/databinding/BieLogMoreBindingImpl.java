/*
 * Implements the bie_log_more binding with a two-bit dirty mask: bit 0x1 for the view model and
 * bit 0x2 set by invalidateAll. setViewModel and invalidateAll mark bits and request a rebind.
 * executeBindings clears the mask under a lock and wires the view model's close callback to the
 * root and to tv. It applies a navigation-bar margin to tv only when bit 0x2 is set. The
 * constructor locates the four views, clears the tags of the two bound ones and schedules the
 * first full bind.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogMoreBindingImpl extends BieLogMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the report and add-to-black views are found by id, in slots 3 and 2; slots 0 and 1 hold
    // the root and tv.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_report, 2);
    sViewsWithIds.put(R.id.tv_add_to_black, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BieLogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the bindings array size, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BieLogMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which falls inside both the 0x3 and 0x2 masks, so the next pass sets the
        // click handlers and the margin.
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
    // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
      // OR keeps a pending invalidateAll bit, so calling setViewModel right after construction
      // leaves 0x3 and the margin is still applied.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnCloseClick = null;

    // Runs for either bit; a null view model gives a null close callback, which is still passed to
    // both views.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel.onCloseClick

        if (viewModel != null) {
          viewModelGetOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelGetOnCloseClick
                , null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tv, viewModelGetOnCloseClick
                , null);
    }
    // A pass caused only by setViewModel skips this, because 0x1 & 0x2 is zero, so the margin is
    // not applied again.
    if ((dirtyFlags & 0x2L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.marginBieNavigationBar(this.tv, true, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}

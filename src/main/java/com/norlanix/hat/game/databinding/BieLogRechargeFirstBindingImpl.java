/*
 * Binds a layout with two variables, the LogBieRechargeFirst view and a BaseDiaBieVm view model,
 * plus one observed field, view.show. Changes arrive as bits in mDirtyFlags: the setters mark view
 * or viewModel, the ObservableBoolean callback marks view.show through onFieldChange, and
 * invalidateAll marks a full rebind. executeBindings splits the work by mask. Bits 0, 1 or 3
 * recompute cl's visibility from show, and bits 2 or 3 rewire the three click targets from the
 * view model.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogRechargeFirstBindingImpl extends BieLogRechargeFirstBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.jz, 3);
    sViewsWithIds.put(R.id.b, 4);
    sViewsWithIds.put(R.id.ll, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public BieLogRechargeFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BieLogRechargeFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; local field 0 is view.show, registered in
    // executeBindings.
    super(bindingComponent, root, 1
      , (com.youth.banner.Banner) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.norlanix.hat.base.custom.StdBieAss) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.cl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. It is included in both the 0xb and 0xc masks, so one pass
      // redoes everything.
      mDirtyFlags = 0x8L;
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
    // Other ids return false, and an object of the wrong type makes the matching cast throw
    // ClassCastException.
    if (BR.view == variableId) {
      setView((com.norlanix.hat.game.log.LogBieRechargeFirst) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.hat.game.base.vm.BaseDiaBieVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.norlanix.hat.game.log.LogBieRechargeFirst View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableBoolean notifies with BR._all, so any set of show marks bit 0. Returning true lets
   * the framework request a rebind.
   */
  private boolean onChangeViewShow(androidx.databinding.ObservableBoolean ViewShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.log.LogBieRechargeFirst view = mView;
    androidx.databinding.ObservableBoolean viewShow = null;
    // Defaults to false, so a null view or a null show gives false for cl's visibility.
    boolean viewShowGet = false;
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

    // 0xb is bits 0, 1 and 3. Example: setView alone leaves 0x2, which passes this test but fails
    // 0xc, so the click listeners stay as they were.
    if ((dirtyFlags & 0xbL) != 0) {

        if (view != null) {
            // read view.show
            viewShow = view.getShow();
        }
        // Moves the field-0 listener to the current show object and drops the previous one. A null
        // show just unregisters, so a replaced view stops driving this binding.
        updateRegistration(0, viewShow);

        if (viewShow != null) {
            // read view.show.get()
            viewShowGet = viewShow.get();
        }
    }
    // 0xc is bits 2 and 3: a view model change or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
            // read viewModel.onCloseClick
            viewModelOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    // The offers fade in once the background video plays (view.show).
    if ((dirtyFlags & 0xbL) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.cl, viewShowGet, true, false, false);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null view model passes null to all three targets.
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewModel, null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView2, viewModelOnCloseClick, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.show
      flag 1 (0x2L): view
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}

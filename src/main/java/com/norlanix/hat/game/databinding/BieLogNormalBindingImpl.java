/*
 * Connects a seven-slot layout to a BaseDiaBieVm variable. The constructor finds the views once
 * through mapBindings and passes them to the parent. After that, setViewModel and invalidateAll
 * only record dirty bits and request a rebind. executeBindings later takes those bits under the
 * same lock and clears them. When the view model bit or the full-rebind bit is set, it passes the
 * current view model to cl as its click target.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * LogBieNormal sets the texts and the clicks of the root and the buttons itself, the root only
 * when the dialog is cancelable.
 */
public class BieLogNormalBindingImpl extends BieLogNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1, the root and cl, are not listed here because mapBindings finds them by their
    // binding tags. These five views are placed by id into the numbered slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_x, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_positive, 5);
    sViewsWithIds.put(R.id.tv_negative, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BieLogNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BieLogNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order, so slot 6 comes before slot 5
    // here. Reordering them would hand a view to the wrong field.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views. setRootTag then stores
    // this binding on the root so it can be looked up from that view.
    this.mboundView0.setTag(null);
    this.cl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops a pending 0x1. That is harmless because executeBindings does the same
      // work for either bit under mask 0x3.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;

    // The content container gets the view model, whose onClickBie does nothing, so a tap inside
    // it does not reach the root, where the dialog may have its own close listener.
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewModel, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

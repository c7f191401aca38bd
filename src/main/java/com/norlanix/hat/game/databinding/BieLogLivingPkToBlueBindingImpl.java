/*
 * Carries the pk blue-side card binding: two ConstraintLayouts get click handlers from a
 * BaseDiaBieVm, while the six identified views go to the parent type untouched. setViewModel and
 * invalidateAll record dirty bits 0x1 and 0x2 and request a rebind, and executeBindings then
 * applies the handlers. Because the bits are read and cleared under the object's lock, several
 * changes made before a pass collapse into one pass.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogLivingPkToBlueBindingImpl extends BieLogLivingPkToBlueBinding {

  /**
   * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_avatar_frame, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_region, 5);
    sViewsWithIds.put(R.id.iv_level, 6);
    sViewsWithIds.put(R.id.tv_to_living, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public BieLogLivingPkToBlueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: 0 and 1 for the tagged containers and 2 through 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BieLogLivingPkToBlueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order: ivLevel from slot 6
    // is passed third, ahead of tvNickname from slot 4.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Drops the binding tag that mapBindings used to find this container.
    this.mboundView1.setTag(null);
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
      // Nonzero means a model change or an invalidate has not yet been applied by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; a value of another type fails the cast with
    // ClassCastException.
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
    // The field is written before the bit is set, so the pass that clears the bit reads this
    // model.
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
    // Read once into a local so both handlers come from the same model even if setViewModel runs
    // meanwhile.
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

    // Mask 0x3 covers both bits: a lone setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so both
    // handlers are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.onCloseClick
            viewModelOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    // The dim area and the close views run onCloseClick. The content container gets the view
    // model itself, whose onClickBie does nothing, so a tap inside it does not close the dialog.
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewModel, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

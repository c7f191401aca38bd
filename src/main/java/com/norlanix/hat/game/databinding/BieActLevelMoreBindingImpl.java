/*
 * Implements the bie_act_level_more binding, which wires only two things: the view model's
 * close-click handler onto ivBack and a status-bar margin onto tvTitle. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits, refreshes the handler when either bit is set and reapplies the margin only for 0x2.
 * onFieldChange always returns false, so only these two calls lead to a rebind.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActLevelMoreBindingImpl extends BieActLevelMoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 23 hold views found only by id. Slots 0 to 2 (root, title and back button) are
    // the views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nsv, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.tv_line, 7);
    sViewsWithIds.put(R.id.tv_line1, 8);
    sViewsWithIds.put(R.id.tv_line2, 9);
    sViewsWithIds.put(R.id.tv_line3, 10);
    sViewsWithIds.put(R.id.tv_line4, 11);
    sViewsWithIds.put(R.id.tv_line5, 12);
    sViewsWithIds.put(R.id.tv_line6, 13);
    sViewsWithIds.put(R.id.tv_line7, 14);
    sViewsWithIds.put(R.id.tv_line8, 15);
    sViewsWithIds.put(R.id.tv_line9, 16);
    sViewsWithIds.put(R.id.tv_line10, 17);
    sViewsWithIds.put(R.id.tv_line11, 18);
    sViewsWithIds.put(R.id.tv_line12, 19);
    sViewsWithIds.put(R.id.tv_line13, 20);
    sViewsWithIds.put(R.id.tv_line14, 21);
    sViewsWithIds.put(R.id.tv_line15, 22);
    sViewsWithIds.put(R.id.tv_line16, 23);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // invalidate flag values
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BieActLevelMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings fills 24 slots, indices 0 to 23, which matches the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private BieActLevelMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The superclass takes tvLine10 to
    // tvLine16 right after tvLine1, so slots 17 to 23 appear mid-list; each slot still matches its
    // id in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[1]
        );
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Comes last so the requested rebind finds every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is in both masks used by executeBindings, so a full refresh rewires the click
        // handler and also reapplies the margin.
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
    // Any id other than the view model returns false, so the caller can tell the value was
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 only reaches the click-handler blocks, so changing the model never reapplies the
      // margin.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable was registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under one lock means a setViewModel call made during this pass
    // sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClickViewModelOnCloseClickInvoke = null;

    // Reading and applying use the same mask 0x3. A null view model leaves the handler null, and
    // ivBack then receives null.
    if ((dirtyFlags & 0x3L) != 0) {



          if (viewModel != null) {
            // read viewModel.getOnCloseClick()
            viewModelOnCloseClickViewModelOnCloseClickInvoke = viewModel.getOnCloseClick();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBack, viewModelOnCloseClickViewModelOnCloseClickInvoke, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on the full-refresh bit, that is, after construction or an explicit
      // invalidateAll.
      com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

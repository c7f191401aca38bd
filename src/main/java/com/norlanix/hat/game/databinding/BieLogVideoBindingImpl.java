/*
 * Concrete binding for the video dialog. The constructor fills six slots from the view tree, hands
 * five of them to the parent and schedules the first pass. setItem and setViewModel each set their
 * own dirty bit and request a rebind. executeBindings reacts only to the view model bit and the
 * catch-all bit: it reads the close callback and wires the root and cl through
 * VBAdapterKt.setViewBieOnClick. All flag access holds the instance lock.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogVideoBindingImpl extends BieLogVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The id-mapped views take slots 2 to 5 and the constructor reads them back in the parent's
    // parameter order, for example jz from slot 2 and ivBg from slot 3. Slot 1, cl, is not listed
    // because it carries a binding expression and is found through its tag.
    sViewsWithIds.put(R.id.jz, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.lav_loading, 4);
    sViewsWithIds.put(R.id.iv_report, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BieLogVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, cl at 1, and the four id-mapped views at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BieLogVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (com.norlanix.hat.base.custom.StdBieAss) bindings[2]
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // cl carries a binding expression like the root, so its marker tag is cleared as well.
    this.cl.setTag(null);
    // Records this binding on the root view, so later lookups of the binding from that view find
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all bit; 0x4 & 0x6 = 4, so the first pass wires both click targets.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, even the item bit that causes no view update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so generic callers can tell this layout lacks them; a value of the
    // wrong type throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.norlanix.hat.game.entity.AnchorDetailsBieEntity) variable);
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
  public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorDetailsBieEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 lies outside the 0x6 mask (0x1 & 0x6 = 0), so changing only the item schedules a
      // pass that rewires nothing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the mask (0x2 & 0x6 = 2), so a new view model rewires both click
      // targets.
      mDirtyFlags |= 0x2L;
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
      // Snapshots and clears under the lock, so a setter running during this pass keeps its bit
      // for the following pass.
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model both setViewBieOnClick calls receive null: the callback stays
        // null and so does viewModel.
        if (viewModel != null) {
            // read viewModel.onCloseClick
            viewModelOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    // The dim area and the close views run onCloseClick. The content container gets the view
    // model itself, whose onClickBie does nothing, so a tap inside it does not close the dialog.
    if ((dirtyFlags & 0x6L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewModel, null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelOnCloseClick, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

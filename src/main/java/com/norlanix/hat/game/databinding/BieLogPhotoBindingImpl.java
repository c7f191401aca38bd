/*
 * Completes the photo binding: the root and the slot-1 ImageView are kept as private fields, and
 * that image is wired to the LogBiePhoto variable's onClick. Views land in a five-slot array, with
 * slots 0 and 1 found by binding tag and slots 2 to 4 by id. setView and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes the bits and, if bit 0 or bit 1
 * is among them, rereads onClick and sets it on the image.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogPhotoBindingImpl extends BieLogPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // vp, tv_num and iv_report are located by id only, and none of them gets a binding expression
    // here.
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.iv_report, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public BieLogPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BieLogPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order is ivReport, tvNum, vp, which is the reverse of slots 4, 3, 2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: the constructor leaves 0x2, and a setView before the first bind makes it 0x3.
      // Since 0x3 & 0x3 is non-zero, one pass covers both.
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
    // Other ids return false. A non-null object that is not a LogBiePhoto makes the cast throw
    // ClassCastException.
    if (BR.view == variableId) {
      setView((com.norlanix.hat.game.log.LogBiePhoto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.norlanix.hat.game.log.LogBiePhoto View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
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
    com.norlanix.hat.game.log.LogBiePhoto view = mView;
    // Stays null when no view is set, and that null is then what the image receives.
    com.norlanix.hat.game.aadw.ViewBieClickListener viewOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (view != null) {
            // read view.onClick
            viewOnClick = view.getOnClick();
        }
    }
    // The close image runs the dialog's onClick, which asks the view model to close it.
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewOnClick, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
  flag mapping end*/
}

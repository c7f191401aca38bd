/*
 * Concrete binding for the score dialog that only locates views and binds nothing. sViewsWithIds
 * maps each view id to an array slot, mapBindings fills the array, and the constructor passes the
 * slots to the parent in its parameter order. With no variables or expressions, the dirty flag
 * serves only hasPendingBindings, and executeBindings just clears it.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

public class BieLogScoreBindingImpl extends BieLogScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root and the ids take slots 1 to 5; the casts below read them back, for
    // example et from slot 4 and rb from slot 2. Renumbering one side alone would cast the wrong
    // view or throw.
    sViewsWithIds.put(R.id.tv_desc, 1);
    sViewsWithIds.put(R.id.rb, 2);
    sViewsWithIds.put(R.id.tv_desc2, 3);
    sViewsWithIds.put(R.id.et, 4);
    sViewsWithIds.put(R.id.tv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BieLogScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BieLogScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it merely makes hasPendingBindings report true until the next
      // pass clears it.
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
    // The layout declares no variables, so every id, BR.viewModel included, is rejected with
    // false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields, so no observable change can arrive here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Nothing to bind; clearing the flags is all the pass does, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

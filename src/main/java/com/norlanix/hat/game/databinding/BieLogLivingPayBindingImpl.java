/*
 * Concrete binding for bie_log_living_pay: mapBindings fills a 12-slot array in which slot 0 is
 * the root, slots 1 and 2 are iv and tvTip, which carry item expressions, and slots 3 to 11 are
 * views found by id. setItem stores a GiftBieEntity, raises flag 0x1 and requests a rebind;
 * executeBindings then reads iconUrl and diamond from it and writes them to iv and tvTip.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * The dialog handles every click and cannot be cancelled; the layout binds only the gift
 * offered, item.
 */
public class BieLogLivingPayBindingImpl extends BieLogLivingPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at slot 3 because slots 1 and 2 hold the expression-bound iv and tvTip; for
    // example R.id.cl_gift goes to slot 9, the first argument cast below.
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_x, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.iv_avatar_frame, 6);
    sViewsWithIds.put(R.id.tv_nickname, 7);
    sViewsWithIds.put(R.id.iv_level, 8);
    sViewsWithIds.put(R.id.cl_gift, 9);
    sViewsWithIds.put(R.id.tv, 10);
    sViewsWithIds.put(R.id.tv2, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BieLogLivingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BieLogLivingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so reordering
    // either side passes views into the wrong fields or fails a cast.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // iv and tvTip get their tags cleared like the root, as they are the views the item
    // expressions write to.
    this.iv.setTag(null);
    this.tvTip.setTag(null);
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
    // Returns true only for BR.item; any other id leaves the binding untouched.
    if (BR.item == variableId) {
      setItem((com.norlanix.hat.game.entity.GiftBieEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.norlanix.hat.game.entity.GiftBieEntity Item) {
    // Stored before the flag is raised, so the rebind that requestRebind schedules reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
    java.lang.String itemIconUrl = null;
    java.lang.String itemDiamond = null;
    com.norlanix.hat.game.entity.GiftBieEntity item = mItem;

    // 0x3 covers a new item (0x1) and a full rebind (0x2), the value invalidateAll sets.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, iconUrl and diamond stay null and both are still passed on to the
        // views below.
        if (item != null) {
            // read item.iconUrl
            itemIconUrl = item.getIconUrl();
            // read item.diamond
            itemDiamond = item.getDiamond();
        }
    }
    // The gift offered: its icon and its price in diamonds.
    if ((dirtyFlags & 0x3L) != 0) {
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemIconUrl, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemDiamond);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Declares the three views of the top gift cell as final fields, together with the GiftBieEntity
 * item variable. Its static inflate and bind factories resolve R.layout.bie_item_anchor_top
 * through ViewDataBinding. The generated subclass implements setItem and the copying of the entity
 * into the views. getItem returns whatever was last stored in mItem, which is null until set.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.GiftBieEntity;

/**
 * Binding for R.layout.bie_item_anchor_top: one of the three top gifts on the anchor page.
 */
public abstract class BieItemAnchorTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tv;

  @Bindable
  protected GiftBieEntity mItem;

  /**
   * Receives the views found by the subclass in base constructor order (iv, ivGift, tv), which
   * must match the casts made there.
   */
  public BieItemAnchorTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivGift, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivGift = ivGift;
    this.tv = tv;
  }

  /**
   * Implemented by the subclass, which marks the item dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static BieItemAnchorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemAnchorTopBinding>inflateInternal(inflater, R.layout.bie_item_anchor_top, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static BieItemAnchorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemAnchorTopBinding>inflateInternal(inflater, R.layout.bie_item_anchor_top, null, false, component);
  }

  /**
   * view must be the root of a bie_item_anchor_top layout for the cast to succeed.
   */
  public static BieItemAnchorTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemAnchorTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemAnchorTopBinding)bind(component, view, R.layout.bie_item_anchor_top);
  }
}

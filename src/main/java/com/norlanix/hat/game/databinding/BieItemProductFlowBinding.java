/*
 * Declares the binding for a product-flow row: an image and three text views fed from one
 * ProductFlowEntityBie item, stored through the abstract setItem and read back with getItem. The
 * static inflate and bind methods create the binding for layout bie_item_product_flow or attach it
 * to an existing view, and the overloads without a component use DataBindingUtil's default
 * component.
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
import com.norlanix.hat.game.entity.ProductFlowEntityBie;

public abstract class BieItemProductFlowBinding extends ViewDataBinding {
  @Bindable
  protected ProductFlowEntityBie mItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located, in the order image, diamond, time, title.
   */
  public BieItemProductFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDiamond, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ProductFlowEntityBie item);

  @Nullable
  public ProductFlowEntityBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemProductFlowBinding>inflateInternal(inflater, R.layout.bie_item_product_flow, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemProductFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return ViewDataBinding.<BieItemProductFlowBinding>inflateInternal(inflater, R.layout.bie_item_product_flow, null, false, component);
  }

  public static BieItemProductFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemProductFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BieItemProductFlowBinding)bind(component, view, R.layout.bie_item_product_flow);
  }
}

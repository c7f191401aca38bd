/*
 * Declares the binding for a recharge product row: an image and three text views, plus a
 * ProductBieEntity item and a LogBieRecharge view that a subclass stores through the abstract
 * setters. The static inflate and bind methods create the binding for layout bie_item_product_log
 * or attach it to an existing view. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.norlanix.hat.game.entity.ProductBieEntity;
import com.norlanix.hat.game.log.LogBieRecharge;

public abstract class BieItemProductLogBinding extends ViewDataBinding {
  @Bindable
  protected ProductBieEntity mItem;

  @Bindable
  protected LogBieRecharge mView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * The views arrive already located, in the order image, bonus, price, product; the local field
   * count is the number of observable fields tracked.
   */
  public BieItemProductLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvBonus, TextView tvPrice, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvBonus = tvBonus;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  public abstract void setView(@Nullable LogBieRecharge view);

  @Nullable
  public LogBieRecharge getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ProductBieEntity item);

  @Nullable
  public ProductBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemProductLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemProductLogBinding>inflateInternal(inflater, R.layout.bie_item_product_log, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemProductLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return ViewDataBinding.<BieItemProductLogBinding>inflateInternal(inflater, R.layout.bie_item_product_log, null, false, component);
  }

  public static BieItemProductLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemProductLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BieItemProductLogBinding)bind(component, view, R.layout.bie_item_product_log);
  }
}

/*
 * Declares the binding for a first-recharge product row: five public text views, plus a
 * ProductBieEntity item and a LogBieRechargeFirst view that a subclass stores through the abstract
 * setters. The static inflate and bind methods create the binding for layout
 * bie_item_product_first_log or attach it to an existing view. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.ProductBieEntity;
import com.norlanix.hat.game.log.LogBieRechargeFirst;

public abstract class BieItemProductFirstLogBinding extends ViewDataBinding {
  @Bindable
  protected ProductBieEntity mItem;

  @Bindable
  protected LogBieRechargeFirst mView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvVip;

  /**
   * The views arrive already located, in the order bonus, off, price, product, VIP. The local
   * field count is the number of observable fields the binding tracks.
   */
  public BieItemProductFirstLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBonus, TextView tvOff, TextView tvPrice, TextView tvProduct,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvOff = tvOff;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvVip = tvVip;
  }

  public abstract void setView(@Nullable LogBieRechargeFirst view);

  @Nullable
  public LogBieRechargeFirst getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ProductBieEntity item);

  @Nullable
  public ProductBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemProductFirstLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductFirstLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemProductFirstLogBinding>inflateInternal(inflater, R.layout.bie_item_product_first_log, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemProductFirstLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemProductFirstLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<BieItemProductFirstLogBinding>inflateInternal(inflater, R.layout.bie_item_product_first_log, null, false, component);
  }

  public static BieItemProductFirstLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemProductFirstLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes that view came from this
    // layout.
    return (BieItemProductFirstLogBinding)bind(component, view, R.layout.bie_item_product_first_log);
  }
}

/*
 * Exposes typed references to the views of bie_act_product_shop (a banner, a product list, several
 * text views, back and navigation images, and a plain view). It also declares two bindable
 * variables: a BaseBieClickListenerVM as viewModel and an ActBieProductShop as view. Both setters
 * are abstract and are supplied by the concrete subclass, which stores the value and schedules a
 * rebind. The getters return the last value set, or null before any call. All inflate and bind
 * overloads resolve the binding through ViewDataBinding with the same layout id.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.ban.ActBieProductShop;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.youth.banner.Banner;

public abstract class BieActProductShopBinding extends ViewDataBinding {

  @NonNull
  public final Banner b;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToProductFlow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final View v;

  /**
   * Announced under BR.viewModel; the subclass reads its close callback for the back button.
   */
  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * Announced under BR.view; the subclass reads showTiming and balance from this object and
   * observes both.
   */
  @Bindable
  protected ActBieProductShop mView;

  public BieActProductShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner b, ConstraintLayout clFirst, ImageView ivBack, ImageView ivToProductFlow,
      LinearLayout ll, RecyclerView rv, TextView tvFirst, TextView tvProduct, TextView tvTimer,
      TextView tvTitle, TextView tvToPay, View v) {
    // The local field count is the number of observable objects the subclass watches; for this
    // layout it passes 2, for showTiming and balance.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.clFirst = clFirst;
    this.ivBack = ivBack;
    this.ivToProductFlow = ivToProductFlow;
    this.ll = ll;
    this.rv = rv;
    this.tvFirst = tvFirst;
    this.tvProduct = tvProduct;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.v = v;
  }

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ActBieProductShop view);

  @Nullable
  public ActBieProductShop getView() {
    return mView;
  }

  @NonNull
  public static BieActProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<BieActProductShopBinding>inflateInternal(inflater, R.layout.bie_act_product_shop, root, attachToRoot, component);
  }

  @NonNull
  public static BieActProductShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root without a parent, for the caller to
    // attach.
    return ViewDataBinding.<BieActProductShopBinding>inflateInternal(inflater, R.layout.bie_act_product_shop, null, false, component);
  }

  public static BieActProductShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActProductShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_act_product_shop.
    return (BieActProductShopBinding)bind(component, view, R.layout.bie_act_product_shop);
  }
}

/*
 * Declares the views and the two bindable variables of the bie_item_end_product layout, a
 * ProductBieEntity item and an ActBieEndAi view, plus static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bie_item_end_product, and every bind overload ends in ViewDataBinding.bind. The setters
 * are abstract, so the concrete binding decides how a change reaches the views. The getters return
 * the last value set, or null before any setter call.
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
import com.norlanix.hat.game.bon.video.ActBieEndAi;
import com.norlanix.hat.game.entity.ProductBieEntity;

public abstract class BieItemEndProductBinding extends ViewDataBinding {
  @Bindable
  protected ActBieEndAi mView;

  @Bindable
  protected ProductBieEntity mItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * The subclass passes in its views already cast from the mapped slots; _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  public BieItemEndProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvBonus, TextView tvPrice, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvBonus = tvBonus;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  public abstract void setView(@Nullable ActBieEndAi view);

  @Nullable
  public ActBieEndAi getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ProductBieEntity item);

  @Nullable
  public ProductBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BieItemEndProductBinding>inflateInternal(inflater, R.layout.bie_item_end_product, parent, attachToParent, component);
  }

  @NonNull
  public static BieItemEndProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemEndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the view comes back detached, with no layout
    // params from a parent.
    return ViewDataBinding.<BieItemEndProductBinding>inflateInternal(inflater, R.layout.bie_item_end_product, null, false, component);
  }

  public static BieItemEndProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemEndProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists, instead of inflating a new one.
    return (BieItemEndProductBinding)bind(component, view, R.layout.bie_item_end_product);
  }
}

/*
 * Declares the typed handle for the bie_item_pay_country layout, exposing only its tvName text
 * view and two bindable variables, a LogBiePay view and a CountryBieEntity item. The setters are
 * abstract and implemented by the concrete subclass. The static inflate and bind overloads create
 * or attach an instance, and the versions without a component argument supply DataBindingUtil's
 * default component.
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
import com.norlanix.hat.game.entity.CountryBieEntity;
import com.norlanix.hat.game.log.LogBiePay;

public abstract class BieItemPayCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Null until setView is called; getView returns it unchanged.
   */
  @Bindable
  protected LogBiePay mView;

  @Bindable
  protected CountryBieEntity mItem;

  /**
   * Only tvName is public; the other bound views of this layout are kept as private fields in the
   * subclass.
   */
  public BieItemPayCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable LogBiePay view);

  @Nullable
  public LogBiePay getView() {
    return mView;
  }

  public abstract void setItem(@Nullable CountryBieEntity item);

  @Nullable
  public CountryBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id handed to inflateInternal decides which layout is inflated and bound.
    return ViewDataBinding.<BieItemPayCountryBinding>inflateInternal(inflater, R.layout.bie_item_pay_country, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemPayCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root to a parent itself, since no parent is given and
    // nothing is attached.
    return ViewDataBinding.<BieItemPayCountryBinding>inflateInternal(inflater, R.layout.bie_item_pay_country, null, false, component);
  }

  public static BieItemPayCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemPayCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bie_item_pay_country.
    return (BieItemPayCountryBinding)bind(component, view, R.layout.bie_item_pay_country);
  }
}

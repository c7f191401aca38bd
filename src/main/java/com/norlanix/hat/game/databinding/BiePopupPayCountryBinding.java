/*
 * Abstract typed holder for the bie_popup_pay_country layout, exposing its RecyclerView and
 * offering static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The short forms fill in DataBindingUtil's
 * default component before delegating to the overload that takes a component. The concrete
 * subclass supplies the RecyclerView through the constructor.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;

/**
 * Holds the region list of the bie_popup_pay_country layout, the pay dialog's country popup.
 */
public abstract class BiePopupPayCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRegion;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BiePopupPayCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so the field always points to the same RecyclerView for the life of
    // the binding.
    this.rvRegion = rvRegion;
  }

  @NonNull
  public static BiePopupPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiePopupPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BiePopupPayCountryBinding>inflateInternal(inflater, R.layout.bie_popup_pay_country, root, attachToRoot, component);
  }

  @NonNull
  public static BiePopupPayCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiePopupPayCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<BiePopupPayCountryBinding>inflateInternal(inflater, R.layout.bie_popup_pay_country, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_popup_pay_country layout.
   */
  public static BiePopupPayCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiePopupPayCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (BiePopupPayCountryBinding)bind(component, view, R.layout.bie_popup_pay_country);
  }
}

/*
 * Declares the two id views of bie_dialog_living_product, the close icon and the recharge text,
 * and the ActBieLiving screen variable, with factories to inflate or bind the layout. Each inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.bie_dialog_living_product,
 * using DataBindingUtil's default component when none is passed. The subclass implements setView
 * and builds the view fields from the layout's slots.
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
import com.norlanix.hat.game.bon.ActBieLiving;

/**
 * Binding for bie_dialog_living_product, the recharge sheet of ActBieLiving. ActBieLiving sets
 * the view variable and handles both views itself.
 */
public abstract class BieDialogLivingProductBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, in the parameter order ivX then
   * tvRecharge.
   */
  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Written by the subclass's setView and returned by getView, possibly null.
   */
  @Bindable
  protected ActBieLiving mView;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieDialogLivingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivX, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivX = ivX;
    this.tvRecharge = tvRecharge;
  }

  public abstract void setView(@Nullable ActBieLiving view);

  @Nullable
  public ActBieLiving getView() {
    return mView;
  }

  @NonNull
  public static BieDialogLivingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieDialogLivingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieDialogLivingProductBinding>inflateInternal(inflater, R.layout.bie_dialog_living_product, root, attachToRoot, component);
  }

  @NonNull
  public static BieDialogLivingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieDialogLivingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<BieDialogLivingProductBinding>inflateInternal(inflater, R.layout.bie_dialog_living_product, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_dialog_living_product layout.
   */
  public static BieDialogLivingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieDialogLivingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed by R.layout.bie_dialog_living_product returning this
    // binding type.
    return (BieDialogLivingProductBinding)bind(component, view, R.layout.bie_dialog_living_product);
  }
}

/*
 * Declares typed references to the four identified views of the bie_log_living_tip layout, with no
 * bindable variable, and the static inflate and bind methods that produce the concrete subclass.
 * Since the layout binds no variables, any content for these views has to come through the fields.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Holds the privilege image, the tip text and the two buttons of the bie_log_living_tip layout;
 * the dialog handles both buttons and cannot be cancelled otherwise.
 */
public abstract class BieLogLivingTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivX, TextView tv, TextView tvTip) {
    // The fields are final and set once here; they never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivX = ivX;
    this.tv = tv;
    this.tvTip = tvTip;
  }

  @NonNull
  public static BieLogLivingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, the inflated view takes layout params from root
    // without being added to it.
    return ViewDataBinding.<BieLogLivingTipBinding>inflateInternal(inflater, R.layout.bie_log_living_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<BieLogLivingTipBinding>inflateInternal(inflater, R.layout.bie_log_living_tip, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_tip layout.
   */
  public static BieLogLivingTipBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingTipBinding)bind(component, view, R.layout.bie_log_living_tip);
  }
}

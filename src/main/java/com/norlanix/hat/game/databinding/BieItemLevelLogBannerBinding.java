/*
 * Declares the binding type for one banner page of the level dialog, exposing the ImageView found
 * in the layout. All four inflate overloads and both bind overloads pass
 * R.layout.bie_item_level_log_banner to the ViewDataBinding helpers. The versions without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for R.layout.bie_item_level_log_banner: one banner page of the level dialog.
 */
public abstract class BieItemLevelLogBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Receives iv already located by the concrete class; _localFieldCount is 0 from
   * BieItemLevelLogBannerBindingImpl because nothing here is observed.
   */
  public BieItemLevelLogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static BieItemLevelLogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelLogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelLogBannerBinding>inflateInternal(inflater, R.layout.bie_item_level_log_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLevelLogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and its layout
    // params come from no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelLogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelLogBannerBinding>inflateInternal(inflater, R.layout.bie_item_level_log_banner, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must be the root of this banner layout.
   */
  public static BieItemLevelLogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemLevelLogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLevelLogBannerBinding)bind(component, view, R.layout.bie_item_level_log_banner);
  }
}

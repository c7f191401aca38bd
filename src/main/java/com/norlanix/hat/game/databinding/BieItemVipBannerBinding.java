/*
 * Holds the ImageView iv and TextView tv of R.layout.bie_item_vip_banner and offers static inflate
 * and bind methods that return the binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * inflateInternal or the base bind.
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
 * Binding for R.layout.bie_item_vip_banner: one banner page of the VIP screen.
 */
public abstract class BieItemVipBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public BieItemVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static BieItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the root is added to the
    // given parent; when it is false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemVipBannerBinding>inflateInternal(inflater, R.layout.bie_item_vip_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemVipBannerBinding>inflateInternal(inflater, R.layout.bie_item_vip_banner, null, false, component);
  }

  public static BieItemVipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from R.layout.bie_item_vip_banner, because the cast of the
    // base result assumes that layout.
    return (BieItemVipBannerBinding)bind(component, view, R.layout.bie_item_vip_banner);
  }
}

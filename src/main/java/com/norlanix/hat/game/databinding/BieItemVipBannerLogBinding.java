/*
 * Gives typed access to the ImageView and TextView of the bie_item_vip_banner_log layout. A caller
 * either inflates the layout through one of the static inflate methods or wraps a root that is
 * already inflated with bind. Both routes go through ViewDataBinding with this layout's id, and
 * the library picks the concrete subclass. That subclass fills the final view fields once, through
 * the constructor. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones.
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
 * Binding for R.layout.bie_item_vip_banner_log: one banner page of the VIP dialog.
 */
public abstract class BieItemVipBannerLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Stores the two views once; the fields are final, so these instances stay with the binding for
   * its whole life.
   */
  public BieItemVipBannerLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static BieItemVipBannerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBannerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemVipBannerLogBinding>inflateInternal(inflater, R.layout.bie_item_vip_banner_log, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemVipBannerLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBannerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is left detached, and the layout params of its XML root element
    // are not built.
    return ViewDataBinding.<BieItemVipBannerLogBinding>inflateInternal(inflater, R.layout.bie_item_vip_banner_log, null, false, component);
  }

  public static BieItemVipBannerLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemVipBannerLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_item_vip_banner_log tree.
    return (BieItemVipBannerLogBinding)bind(component, view, R.layout.bie_item_vip_banner_log);
  }
}

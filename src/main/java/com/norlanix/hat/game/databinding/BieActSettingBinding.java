/*
 * Holds direct references to the ten views of the bie_act_setting layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.bie_act_setting. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view references are
 * filled once in the constructor by BieActSettingBindingImpl, which also runs the layout's binding
 * pass.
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

public abstract class BieActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * BieActSettingBindingImpl passes 0, and the view arguments arrive already cast from its mapped
   * bindings array.
   */
  public BieActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivBack, TextView tvBlackList, TextView tvDeleteAccount,
      TextView tvLogout, TextView tvPrivacy, TextView tvService, TextView tvTitle,
      TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvBlackList = tvBlackList;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the new hierarchy is also added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static BieActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActSettingBinding>inflateInternal(inflater, R.layout.bie_act_setting, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is detached and gets no
   * container layout parameters.
   */
  @NonNull
  public static BieActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActSettingBinding>inflateInternal(inflater, R.layout.bie_act_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_act_setting hierarchy, since the layout id passed to
   * bind decides which binding is built for it.
   */
  public static BieActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActSettingBinding)bind(component, view, R.layout.bie_act_setting);
  }
}

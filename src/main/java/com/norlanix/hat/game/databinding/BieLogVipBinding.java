/*
 * Abstract handle over the bie_log_vip layout that exposes the banner, the plan list and the pay
 * TextView, and carries one bindable variable, viewModel. Callers inflate or bind it, fill b and
 * rv and handle tvToPay themselves, then call setViewModel. The subclass rebinds click handlers on
 * unnamed views only. All inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.bie_log_vip.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.youth.banner.Banner;

/**
 * Holds the privilege banner, the plan list and the pay TextView of the bie_log_vip layout, and
 * its viewModel variable.
 */
public abstract class BieLogVipBinding extends ViewDataBinding {
  /**
   * The binding never writes b, rv or tvToPay; any content or listeners they need come from the
   * calling code.
   */
  @NonNull
  public final Banner b;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvToPay;

  /**
   * Written by the subclass setter, which also sets a dirty bit; assigning the field directly
   * would not rewire the click handlers.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner b,
      RecyclerView rv, TextView tvToPay) {
    // Stores the views exactly as passed; the parameter order must match the slot casts in the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.rv = rv;
    this.tvToPay = tvToPay;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent of their own take this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogVipBinding>inflateInternal(inflater, R.layout.bie_log_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogVipBinding>inflateInternal(inflater, R.layout.bie_log_vip, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_vip layout.
   */
  public static BieLogVipBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which casts the library's
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogVipBinding)bind(component, view, R.layout.bie_log_vip);
  }
}

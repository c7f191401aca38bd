/*
 * Declares the bie_log_level dialog binding: a Banner b, a LinearLayout ll, three TextViews and a
 * BaseDiaBieVm variable. The views are only held here. Filling the banner and the texts is left to
 * code that uses these fields, and the view model feeds only click handling in the concrete
 * binding. Inflate or bind through the static methods, then call setViewModel.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.youth.banner.Banner;

/**
 * Holds the privilege banner, its indicator row and the three TextViews of the bie_log_level
 * layout, and its viewModel variable.
 */
public abstract class BieLogLevelBinding extends ViewDataBinding {
  /**
   * A com.youth.banner Banner. Nothing in this binding sets its adapter or data; the code holding
   * the binding does that.
   */
  @NonNull
  public final Banner b;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called. The setter announces BR.viewModel on this binding.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner b,
      LinearLayout ll, TextView tv, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.ll = ll;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the value and schedules a rebind; the click handlers change only when that rebind runs.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static BieLogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLevelBinding>inflateInternal(inflater, R.layout.bie_log_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller adds the returned root view, for example
   * as dialog content.
   */
  @NonNull
  public static BieLogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLevelBinding>inflateInternal(inflater, R.layout.bie_log_level, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_level layout.
   */
  public static BieLogLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the other forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BieLogLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLevelBinding)bind(component, view, R.layout.bie_log_level);
  }
}

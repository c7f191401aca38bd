/*
 * Declares the rv and tvConfirm views of the bie_log_report layout together with its viewModel
 * variable. It also offers the static inflate and bind entry points, which all resolve to
 * R.layout.bie_log_report. The setter is left abstract; BieLogReportBindingImpl implements it by
 * storing the model in mViewModel and requesting a rebind.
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

/**
 * Holds the reason list and the confirm TextView of the bie_log_report layout and its viewModel
 * variable.
 */
public abstract class BieLogReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvConfirm) {
    // Only the two id-bearing views get fields. The root, the inner container and the image that
    // carry click bindings stay private in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as all the non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogReportBinding>inflateInternal(inflater, R.layout.bie_log_report, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, without layout params from a
    // parent.
    return ViewDataBinding.<BieLogReportBinding>inflateInternal(inflater, R.layout.bie_log_report, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_report layout.
   */
  public static BieLogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of R.layout.bie_log_report, and the cast takes that binding as this
    // type.
    return (BieLogReportBinding)bind(component, view, R.layout.bie_log_report);
  }
}

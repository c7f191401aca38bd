/*
 * Abstract typed handle over the bie_log_report_result layout, whose single bindable variable is
 * the dialog's view model. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.bie_log_report_result, and the library returns the layout's concrete binding. Callers
 * inflate or bind it, then call setViewModel. The subclass turns that call into a dirty bit and a
 * scheduled rebind that wires the click handlers.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * The bie_log_report_result layout has no view fields, only its viewModel variable, which closes
 * the dialog.
 */
public abstract class BieLogReportResultBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, which also marks the binding dirty and notifies listeners.
   * Assigning this field directly would change nothing on screen until some other change triggers
   * a rebind.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Called from the subclass constructor, which passes zero local fields because the layout
   * observes no fields.
   */
  public BieLogReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent of their own take this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogReportResultBinding>inflateInternal(inflater, R.layout.bie_log_report_result, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout params are then not
    // resolved against a container, and the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogReportResultBinding>inflateInternal(inflater, R.layout.bie_log_report_result, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_report_result layout.
   */
  public static BieLogReportResultBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which casts the library's
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogReportResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogReportResultBinding)bind(component, view, R.layout.bie_log_report_result);
  }
}

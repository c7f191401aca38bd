/*
 * Declares the public side of the bie_log_help dialog binding: three ConstraintLayout rows found
 * by id, and a BaseDiaBieVm variable. Every static inflate and bind method ends in ViewDataBinding
 * with R.layout.bie_log_help and casts the result to this type. The concrete binding does the view
 * mapping and click wiring. Callers inflate or bind first, then call setViewModel so the click
 * handlers are attached on the next rebind.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the three entry rows of the bie_log_help layout and its viewModel variable.
 */
public abstract class BieLogHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind, so the click
   * handlers change only when that rebind runs.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * to the new view.
   */
  @NonNull
  public static BieLogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogHelpBinding>inflateInternal(inflater, R.layout.bie_log_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static BieLogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogHelpBinding>inflateInternal(inflater, R.layout.bie_log_help, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_help layout.
   */
  public static BieLogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogHelpBinding)bind(component, view, R.layout.bie_log_help);
  }
}

/*
 * Gives typed access to the tv2 view of the bie_log_living_exit layout and to the layout's
 * viewModel variable, and creates the binding by inflating that layout or attaching to a view
 * inflated from it. The variable is stored in mViewModel but only written through setViewModel,
 * which the concrete binding implements so that it also marks itself dirty and schedules a rebind
 * that wires the click handlers.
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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the exit TextView of the bie_log_living_exit layout and its viewModel variable; the
 * other button and the dim area close the dialog.
 */
public abstract class BieLogLivingExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv2;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2 = tv2;
  }

  /**
   * Callers must use this rather than the field, because only the setter schedules the rebind that
   * refreshes the click handlers.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingExitBinding>inflateInternal(inflater, R.layout.bie_log_living_exit, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingExitBinding>inflateInternal(inflater, R.layout.bie_log_living_exit, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_exit layout.
   */
  public static BieLogLivingExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (BieLogLivingExitBinding)bind(component, view, R.layout.bie_log_living_exit);
  }
}

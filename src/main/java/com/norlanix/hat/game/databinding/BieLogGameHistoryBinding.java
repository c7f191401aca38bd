/*
 * Declares the binding type for a layout holding one RecyclerView, rv, and a BaseDiaBieVm
 * viewModel variable. The subclass fills rv from its slot and binds the variable. The static
 * inflate and bind methods reach that subclass through ViewDataBinding with the
 * bie_log_game_history resource and cast the result to this type. Overloads without a component
 * use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the history list of the bie_log_game_history layout and its viewModel variable.
 */
public abstract class BieLogGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so the subclass's setViewModel can write it; readers use getViewModel, which returns
   * null until a model is set.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the returned binding's root view is already inside root; when it
    // is false, the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogGameHistoryBinding>inflateInternal(inflater, R.layout.bie_log_game_history, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Skips a parent entirely, so nothing is attached and the root view's layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<BieLogGameHistoryBinding>inflateInternal(inflater, R.layout.bie_log_game_history, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_game_history layout.
   */
  public static BieLogGameHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogGameHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogGameHistoryBinding)bind(component, view, R.layout.bie_log_game_history);
  }
}

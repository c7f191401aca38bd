/*
 * Gives typed access to the content TextView of the bie_log_check_in_result layout and holds one
 * bindable BaseDiaBieVm. A caller inflates or binds the layout and then passes the view model in
 * with setViewModel. That setter is abstract and left to the concrete binding for this layout.
 * getViewModel returns the mViewModel field, which is null until a value is set. Every inflate and
 * bind path passes this layout's id to ViewDataBinding so the library can create the subclass.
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
 * Holds the content TextView of the bie_log_check_in_result layout and its viewModel variable.
 */
public abstract class BieLogCheckInResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogCheckInResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Changing the view model goes through this setter, not the field, so the concrete binding can
   * mark itself dirty.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogCheckInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogCheckInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieLogCheckInResultBinding>inflateInternal(inflater, R.layout.bie_log_check_in_result, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogCheckInResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogCheckInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a container.
    return ViewDataBinding.<BieLogCheckInResultBinding>inflateInternal(inflater, R.layout.bie_log_check_in_result, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_check_in_result layout.
   */
  public static BieLogCheckInResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogCheckInResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_log_check_in_result tree.
    return (BieLogCheckInResultBinding)bind(component, view, R.layout.bie_log_check_in_result);
  }
}

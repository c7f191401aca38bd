/*
 * Gives typed access to five TextViews of the bie_log_acc dialog layout and holds one bindable
 * view model of type BaseDiaBieVm. A caller gets an instance through inflate or bind and then
 * passes the view model in with setViewModel. BieLogAccBindingImpl implements that setter.
 * getViewModel returns the last value stored in mViewModel, or null before the first call. The
 * view fields are final and are filled once through the constructor.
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
 * Holds the title, the two agreement links and the two action TextViews of the bie_log_acc
 * layout, and its viewModel variable.
 */
public abstract class BieLogAccBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so BieLogAccBindingImpl can read it during executeBindings; assigning it directly
   * skips the dirty bit and the notification that setViewModel raises.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogAccBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1,
      TextView tv2, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * BieLogAccBindingImpl stores the value, sets dirty bit 0x1, notifies BR.viewModel and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieLogAccBinding>inflateInternal(inflater, R.layout.bie_log_acc, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given, so the caller must add the root to a container.
    return ViewDataBinding.<BieLogAccBinding>inflateInternal(inflater, R.layout.bie_log_acc, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_acc layout.
   */
  public static BieLogAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogAccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_log_acc tree.
    return (BieLogAccBinding)bind(component, view, R.layout.bie_log_acc);
  }
}

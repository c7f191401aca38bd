/*
 * Declares the binding type for a layout with two TextViews, tvContent and tvPositive, and a
 * BaseDiaBieVm viewModel variable; a subclass fills the fields and applies the variable. The
 * static inflate and bind methods both go through ViewDataBinding with the bie_log_delete_acc
 * resource, so what they return is that subclass cast to this type. The variants without a
 * component argument pass DataBindingUtil's default component.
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
 * Holds the content and the confirm TextViews of the bie_log_delete_acc layout and its viewModel
 * variable.
 */
public abstract class BieLogDeleteAccBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPositive;

  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogDeleteAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPositive = tvPositive;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogDeleteAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogDeleteAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogDeleteAccBinding>inflateInternal(inflater, R.layout.bie_log_delete_acc, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogDeleteAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogDeleteAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against one and
    // nothing is attached.
    return ViewDataBinding.<BieLogDeleteAccBinding>inflateInternal(inflater, R.layout.bie_log_delete_acc, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_delete_acc layout.
   */
  public static BieLogDeleteAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogDeleteAccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a bie_log_delete_acc layout.
    return (BieLogDeleteAccBinding)bind(component, view, R.layout.bie_log_delete_acc);
  }
}

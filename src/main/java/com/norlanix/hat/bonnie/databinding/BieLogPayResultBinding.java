/*
 * Holds typed references to the views of the bie_log_pay_result layout and a slot for its
 * BaseDiaBieVm view model, plus static entry points that create or find the binding. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup. Overloads that take no component use DataBindingUtil's default one. A subclass
 * fills the fields through the constructor and supplies setViewModel.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCallCard;

  @NonNull
  public final ImageView ivCallCardBg;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel, which also marks the binding dirty and notifies property
   * 17; executeBindings reads it from there.
   */
  @Bindable
  public BaseDiaBieVm mViewModel;

  /**
   * The subclass passes its bindings array slots in exactly this parameter order, so reordering
   * the parameters would assign views to the wrong fields.
   */
  public BieLogPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView iv, ImageView iv2, ImageView ivCallCard, ImageView ivCallCardBg,
      TextView tvCallCard, TextView tvContent, TextView tvFree, TextView tvTitle) {
    // The subclass passes 0 as the local field count, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivCallCard = ivCallCard;
    this.ivCallCardBg = ivCallCardBg;
    this.tvCallCard = tvCallCard;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, using the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bie_log_pay_result and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<BieLogPayResultBinding>inflateInternal(inflater, R.layout.bie_log_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and no parent layout params are applied to its
    // root.
    return ViewDataBinding.<BieLogPayResultBinding>inflateInternal(inflater, R.layout.bie_log_pay_result, null, false, component);
  }

  public static BieLogPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that is already inflated; the cast assumes the view came from
    // bie_log_pay_result.
    return (BieLogPayResultBinding)bind(component, view, R.layout.bie_log_pay_result);
  }
}

/*
 * Gives typed access to the six views of the bie_log_normal layout and holds one bindable dialog
 * view model. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id
 * and uses the default binding component when none is passed. bind wraps a view that was already
 * inflated from that layout. A subclass supplies the views through the constructor and implements
 * setViewModel, which needs to store into mViewModel for getViewModel to return the value.
 */
package com.norlanix.hat.game.databinding;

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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Views are stored in parameter order, so a caller must pass them in that order for each field
   * to hold the intended view; _localFieldCount goes to the base class.
   */
  public BieLogNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivX, TextView tvContent, TextView tvNegative,
      TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivX = ivX;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; the default component fills
    // in the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogNormalBinding>inflateInternal(inflater, R.layout.bie_log_normal, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogNormalBinding>inflateInternal(inflater, R.layout.bie_log_normal, null, false, component);
  }

  /**
   * Wraps existing views rather than inflating; the view should come from bie_log_normal.
   */
  public static BieLogNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup's general result to this type.
    return (BieLogNormalBinding)bind(component, view, R.layout.bie_log_normal);
  }
}

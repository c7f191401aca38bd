/*
 * Declares the view fields and static entry points for the bie_log_pay layout and leaves
 * setViewModel to BieLogPayBindingImpl. Every inflate overload ends in inflateInternal with
 * R.layout.bie_log_pay, and every bind overload ends in the parent bind with the same id, so the
 * layout id is what ties a view tree to this class. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Binding for bie_log_pay, the payment channel sheet. The spacer v above the sheet closes it;
 * viewModel is its only variable.
 */
public abstract class BieLogPayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final View v;

  @NonNull
  public final View vRegion;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it is null until a
   * view model is set.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, ImageView iv, ImageView ivFlag, RecyclerView rv, TextView tv, TextView tv2,
      TextView tvRegion, View v, View vRegion) {
    // The view fields are final and assigned only here, so they never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.iv = iv;
    this.ivFlag = ivFlag;
    this.rv = rv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvRegion = tvRegion;
    this.v = v;
    this.vRegion = vRegion;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true. With a non-null root
    // and false, root still supplies the layout params.
    return ViewDataBinding.<BieLogPayBinding>inflateInternal(inflater, R.layout.bie_log_pay, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is not attached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<BieLogPayBinding>inflateInternal(inflater, R.layout.bie_log_pay, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_pay layout.
   */
  public static BieLogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogPayBinding)bind(component, view, R.layout.bie_log_pay);
  }
}

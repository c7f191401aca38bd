/*
 * Exposes the charm layout's RecyclerView and SwipeRefreshLayout as final fields and offers static
 * factories for R.layout.bie_fm_charm. Inflate paths end in ViewDataBinding.inflateInternal and
 * bind paths in ViewDataBinding's bind. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_fm_charm: the charm ranking list, refreshed by pulling srl.
 */
public abstract class BieFmCharmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A subclass supplies rv and srl in this order after locating them in the inflated tree. Both
   * fields are then fixed for the binding's life.
   */
  public BieFmCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static BieFmCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view stays out of root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmCharmBinding>inflateInternal(inflater, R.layout.bie_fm_charm, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieFmCharmBinding>inflateInternal(inflater, R.layout.bie_fm_charm, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_fm_charm layout.
   */
  public static BieFmCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmCharmBinding)bind(component, view, R.layout.bie_fm_charm);
  }
}

/*
 * Exposes the three views of the bie_view01 layout as final fields: an AppCompatRatingBar, a
 * RecyclerView and a TextView. Static factories either inflate that layout or wrap an existing
 * view of it. The class declares no bindable variables, so after creation the binding serves only
 * as a typed view holder. Each factory without a component argument forwards to its deprecated
 * counterpart using the default component.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;

public abstract class BieView01Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the listener slots
   * reserved by the base class.
   */
  public BieView01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rb, RecyclerView rv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.rv = rv;
    this.tv = tv;
  }

  @NonNull
  public static BieView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieView01Binding>inflateInternal(inflater, R.layout.bie_view01, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached anywhere.
   */
  @NonNull
  public static BieView01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieView01Binding>inflateInternal(inflater, R.layout.bie_view01, null, false, component);
  }

  public static BieView01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from bie_view01.
   */
  @Deprecated
  public static BieView01Binding bind(@NonNull View view, @Nullable Object component) {
    return (BieView01Binding)bind(component, view, R.layout.bie_view01);
  }
}

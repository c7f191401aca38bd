/*
 * Gives typed access to the bie_log_progress layout: the static inflate and bind methods create a
 * binding for that layout or attach one to an existing view, and a concrete subclass supplies the
 * update logic. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Every route therefore ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

public abstract class BieLogProgressBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the subclass watches; the
   * implementation passes 0.
   */
  public BieLogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BieLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is left
    // without a parent.
    return ViewDataBinding.<BieLogProgressBinding>inflateInternal(inflater, R.layout.bie_log_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<BieLogProgressBinding>inflateInternal(inflater, R.layout.bie_log_progress, null, false, component);
  }

  public static BieLogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return (BieLogProgressBinding)bind(component, view, R.layout.bie_log_progress);
  }
}

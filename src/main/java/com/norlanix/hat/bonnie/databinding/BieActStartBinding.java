/*
 * Offers static factories for the start layout, whose binding exposes no views beyond the root.
 * Inflate paths end in ViewDataBinding.inflateInternal and bind paths in ViewDataBinding's bind,
 * both with R.layout.bie_act_start. Overloads without a component forward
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

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_start: the start screen.
 */
public abstract class BieActStartBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, the root and the observed field count reach the
   * base class. BieActStartBindingImpl passes 0 for the count.
   */
  public BieActStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BieActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActStartBinding>inflateInternal(inflater, R.layout.bie_act_start, root, attachToRoot, component);
  }

  @NonNull
  public static BieActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must attach the returned root itself.
    return ViewDataBinding.<BieActStartBinding>inflateInternal(inflater, R.layout.bie_act_start, null, false, component);
  }

  public static BieActStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActStartBinding)bind(component, view, R.layout.bie_act_start);
  }
}

/*
 * Holds the single TextView of R.layout.bie_item_vf and supplies static inflate and bind methods
 * that return the binding for that layout. The short overloads fill in the default
 * DataBindingComponent and call the deprecated ones, which pass R.layout.bie_item_vf to
 * inflateInternal or to the base bind method.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for R.layout.bie_item_vf: one line of the game winners ticker.
 */
public abstract class BieItemVfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  public BieItemVfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static BieItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemVfBinding>inflateInternal(inflater, R.layout.bie_item_vf, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemVfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<BieItemVfBinding>inflateInternal(inflater, R.layout.bie_item_vf, null, false, component);
  }

  public static BieItemVfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemVfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.bie_item_vf.
    return (BieItemVfBinding)bind(component, view, R.layout.bie_item_vf);
  }
}

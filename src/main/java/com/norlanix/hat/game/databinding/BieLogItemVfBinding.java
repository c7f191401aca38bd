/*
 * Exposes the single TextView tv of bie_log_item_vf to code that fills each flipper line directly.
 * There is no variable setter, so nothing in the binding writes to the view. All inflate and bind
 * overloads go through ViewDataBinding with R.layout.bie_log_item_vf and cast the result to this
 * type.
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
 * Holds the one TextView of the bie_log_item_vf layout, a line of the game dialog's flipper.
 */
public abstract class BieLogItemVfBinding extends ViewDataBinding {
  /**
   * Found by its id. Callers set the text themselves, because this binding never writes to it.
   */
  @NonNull
  public final TextView tv;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogItemVfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params to the new view.
   */
  @NonNull
  public static BieLogItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogItemVfBinding>inflateInternal(inflater, R.layout.bie_log_item_vf, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and detached, so the caller must add the view, for example to the
   * flipper.
   */
  @NonNull
  public static BieLogItemVfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogItemVfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogItemVfBinding>inflateInternal(inflater, R.layout.bie_log_item_vf, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_item_vf layout.
   */
  public static BieLogItemVfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the single-argument forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static BieLogItemVfBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogItemVfBinding)bind(component, view, R.layout.bie_log_item_vf);
  }
}

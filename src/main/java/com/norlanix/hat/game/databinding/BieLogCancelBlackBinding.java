/*
 * Gives typed access to the one TextView, tv, of the bie_log_cancel_black layout and declares no
 * variables. A caller inflates the layout, attached to a parent or detached, or binds a root that
 * is already inflated. Each route reaches ViewDataBinding with this layout's id, and the library
 * creates the concrete subclass, which fills tv once through the constructor.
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
 * Holds the single action TextView of the bie_log_cancel_black layout. The dialog cannot be
 * cancelled, so nothing here closes it.
 */
public abstract class BieLogCancelBlackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogCancelBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    // _localFieldCount is passed on unchanged; BieLogCancelBlackBindingImpl gives 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static BieLogCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieLogCancelBlackBinding>inflateInternal(inflater, R.layout.bie_log_cancel_black, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogCancelBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogCancelBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a container.
    return ViewDataBinding.<BieLogCancelBlackBinding>inflateInternal(inflater, R.layout.bie_log_cancel_black, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_cancel_black layout.
   */
  public static BieLogCancelBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogCancelBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_log_cancel_black tree.
    return (BieLogCancelBlackBinding)bind(component, view, R.layout.bie_log_cancel_black);
  }
}

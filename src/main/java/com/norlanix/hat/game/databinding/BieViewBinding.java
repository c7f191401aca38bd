/*
 * Abstract binding for the bie_view layout whose single exposed view, cl, is a ConstraintLayout.
 * Callers get it from the inflate overloads, which create a new bie_view hierarchy and may attach
 * it, or from bind, which wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, and those do the work.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

public abstract class BieViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  public BieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl) {
    // The local field count passed up sets how many observable fields the base tracks; the
    // generated implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes the mapped root here, so cl and the binding's root are the same
    // view.
    this.cl = cl;
  }

  @NonNull
  public static BieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal works from a layout id, so the binding it returns is tied to
    // R.layout.bie_view and matches this class.
    return ViewDataBinding.<BieViewBinding>inflateInternal(inflater, R.layout.bie_view, root, attachToRoot, component);
  }

  @NonNull
  public static BieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // parameters.
    return ViewDataBinding.<BieViewBinding>inflateInternal(inflater, R.layout.bie_view, null, false, component);
  }

  public static BieViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being handed the bie_view layout id.
    return (BieViewBinding)bind(component, view, R.layout.bie_view);
  }
}

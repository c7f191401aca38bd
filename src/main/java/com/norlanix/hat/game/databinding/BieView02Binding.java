/*
 * Abstract binding for the bie_view02 layout that exposes its RecyclerView as the public field rv.
 * The static inflate overloads inflate R.layout.bie_view02, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding's internal helpers to create the generated
 * implementation.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;

public abstract class BieView02Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public BieView02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    // The local field count tells the base how many observable fields to track; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static BieView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<BieView02Binding>inflateInternal(inflater, R.layout.bie_view02, root, attachToRoot, component);
  }

  @NonNull
  public static BieView02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieView02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<BieView02Binding>inflateInternal(inflater, R.layout.bie_view02, null, false, component);
  }

  public static BieView02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieView02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given the bie_view02 layout id, so the binding it returns
    // belongs to that layout.
    return (BieView02Binding)bind(component, view, R.layout.bie_view02);
  }
}

/*
 * Declares the binding for layout bie_item_acc with two bindable variables: an ActBieAccLogin view
 * held in mView and a JumpBieToRegister item held in mItem. The setters are abstract and left to
 * the concrete class, while the getters just return the fields. The static inflate and bind
 * overloads resolve R.layout.bie_item_acc through ViewDataBinding, using the default component
 * when none is given.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.bon.ActBieAccLogin;
import com.norlanix.hat.game.entity.JumpBieToRegister;

public abstract class BieItemAccBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setView and read at the next bind pass; null until set.
   */
  @Bindable
  public ActBieAccLogin mView;

  /**
   * Assigned by the subclass's setItem; null until set.
   */
  @Bindable
  public JumpBieToRegister mItem;

  public BieItemAccBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding, which decides how a new view is stored and applied.
   */
  public abstract void setView(@Nullable ActBieAccLogin view);

  @Nullable
  public ActBieAccLogin getView() {
    return mView;
  }

  public abstract void setItem(@Nullable JumpBieToRegister item);

  @Nullable
  public JumpBieToRegister getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemAccBinding>inflateInternal(inflater, R.layout.bie_item_acc, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemAccBinding>inflateInternal(inflater, R.layout.bie_item_acc, null, false, component);
  }

  public static BieItemAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemAccBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating one.
    return (BieItemAccBinding)bind(component, view, R.layout.bie_item_acc);
  }
}

/*
 * Declares the single text view and the two bindable variables of the bie_item_expression layout,
 * a String item and an ActBieChat view, with static factories that inflate or bind that layout.
 * The inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.bie_item_expression, and the bind overloads through ViewDataBinding.bind. The abstract
 * setters are implemented by BieItemExpressionBindingImpl, which copies the item into tvName.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieChat;

public abstract class BieItemExpressionBinding extends ViewDataBinding {
  @Bindable
  protected ActBieChat mView;

  @Bindable
  protected String mItem;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * tvName is handed in by the subclass, already cast from its mapped slot.
   */
  public BieItemExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable ActBieChat view);

  @Nullable
  public ActBieChat getView() {
    return mView;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil; the layout inflates under parent and is
    // attached only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BieItemExpressionBinding>inflateInternal(inflater, R.layout.bie_item_expression, parent, attachToParent, component);
  }

  @NonNull
  public static BieItemExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemExpressionBinding>inflateInternal(inflater, R.layout.bie_item_expression, null, false, component);
  }

  public static BieItemExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists, rather than creating a new one.
    return (BieItemExpressionBinding)bind(component, view, R.layout.bie_item_expression);
  }
}

/*
 * Abstract handle over the bie_match_item01 layout that carries one bindable variable, item, of
 * type MatchDataBieEntity, and exposes no named views. Callers inflate or bind it and then call
 * setItem, which the subclass implements; getItem returns the last value set, or null before any
 * call. Every inflate and bind overload ends in ViewDataBinding with R.layout.bie_match_item01.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.MatchDataBieEntity;

/**
 * Binding for R.layout.bie_match_item01: one card of the first row of the match screen.
 */
public abstract class BieMatchItem01Binding extends ViewDataBinding {
  /**
   * Written by the subclass setter, which is expected to request the rebind; assigning the field
   * directly would notify no listener.
   */
  @Bindable
  protected MatchDataBieEntity mItem;

  public BieMatchItem01Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MatchDataBieEntity item);

  @Nullable
  public MatchDataBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieMatchItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent of their own take this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMatchItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMatchItem01Binding>inflateInternal(inflater, R.layout.bie_match_item01, root, attachToRoot, component);
  }

  @NonNull
  public static BieMatchItem01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller, such as a list adapter, attaches
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMatchItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieMatchItem01Binding>inflateInternal(inflater, R.layout.bie_match_item01, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_match_item01 layout and uses the default component.
   */
  public static BieMatchItem01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMatchItem01Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so a view from another layout does not come back
    // as this binding.
    return (BieMatchItem01Binding)bind(component, view, R.layout.bie_match_item01);
  }
}

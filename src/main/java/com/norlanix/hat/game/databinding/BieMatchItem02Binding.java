/*
 * Abstract binding for the bie_match_item02 layout. It holds one bindable MatchDataBieEntity and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each convenience overload fills in DataBindingUtil's default component and forwards to
 * the overload that takes a component, which hands the layout id to ViewDataBinding. Writing the
 * item and reacting to it are left to the concrete subclass.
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

public abstract class BieMatchItem02Binding extends ViewDataBinding {

  /**
   * Backing field for the item variable. The getter returns it as stored, and the subclass setter
   * writes it and marks it dirty so the next binding pass picks it up.
   */
  @Bindable
  protected MatchDataBieEntity mItem;

  public BieMatchItem02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MatchDataBieEntity item);

  @Nullable
  public MatchDataBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieMatchItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMatchItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMatchItem02Binding>inflateInternal(inflater, R.layout.bie_match_item02, root, attachToRoot, component);
  }

  @NonNull
  public static BieMatchItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMatchItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieMatchItem02Binding>inflateInternal(inflater, R.layout.bie_match_item02, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one. The view must come from
   * bie_match_item02, because the result is cast to this layout's binding.
   */
  public static BieMatchItem02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMatchItem02Binding bind(@NonNull View view, @Nullable Object component) {
    return (BieMatchItem02Binding)bind(component, view, R.layout.bie_match_item02);
  }
}

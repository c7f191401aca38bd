/*
 * Declares the typed binding for the bie_item_game_history row, which exposes no views by id and
 * has one bindable GameWinningBieEntity item whose setter a subclass implements. The inflate
 * overloads create the layout with its binding, attached to a parent or detached, and the bind
 * overloads wrap a view already inflated from this layout; overloads lacking a component use
 * DataBindingUtil's default.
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
import com.norlanix.hat.game.entity.GameWinningBieEntity;

public abstract class BieItemGameHistoryBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; the subclass reads it at rebind time and getItem
   * returns it.
   */
  @Bindable
  protected GameWinningBieEntity mItem;

  /**
   * No view fields are passed up, because the layout has no views with ids.
   */
  public BieItemGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GameWinningBieEntity item);

  @Nullable
  public GameWinningBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemGameHistoryBinding>inflateInternal(inflater, R.layout.bie_item_game_history, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemGameHistoryBinding>inflateInternal(inflater, R.layout.bie_item_game_history, null, false, component);
  }

  public static BieItemGameHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemGameHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_item_game_history; for any other layout the
    // lookup does not yield this type.
    return (BieItemGameHistoryBinding)bind(component, view, R.layout.bie_item_game_history);
  }
}

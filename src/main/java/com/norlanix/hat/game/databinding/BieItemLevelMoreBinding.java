/*
 * Declares the binding type for a level row that shows an icon and a diamond count. It holds an
 * ImageView, a TextView and the bound LevelEntityBie in mItem. setItem is left to the concrete
 * class, which stores the item and schedules a rebind, and getItem just reads mItem back. The
 * static inflate and bind methods all reach ViewDataBinding helpers with
 * R.layout.bie_item_level_more.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.LevelEntityBie;

/**
 * Binding for R.layout.bie_item_level_more: one level with the diamonds it needs.
 */
public abstract class BieItemLevelMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Written by the concrete setItem before it marks the binding dirty; executeBindings reads it
   * from there, and it may be null.
   */
  @Bindable
  protected LevelEntityBie mItem;

  public BieItemLevelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * Callers set the row's data through this method; the concrete version also triggers the rebind
   * that fills iv and tv.
   */
  public abstract void setItem(@Nullable LevelEntityBie item);

  /**
   * Returns whatever setItem last stored, or null before any call.
   */
  @Nullable
  public LevelEntityBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the adapters named in the layout's expressions are resolved
    // the normal way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelMoreBinding>inflateInternal(inflater, R.layout.bie_item_level_more, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLevelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; attach it yourself or use the overload that takes a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelMoreBinding>inflateInternal(inflater, R.layout.bie_item_level_more, null, false, component);
  }

  /**
   * view must be the root of a bie_item_level_more layout for the binding to match.
   */
  public static BieItemLevelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemLevelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLevelMoreBinding)bind(component, view, R.layout.bie_item_level_more);
  }
}

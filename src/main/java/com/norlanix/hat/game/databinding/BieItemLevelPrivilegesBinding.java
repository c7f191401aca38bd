/*
 * Declares the binding type for one level range of privileges, holding a ConstraintLayout, a
 * RecyclerView and a TextView from the layout. It has two bindable variables: the
 * LevelPrivilegesEntityBie item and an ActBieLevel stored as view. Both setters are abstract, and
 * the concrete class decides how each one marks the binding dirty and which views it updates. The
 * static inflate and bind methods resolve through ViewDataBinding helpers with
 * R.layout.bie_item_level_privileges.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieLevel;
import com.norlanix.hat.game.entity.LevelPrivilegesEntityBie;

/**
 * Binding for R.layout.bie_item_level_privileges: the privileges of one level range; the
 * adapter fills rv.
 */
public abstract class BieItemLevelPrivilegesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * Written by the concrete setItem before its rebind; the rebind reads it from here, and it may
   * be null.
   */
  @Bindable
  protected LevelPrivilegesEntityBie mItem;

  /**
   * Holds the ActBieLevel passed to setView so expressions in the layout can use it; null until
   * set.
   */
  @Bindable
  protected ActBieLevel mView;

  /**
   * The three views arrive already located by the concrete class; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public BieItemLevelPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, RecyclerView rv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rv = rv;
    this.tv = tv;
  }

  /**
   * Each setter stores its own field, so setting item does not clear a view set earlier.
   */
  public abstract void setItem(@Nullable LevelPrivilegesEntityBie item);

  @Nullable
  public LevelPrivilegesEntityBie getItem() {
    return mItem;
  }

  /**
   * Set separately from setItem; the two calls may come in either order.
   */
  public abstract void setView(@Nullable ActBieLevel view);

  @Nullable
  public ActBieLevel getView() {
    return mView;
  }

  @NonNull
  public static BieItemLevelPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and names the level privileges layout through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelPrivilegesBinding>inflateInternal(inflater, R.layout.bie_item_level_privileges, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLevelPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelPrivilegesBinding>inflateInternal(inflater, R.layout.bie_item_level_privileges, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of a bie_item_level_privileges layout.
   */
  public static BieItemLevelPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemLevelPrivilegesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLevelPrivilegesBinding)bind(component, view, R.layout.bie_item_level_privileges);
  }
}

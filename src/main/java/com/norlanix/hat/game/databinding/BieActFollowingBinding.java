/*
 * Declares the back button, list and refresh layout of bie_act_following for
 * BieActFollowingBindingImpl to fill, with static inflate and bind factories. The layout has no
 * variables, so the class holds only views and has no setter.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for layout bie_act_following: the followed users, with a back button and pull to refresh.
 */
public abstract class BieActFollowingBinding extends ViewDataBinding {
  /**
   * Receives the status-bar margin in BieActFollowingBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  public BieActFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    // BieActFollowingBindingImpl passes 0 for _localFieldCount, since nothing here is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static BieActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bie_act_following against root. Attaching happens only when attachToRoot is true.
    return ViewDataBinding.<BieActFollowingBinding>inflateInternal(inflater, R.layout.bie_act_following, root, attachToRoot, component);
  }

  @NonNull
  public static BieActFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.<BieActFollowingBinding>inflateInternal(inflater, R.layout.bie_act_following, null, false, component);
  }

  public static BieActFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bie_act_following for the cast to hold.
    return (BieActFollowingBinding)bind(component, view, R.layout.bie_act_following);
  }
}

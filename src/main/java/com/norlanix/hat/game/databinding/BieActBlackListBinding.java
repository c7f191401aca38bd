/*
 * Declares the binding for the bie_act_black_list layout, exposing its ivBack ImageView, rv
 * RecyclerView and tvTitle TextView as public final fields, with no bindable variables. The static
 * inflate overloads build a new view tree from R.layout.bie_act_black_list, and the bind overloads
 * wrap an existing one. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;

public abstract class BieActBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the three views from its bindings array in this order and passes a local
   * field count of 0, since nothing here is observed.
   */
  public BieActBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BieActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated tree to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActBlackListBinding>inflateInternal(inflater, R.layout.bie_act_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static BieActBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the caller to place getRoot() in a hierarchy.
    return ViewDataBinding.<BieActBlackListBinding>inflateInternal(inflater, R.layout.bie_act_black_list, null, false, component);
  }

  public static BieActBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id is passed so the created binding matches this layout before the cast.
    return (BieActBlackListBinding)bind(component, view, R.layout.bie_act_black_list);
  }
}

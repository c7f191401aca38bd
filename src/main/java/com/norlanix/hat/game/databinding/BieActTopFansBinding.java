/*
 * Exposes typed references to the three views of the bie_act_top_fans layout: the back image, a
 * RecyclerView and the title. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.bie_act_top_fans. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. BieActTopFansBindingImpl
 * supplies the constructor arguments and the binding pass.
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

public abstract class BieActTopFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned once and never change; rv is handed out as is, so adapter and layout
   * manager setup is left to the caller.
   */
  public BieActTopFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BieActTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActTopFansBinding>inflateInternal(inflater, R.layout.bie_act_top_fans, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root is detached and has no
   * container layout parameters.
   */
  @NonNull
  public static BieActTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActTopFansBinding>inflateInternal(inflater, R.layout.bie_act_top_fans, null, false, component);
  }

  /**
   * Meant for a view that already holds a bie_act_top_fans hierarchy; the layout id picks which
   * binding is created.
   */
  public static BieActTopFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActTopFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActTopFansBinding)bind(component, view, R.layout.bie_act_top_fans);
  }
}

/*
 * Declares the two view handles of layout bie_act_official, plus static entry points that inflate
 * the layout or bind an existing view and return the generated subclass. No bindable variable is
 * declared, so callers can only reach ivBack and rv, and whatever the subclass binds runs without
 * any input from them.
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
 * Binding for layout bie_act_official: the messages of the official account, with a back button.
 */
public abstract class BieActOfficialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Called from the subclass with the views it found, ivBack then rv, in that order.
   */
  public BieActOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @NonNull
  public static BieActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, adding the view to a parent is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActOfficialBinding>inflateInternal(inflater, R.layout.bie_act_official, root, attachToRoot, component);
  }

  @NonNull
  public static BieActOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved until the view is placed
    // in a container.
    return ViewDataBinding.<BieActOfficialBinding>inflateInternal(inflater, R.layout.bie_act_official, null, false, component);
  }

  public static BieActOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from bie_act_official, whose tags fill the slots.
    return (BieActOfficialBinding)bind(component, view, R.layout.bie_act_official);
  }
}

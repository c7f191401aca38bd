/*
 * Holds the typed reference to the header layout's Banner and offers the ways to get one. Every
 * inflate overload ends in inflateInternal with R.layout.bie_fm_hot_list_header. The forms without
 * a component pass the default component from DataBindingUtil, and the forms without a parent
 * inflate the root detached. bind wraps a view that was already inflated from this layout.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.bie_fm_hot_list_header: the banner above the Hot list.
 */
public abstract class BieFmHotListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner b;

  public BieFmHotListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner b) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }

  @NonNull
  public static BieFmHotListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component in place of the deprecated explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHotListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmHotListHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_hot_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmHotListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHotListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<BieFmHotListHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_hot_list_header, null, false, component);
  }

  public static BieFmHotListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmHotListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast holds only for a view inflated
    // from this layout.
    return (BieFmHotListHeaderBinding)bind(component, view, R.layout.bie_fm_hot_list_header);
  }
}

/*
 * Holds typed references to the nine views of the bie_act_over_fail layout, so callers reach them
 * without lookups by id. It also offers static factories that either inflate that layout or bind a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and both bind overloads end in ViewDataBinding.bind, all with R.layout.bie_act_over_fail. The
 * fields are final and set once by the constructor, so they stay fixed for the life of the
 * binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;

public abstract class BieActOverFailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAnchor;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView lavLeft;

  @NonNull
  public final LottieAnimationView lavRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOver;

  public BieActOverFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ShapeableImageView ivAnchor, ShapeableImageView ivAvatar, ImageView ivBg,
      LottieAnimationView lavLeft, LottieAnimationView lavRight, TextView tv, TextView tvCancel,
      TextView tvOver) {
    // The superclass records the binding component, the root view and how many observable objects
    // the subclass watches; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAnchor = ivAnchor;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.lavLeft = lavLeft;
    this.lavRight = lavRight;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvOver = tvOver;
  }

  @NonNull
  public static BieActOverFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActOverFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActOverFailBinding>inflateInternal(inflater, R.layout.bie_act_over_fail, root, attachToRoot, component);
  }

  @NonNull
  public static BieActOverFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActOverFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<BieActOverFailBinding>inflateInternal(inflater, R.layout.bie_act_over_fail, null, false, component);
  }

  public static BieActOverFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActOverFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_act_over_fail, the layout id handed to bind
    // here.
    return (BieActOverFailBinding)bind(component, view, R.layout.bie_act_over_fail);
  }
}

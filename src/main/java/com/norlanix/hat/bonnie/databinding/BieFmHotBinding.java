/*
 * Exposes the Hot layout's eighteen views as final fields and offers static factories for
 * R.layout.bie_fm_hot. Besides platform widgets, the fields include a Material ShapeableImageView
 * for the avatar and a Lottie LottieAnimationView, so those libraries must be on the classpath for
 * the layout to inflate. Inflate paths end in ViewDataBinding.inflateInternal and bind paths in
 * ViewDataBinding's bind. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_fm_hot: the Hot page: anchor list, region picker, live room prompt, match entry and badges.
 */
public abstract class BieFmHotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToLive;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCallCard;

  @NonNull
  public final ImageView ivCallCardBg;

  @NonNull
  public final ImageView ivToMatch;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LottieAnimationView lavRecharge;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTimer;

  /**
   * v is typed only as View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View v;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass the located
   * views in exactly this order. Many share a type, such as the five TextViews, the five plain
   * ImageViews, or rv and rvRegion, so a swapped argument compiles and silently binds the wrong
   * view.
   */
  public BieFmHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToLive, ImageView iv, ShapeableImageView ivAvatar, ImageView ivCallCard,
      ImageView ivCallCardBg, ImageView ivToMatch, ImageView ivX, LottieAnimationView lavRecharge,
      LinearLayout ll, RecyclerView rv, RecyclerView rvRegion, SwipeRefreshLayout srl,
      TextView tvCallCard, TextView tvFree, TextView tvName, TextView tvRegion, TextView tvTimer,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToLive = clToLive;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivCallCard = ivCallCard;
    this.ivCallCardBg = ivCallCardBg;
    this.ivToMatch = ivToMatch;
    this.ivX = ivX;
    this.lavRecharge = lavRecharge;
    this.ll = ll;
    this.rv = rv;
    this.rvRegion = rvRegion;
    this.srl = srl;
    this.tvCallCard = tvCallCard;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvTimer = tvTimer;
    this.v = v;
  }

  @NonNull
  public static BieFmHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view stays out of root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmHotBinding>inflateInternal(inflater, R.layout.bie_fm_hot, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BieFmHotBinding>inflateInternal(inflater, R.layout.bie_fm_hot, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_fm_hot layout.
   */
  public static BieFmHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmHotBinding)bind(component, view, R.layout.bie_fm_hot);
  }
}

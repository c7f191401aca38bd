/*
 * Declares the typed view holder for bie_act_incoming. It holds the located views plus one
 * bindable AnchorBieEntity. Callers obtain an instance through inflate or bind, then supply the
 * entity through setItem, which a subclass implements to store it and schedule a rebind. getItem
 * returns whatever was last stored.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieActIncomingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivHangUp;

  @NonNull
  public final ImageView lav;

  @NonNull
  public final LottieAnimationView lavAnswer;

  @NonNull
  public final LottieAnimationView lavLeft;

  @NonNull
  public final LottieAnimationView lavRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickUp;

  /**
   * Null until setItem is called. The Bindable annotation makes item a property id that change
   * notifications use.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  /**
   * Subclasses must pass the views in this exact order. Several arguments share a type, so a swap
   * would still compile.
   */
  public BieActIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivHangUp, ImageView lav,
      LottieAnimationView lavAnswer, LottieAnimationView lavLeft, LottieAnimationView lavRight,
      LinearLayout ll, TextView tv, TextView tvFree, TextView tvName, TextView tvPickUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHangUp = ivHangUp;
    this.lav = lav;
    this.lavAnswer = lavAnswer;
    this.lavLeft = lavLeft;
    this.lavRight = lavRight;
    this.ll = ll;
    this.tv = tv;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvPickUp = tvPickUp;
  }

  /**
   * Null is allowed; the implementation then reads no fields from it.
   */
  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument form with the default component, which inflates
   * R.layout.bie_act_incoming through ViewDataBinding.
   */
  @NonNull
  public static BieActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static BieActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActIncomingBinding>inflateInternal(inflater, R.layout.bie_act_incoming, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, as passing null and false would.
   */
  @NonNull
  public static BieActIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActIncomingBinding>inflateInternal(inflater, R.layout.bie_act_incoming, null, false, component);
  }

  /**
   * The view must be the root of an inflated bie_act_incoming layout.
   */
  public static BieActIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActIncomingBinding)bind(component, view, R.layout.bie_act_incoming);
  }
}

/*
 * Connects the bie_item_end_anchor layout to an AnchorBieEntity and an ActBieEnd, and exposes six
 * of its views as final fields so code can reach them without lookups. Callers get an instance
 * through inflate or bind, then pass the two variables in through the abstract setters, which a
 * concrete subclass must implement. The getters only return what was last stored there.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.video.ActBieEnd;
import com.norlanix.hat.game.entity.AnchorBieEntity;

/**
 * Binding for R.layout.bie_item_end_anchor: one recommended anchor on the call end screen.
 */
public abstract class BieItemEndAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvAnchorLine;

  @NonNull
  public final TextView tvLivingLine;

  @NonNull
  public final View v;

  /**
   * Last value given to setItem, read back by getItem; it stays null until a setter stores
   * something.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  /**
   * Last ActBieEnd given to setView; getView may return null if it was never set.
   */
  @Bindable
  protected ActBieEnd mView;

  /**
   * The view arguments are stored as given, so each field points at a view inside _root;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public BieItemEndAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ImageView ivToChat, LottieAnimationView lavToVideoChat,
      TextView tvAnchorLine, TextView tvLivingLine, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvAnchorLine = tvAnchorLine;
    this.tvLivingLine = tvLivingLine;
    this.v = v;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieEnd view);

  @Nullable
  public ActBieEnd getView() {
    return mView;
  }

  /**
   * Passes DataBindingUtil's default component; the overload that takes the component explicitly
   * is marked deprecated.
   */
  @NonNull
  public static BieItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bie_item_end_anchor, attaches it to root only when
    // attachToRoot is true, and returns the binding of the new view.
    return ViewDataBinding.<BieItemEndAnchorBinding>inflateInternal(inflater, R.layout.bie_item_end_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static BieItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemEndAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemEndAnchorBinding>inflateInternal(inflater, R.layout.bie_item_end_anchor, null, false, component);
  }

  /**
   * Binds a view already inflated from bie_item_end_anchor; the cast below assumes the view really
   * came from that layout.
   */
  public static BieItemEndAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemEndAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemEndAnchorBinding)bind(component, view, R.layout.bie_item_end_anchor);
  }
}

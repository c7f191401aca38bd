/*
 * Declares the typed binding for the bie_item_following row layout. It holds the five views the
 * layout exposes by id and two bindable variables: an AnchorBieEntity item and an ActBieFollowing
 * host. A subclass implements their setters and turns them into view updates. The static inflate
 * overloads create the layout and its binding in one step, under a parent or detached. The bind
 * overloads wrap a view already inflated from this layout, and overloads without a component
 * argument forward with DataBindingUtil's default component.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieFollowing;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the last value given to setItem; the subclass reads it when it rebinds, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  @Bindable
  protected ActBieFollowing mView;

  /**
   * Receives views the subclass has already located in the inflated tree, so each public view
   * field is set once here and never reassigned.
   */
  public BieItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvNickname = tvNickname;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieFollowing view);

  @Nullable
  public ActBieFollowing getView() {
    return mView;
  }

  @NonNull
  public static BieItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned row itself, as a list adapter does.
    return ViewDataBinding.<BieItemFollowingBinding>inflateInternal(inflater, R.layout.bie_item_following, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemFollowingBinding>inflateInternal(inflater, R.layout.bie_item_following, null, false, component);
  }

  public static BieItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bie_item_following, since bind looks up or
    // builds the binding registered for that layout id.
    return (BieItemFollowingBinding)bind(component, view, R.layout.bie_item_following);
  }
}

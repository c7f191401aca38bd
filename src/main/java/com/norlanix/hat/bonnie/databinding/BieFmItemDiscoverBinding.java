/*
 * Declares the typed handle for one discover-list item, holding references to ten views plus a
 * bindable FmBieFeatures host and an AnchorBieEntity item. The views include a CardView, two
 * ShapeableImageViews, two LottieAnimationViews and a StdBieAss. The static inflate and bind
 * methods build it from R.layout.bie_fm_item_discover, by inflating or by wrapping an existing
 * root. The setters are abstract, so a subclass owns dirty tracking and view updates, while this
 * constructor only stores the views it is handed.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieFeatures;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieFmItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvJz;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final StdBieAss jz;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvId;

  /**
   * Readable through getView. Set it through the abstract setView so the subclass can mark it
   * dirty and request a rebind.
   */
  @Bindable
  public FmBieFeatures mView;

  /**
   * Holds the entity shown in this item. Like mView, it should change only through its setter for
   * dirty tracking to work.
   */
  @Bindable
  public AnchorBieEntity mItem;

  public BieFmItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvJz, ShapeableImageView ivAvatar, ShapeableImageView ivBg, ImageView ivReport,
      ImageView ivToChat, StdBieAss jz, LottieAnimationView lavLoading,
      LottieAnimationView lavToVideoChat, TextView tv, TextView tvId) {
    // _localFieldCount tells the base binding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvJz = cvJz;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivReport = ivReport;
    this.ivToChat = ivToChat;
    this.jz = jz;
    this.lavLoading = lavLoading;
    this.lavToVideoChat = lavToVideoChat;
    this.tv = tv;
    this.tvId = tvId;
  }

  public abstract void setView(@Nullable FmBieFeatures view);

  @Nullable
  public FmBieFeatures getView() {
    return mView;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieFmItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and reaches inflateInternal through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmItemDiscoverBinding>inflateInternal(inflater, R.layout.bie_fm_item_discover, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<BieFmItemDiscoverBinding>inflateInternal(inflater, R.layout.bie_fm_item_discover, null, false, component);
  }

  public static BieFmItemDiscoverBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmItemDiscoverBinding)bind(component, view, R.layout.bie_fm_item_discover);
  }
}

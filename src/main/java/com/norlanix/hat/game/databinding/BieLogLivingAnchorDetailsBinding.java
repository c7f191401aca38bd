/*
 * Declares the bie_log_living_anchor_details card binding. It holds the avatar, avatar frame,
 * follow, gift, level and report images, a Lottie view, four TextViews and a BaseDiaBieVm
 * variable. The concrete binding uses the view model only for the root and container click
 * handlers. The anchor data and the actions of these views are set by the code holding the fields.
 * Creation goes through the static inflate and bind methods, all with
 * R.layout.bie_log_living_anchor_details.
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
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the anchor card views of the bie_log_living_anchor_details layout and its viewModel
 * variable.
 */
public abstract class BieLogLivingAnchorDetailsBinding extends ViewDataBinding {
  /**
   * A material ShapeableImageView. The image is loaded by whoever holds the binding, not here.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReport;

  /**
   * A LottieAnimationView; nothing in this binding starts or stops its animation.
   */
  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  /**
   * Null until setViewModel is called. The setter announces BR.viewModel on this binding.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingAnchorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, ImageView ivAvatarFrame,
      ImageView ivFollow, ImageView ivGift, ImageView ivLevel, ImageView ivReport,
      LottieAnimationView lavToVideoChat, TextView tvAge, TextView tvNickname, TextView tvProduct,
      TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivReport = ivReport;
    this.lavToVideoChat = lavToVideoChat;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
  }

  /**
   * Stores the view model and schedules a rebind; the click handlers on the root and container
   * change only when that rebind runs.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static BieLogLivingAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingAnchorDetailsBinding>inflateInternal(inflater, R.layout.bie_log_living_anchor_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller adds the view.
   */
  @NonNull
  public static BieLogLivingAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingAnchorDetailsBinding>inflateInternal(inflater, R.layout.bie_log_living_anchor_details, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_anchor_details layout.
   */
  public static BieLogLivingAnchorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the other forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BieLogLivingAnchorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingAnchorDetailsBinding)bind(component, view, R.layout.bie_log_living_anchor_details);
  }
}

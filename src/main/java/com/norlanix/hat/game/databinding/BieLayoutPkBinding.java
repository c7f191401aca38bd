/*
 * Declares the abstract binding for the bie_layout_pk layout: final public fields for the layout's
 * views, a bindable LiveRoomEntityBie, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bie_layout_pk. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The non-deprecated forms only add
 * DataBindingUtil's default component before delegating. Callers reach views through the fields
 * and supply data through setItem, which a subclass implements, while getItem reads the stored
 * item back.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.norlanix.hat.game.entity.LiveRoomEntityBie;

public abstract class BieLayoutPkBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once, in the constructor, so a binding always
   * refers to the hierarchy it was built for; a new inflate yields a new binding rather than
   * retargeting this one.
   */
  @NonNull
  public final ConstraintLayout clBlue;

  @NonNull
  public final ConstraintLayout clBusyPkBlue;

  @NonNull
  public final ConstraintLayout clBusyPkRed;

  @NonNull
  public final ConstraintLayout clPkResult;

  /**
   * Besides ivPkRed, this is the only public view the subclass writes during rebinding: it gets a
   * status-bar margin when all bindings are invalidated, not when only the item changes.
   */
  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final ConstraintLayout clSeatBlue;

  @NonNull
  public final ConstraintLayout clSeatRed;

  @NonNull
  public final ConstraintLayout clSkb;

  @NonNull
  public final ConstraintLayout clStartBlue;

  @NonNull
  public final ConstraintLayout clStartRed;

  @NonNull
  public final FrameLayout flRemoteVideoPkBlue;

  @NonNull
  public final FrameLayout flRemoteVideoPkRed;

  @NonNull
  public final ShapeableImageView ivAvatarPkBlue;

  @NonNull
  public final ShapeableImageView ivAvatarSeatBlue1;

  @NonNull
  public final ShapeableImageView ivAvatarSeatBlue2;

  @NonNull
  public final ShapeableImageView ivAvatarSeatBlue3;

  @NonNull
  public final ShapeableImageView ivAvatarSeatRed1;

  @NonNull
  public final ShapeableImageView ivAvatarSeatRed2;

  @NonNull
  public final ShapeableImageView ivAvatarSeatRed3;

  @NonNull
  public final ImageView ivPkBlue;

  @NonNull
  public final ImageView ivPkBlueBg;

  /**
   * Shows a blurred load of the item's avatar, refreshed whenever the item is set or all bindings
   * are invalidated.
   */
  @NonNull
  public final ImageView ivPkRed;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final ImageView ivPkResultAvatarFrame;

  @NonNull
  public final ImageView ivPkResultTime;

  @NonNull
  public final ImageView ivPkTime;

  @NonNull
  public final ImageView ivPkTimeBg;

  @NonNull
  public final ImageView ivReportPkBlue;

  @NonNull
  public final ImageView ivReportPkRed;

  @NonNull
  public final ImageView ivSeatBlue1;

  @NonNull
  public final ImageView ivSeatBlue2;

  @NonNull
  public final ImageView ivSeatBlue3;

  @NonNull
  public final ImageView ivSeatBlueMvp;

  @NonNull
  public final ImageView ivSeatRed1;

  @NonNull
  public final ImageView ivSeatRed2;

  @NonNull
  public final ImageView ivSeatRed3;

  @NonNull
  public final ImageView ivSeatRedMvp;

  @NonNull
  public final LottieAnimationView lavPkThumb;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvBusyPkBlue;

  @NonNull
  public final TextView tvBusyPkRed;

  @NonNull
  public final TextView tvNameBlue;

  @NonNull
  public final TextView tvPkInvalid;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvPkTip;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final View vBlue;

  @NonNull
  public final View vRed;

  @NonNull
  public final View vSkbBlue;

  @NonNull
  public final View vSkbRed;

  @NonNull
  public final View vStart;

  @Bindable
  protected LiveRoomEntityBie mItem;

  /**
   * Parameters are positional: the subclass casts each slot of its bindings array into this list,
   * so reordering or inserting a parameter of the same type would still compile and silently
   * assign the wrong view. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public BieLayoutPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBlue, ConstraintLayout clBusyPkBlue, ConstraintLayout clBusyPkRed,
      ConstraintLayout clPkResult, ConstraintLayout clRed, ConstraintLayout clSeatBlue,
      ConstraintLayout clSeatRed, ConstraintLayout clSkb, ConstraintLayout clStartBlue,
      ConstraintLayout clStartRed, FrameLayout flRemoteVideoPkBlue, FrameLayout flRemoteVideoPkRed,
      ShapeableImageView ivAvatarPkBlue, ShapeableImageView ivAvatarSeatBlue1,
      ShapeableImageView ivAvatarSeatBlue2, ShapeableImageView ivAvatarSeatBlue3,
      ShapeableImageView ivAvatarSeatRed1, ShapeableImageView ivAvatarSeatRed2,
      ShapeableImageView ivAvatarSeatRed3, ImageView ivPkBlue, ImageView ivPkBlueBg,
      ImageView ivPkRed, ImageView ivPkResult, ImageView ivPkResultAvatarFrame,
      ImageView ivPkResultTime, ImageView ivPkTime, ImageView ivPkTimeBg,
      ImageView ivReportPkBlue, ImageView ivReportPkRed, ImageView ivSeatBlue1,
      ImageView ivSeatBlue2, ImageView ivSeatBlue3, ImageView ivSeatBlueMvp, ImageView ivSeatRed1,
      ImageView ivSeatRed2, ImageView ivSeatRed3, ImageView ivSeatRedMvp,
      LottieAnimationView lavPkThumb, TextView tvBlue, TextView tvBusyPkBlue, TextView tvBusyPkRed,
      TextView tvNameBlue, TextView tvPkInvalid, TextView tvPkTime, TextView tvPkTip,
      TextView tvRed, View vBlue, View vRed, View vSkbBlue, View vSkbRed, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlue = clBlue;
    this.clBusyPkBlue = clBusyPkBlue;
    this.clBusyPkRed = clBusyPkRed;
    this.clPkResult = clPkResult;
    this.clRed = clRed;
    this.clSeatBlue = clSeatBlue;
    this.clSeatRed = clSeatRed;
    this.clSkb = clSkb;
    this.clStartBlue = clStartBlue;
    this.clStartRed = clStartRed;
    this.flRemoteVideoPkBlue = flRemoteVideoPkBlue;
    this.flRemoteVideoPkRed = flRemoteVideoPkRed;
    this.ivAvatarPkBlue = ivAvatarPkBlue;
    this.ivAvatarSeatBlue1 = ivAvatarSeatBlue1;
    this.ivAvatarSeatBlue2 = ivAvatarSeatBlue2;
    this.ivAvatarSeatBlue3 = ivAvatarSeatBlue3;
    this.ivAvatarSeatRed1 = ivAvatarSeatRed1;
    this.ivAvatarSeatRed2 = ivAvatarSeatRed2;
    this.ivAvatarSeatRed3 = ivAvatarSeatRed3;
    this.ivPkBlue = ivPkBlue;
    this.ivPkBlueBg = ivPkBlueBg;
    this.ivPkRed = ivPkRed;
    this.ivPkResult = ivPkResult;
    this.ivPkResultAvatarFrame = ivPkResultAvatarFrame;
    this.ivPkResultTime = ivPkResultTime;
    this.ivPkTime = ivPkTime;
    this.ivPkTimeBg = ivPkTimeBg;
    this.ivReportPkBlue = ivReportPkBlue;
    this.ivReportPkRed = ivReportPkRed;
    this.ivSeatBlue1 = ivSeatBlue1;
    this.ivSeatBlue2 = ivSeatBlue2;
    this.ivSeatBlue3 = ivSeatBlue3;
    this.ivSeatBlueMvp = ivSeatBlueMvp;
    this.ivSeatRed1 = ivSeatRed1;
    this.ivSeatRed2 = ivSeatRed2;
    this.ivSeatRed3 = ivSeatRed3;
    this.ivSeatRedMvp = ivSeatRedMvp;
    this.lavPkThumb = lavPkThumb;
    this.tvBlue = tvBlue;
    this.tvBusyPkBlue = tvBusyPkBlue;
    this.tvBusyPkRed = tvBusyPkRed;
    this.tvNameBlue = tvNameBlue;
    this.tvPkInvalid = tvPkInvalid;
    this.tvPkTime = tvPkTime;
    this.tvPkTip = tvPkTip;
    this.tvRed = tvRed;
    this.vBlue = vBlue;
    this.vRed = vRed;
    this.vSkbBlue = vSkbBlue;
    this.vSkbRed = vSkbRed;
    this.vStart = vStart;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted and
   * results in a null avatar url reaching the image loaders.
   */
  public abstract void setItem(@Nullable LiveRoomEntityBie item);

  @Nullable
  public LiveRoomEntityBie getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent, so the root is not attached and layout attributes that need a
   * parent's LayoutParams are not applied to it.
   */
  @NonNull
  public static BieLayoutPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both no-parent overloads end here; inflateInternal inflates R.layout.bie_layout_pk and
    // returns the binding for its root.
    return ViewDataBinding.<BieLayoutPkBinding>inflateInternal(inflater, R.layout.bie_layout_pk, null, false, component);
  }

  @NonNull
  public static BieLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLayoutPkBinding>inflateInternal(inflater, R.layout.bie_layout_pk, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from bie_layout_pk; uses the default component, like the
   * inflate overloads.
   */
  public static BieLayoutPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLayoutPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view's hierarchy must come from the
    // layout id passed here.
    return (BieLayoutPkBinding)bind(component, view, R.layout.bie_layout_pk);
  }
}

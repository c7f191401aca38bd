/*
 * Declares typed references to the eleven views of the pay layout and a GiftBieEntity item
 * variable, plus static helpers to inflate the layout or attach to an inflated view. Overloads
 * without a component substitute DataBindingUtil's default component and forward to the ones that
 * take it, which pass R.layout.bie_log_living_pay to ViewDataBinding. setItem is abstract, so
 * storing the item and refreshing the views belongs to the concrete binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.GiftBieEntity;

public abstract class BieLogLivingPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  /**
   * The gift shown by the layout; it is null until setItem is called, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected GiftBieEntity mItem;

  /**
   * Views arrive already located by the concrete binding; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public BieLogLivingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGift, ImageView iv, ShapeableImageView ivAvatar, ImageView ivAvatarFrame,
      ImageView ivBg, ImageView ivLevel, ImageView ivX, TextView tv, TextView tv2,
      TextView tvNickname, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivX = ivX;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
  }

  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieLogLivingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BieLogLivingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only gets its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPayBinding>inflateInternal(inflater, R.layout.bie_log_living_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPayBinding>inflateInternal(inflater, R.layout.bie_log_living_pay, null, false, component);
  }

  public static BieLogLivingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for bie_log_living_pay to this type.
    return (BieLogLivingPayBinding)bind(component, view, R.layout.bie_log_living_pay);
  }
}

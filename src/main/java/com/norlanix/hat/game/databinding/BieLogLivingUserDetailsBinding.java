/*
 * Declares typed references to nine views of the bie_log_living_user_details layout and its
 * viewModel variable, together with the static inflate and bind entry points. Both kinds of entry
 * point end in the concrete subclass, whose constructor hands the views to the constructor here.
 * Callers then pass a BaseDiaBieVm to setViewModel, which the subclass implements by storing it in
 * mViewModel and scheduling a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the viewer card views of the bie_log_living_user_details layout and its viewModel
 * variable.
 */
public abstract class BieLogLivingUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  /**
   * Null until setViewModel runs; the subclass reads it when applying click handlers.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivLevel, ImageView ivReport,
      ImageView ivVip, ImageView ivVipBg, TextView tvAge, TextView tvNickname, TextView tvRegion) {
    // Final fields assigned once, so each keeps the same view for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivLevel = ivLevel;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view gets root-based layout params but
    // stays detached.
    return ViewDataBinding.<BieLogLivingUserDetailsBinding>inflateInternal(inflater, R.layout.bie_log_living_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view carries no layout params until it is added
    // somewhere.
    return ViewDataBinding.<BieLogLivingUserDetailsBinding>inflateInternal(inflater, R.layout.bie_log_living_user_details, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_user_details layout.
   */
  public static BieLogLivingUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingUserDetailsBinding)bind(component, view, R.layout.bie_log_living_user_details);
  }
}

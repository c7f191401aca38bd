/*
 * Declares typed references to six views of the bie_log_living_pk_to_blue layout plus its
 * viewModel variable, and offers the static ways to get an instance. The inflate overloads inflate
 * that layout and the bind overloads wrap one already inflated. Either way, the concrete subclass
 * fills the final fields once through the constructor here. Afterwards callers pass a BaseDiaBieVm
 * to setViewModel and can read it back with getViewModel.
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
 * Holds the blue-side anchor card of the bie_log_living_pk_to_blue layout and its viewModel
 * variable.
 */
public abstract class BieLogLivingPkToBlueBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvToLiving;

  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingPkToBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivLevel, TextView tvNickname,
      TextView tvRegion, TextView tvToLiving) {
    // Each field is final and set only here, so it keeps pointing at the same view for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivLevel = ivLevel;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
    this.tvToLiving = tvToLiving;
  }

  /**
   * The subclass both stores the model and marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingPkToBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkToBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPkToBlueBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_to_blue, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingPkToBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkToBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view gets no layout params from
    // a parent until it is added somewhere.
    return ViewDataBinding.<BieLogLivingPkToBlueBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_to_blue, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_pk_to_blue layout.
   */
  public static BieLogLivingPkToBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingPkToBlueBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingPkToBlueBinding)bind(component, view, R.layout.bie_log_living_pk_to_blue);
  }
}

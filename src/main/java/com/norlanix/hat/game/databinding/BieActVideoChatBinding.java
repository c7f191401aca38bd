/*
 * Declares the binding for the bie_act_video_chat layout. It pairs a FrameLayout with the same
 * kind of included BieVideoChatBaseBinding, image and Lottie loading view as the AI screen
 * binding, plus a bindable ActBieVideoChatVm. All inflate and bind overloads target
 * R.layout.bie_act_video_chat and fall back to DataBindingUtil.getDefaultComponent(). Because
 * setViewModel is abstract, how a new model marks bindings dirty is left to the implementing
 * subclass.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.video.ActBieVideoChatVm;

public abstract class BieActVideoChatBinding extends ViewDataBinding {
  /**
   * Plain container reference; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final BieVideoChatBaseBinding iVideoChatBase;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * Typed to ActBieVideoChatVm rather than the ActBieVideoChatBaseVm of the AI screen binding;
   * getViewModel returns whatever setViewModel's implementation stores here.
   */
  @Bindable
  protected ActBieVideoChatVm mViewModel;

  public BieActVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRemoteVideo, BieVideoChatBaseBinding iVideoChatBase, ImageView iv,
      LottieAnimationView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemoteVideo = flRemoteVideo;
    this.iVideoChatBase = iVideoChatBase;
    this.iv = iv;
    this.ivLoading = ivLoading;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that never writes that field leaves the
   * getter returning null.
   */
  public abstract void setViewModel(@Nullable ActBieVideoChatVm viewModel);

  @Nullable
  public ActBieVideoChatVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActVideoChatBinding>inflateInternal(inflater, R.layout.bie_act_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BieActVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActVideoChatBinding>inflateInternal(inflater, R.layout.bie_act_video_chat, null, false, component);
  }

  public static BieActVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to bind as an Object, and the layout id decides which binding
   * is created for view.
   */
  @Deprecated
  public static BieActVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActVideoChatBinding)bind(component, view, R.layout.bie_act_video_chat);
  }
}

/*
 * Declares the binding for the bie_act_video_chat_ai layout. It holds an included
 * BieVideoChatBaseBinding, an image, a Lottie loading animation, a StdBieAss view and a bindable
 * ActBieVideoChatBaseVm. Factory methods inflate or bind using R.layout.bie_act_video_chat_ai and
 * the default component when none is passed. setViewModel is abstract;
 * BieActVideoChatAiBindingImpl stores the model and forwards parts of it to the included binding.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm;

public abstract class BieActVideoChatAiBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own views are reached through it, and its bindings
   * run as part of this binding's pass.
   */
  @NonNull
  public final BieVideoChatBaseBinding iVideoChatBase;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final StdBieAss jz;

  /**
   * Written only through setViewModel; getViewModel returns it as stored, null until a model is
   * set.
   */
  @Bindable
  protected ActBieVideoChatBaseVm mViewModel;

  /**
   * _localFieldCount counts observed sources; BieActVideoChatAiBindingImpl passes 2, for the
   * invitation LiveData and the included binding.
   */
  public BieActVideoChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BieVideoChatBaseBinding iVideoChatBase, ImageView iv, LottieAnimationView ivLoading,
      StdBieAss jz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVideoChatBase = iVideoChatBase;
    this.iv = iv;
    this.ivLoading = ivLoading;
    this.jz = jz;
  }

  public abstract void setViewModel(@Nullable ActBieVideoChatBaseVm viewModel);

  @Nullable
  public ActBieVideoChatBaseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActVideoChatAiBinding>inflateInternal(inflater, R.layout.bie_act_video_chat_ai, root, attachToRoot, component);
  }

  @NonNull
  public static BieActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVideoChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActVideoChatAiBinding>inflateInternal(inflater, R.layout.bie_act_video_chat_ai, null, false, component);
  }

  public static BieActVideoChatAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActVideoChatAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActVideoChatAiBinding)bind(component, view, R.layout.bie_act_video_chat_ai);
  }
}

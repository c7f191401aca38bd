/*
 * Declares the typed handle for one call-history list row. It keeps references to the row's seven
 * named views and two bindable variables: a host of type FmBieCallHistory and a
 * CallRecordBieEntity item. The static inflate and bind methods build an instance from
 * R.layout.bie_fm_item_call_histroy, either by inflating the layout or by wrapping a root view
 * that is already inflated. The setters are abstract, so marking dirty state and writing values
 * into the views is left to the subclass.
 */
package com.norlanix.hat.bonnie.databinding;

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
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieCallHistory;
import com.norlanix.hat.game.entity.CallRecordBieEntity;

public abstract class BieFmItemCallHistroyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last host passed to setView. Assign it only through setView, because writing the
   * field directly skips the dirty bit and the rebind that the subclass setter requests.
   */
  @Bindable
  public FmBieCallHistory mView;

  @Bindable
  public CallRecordBieEntity mItem;

  public BieFmItemCallHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, TextView tvDuration, TextView tvNickname,
      TextView tvTime) {
    // The subclass passes 0 here because it observes no observable fields, which is why its
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvDuration = tvDuration;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setView(@Nullable FmBieCallHistory view);

  @Nullable
  public FmBieCallHistory getView() {
    return mView;
  }

  public abstract void setItem(@Nullable CallRecordBieEntity item);

  @Nullable
  public CallRecordBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieFmItemCallHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated factories pass the default binding component on to the deprecated
    // overloads, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemCallHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmItemCallHistroyBinding>inflateInternal(inflater, R.layout.bie_fm_item_call_histroy, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemCallHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemCallHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned unattached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<BieFmItemCallHistroyBinding>inflateInternal(inflater, R.layout.bie_fm_item_call_histroy, null, false, component);
  }

  public static BieFmItemCallHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemCallHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmItemCallHistroyBinding)bind(component, view, R.layout.bie_fm_item_call_histroy);
  }
}

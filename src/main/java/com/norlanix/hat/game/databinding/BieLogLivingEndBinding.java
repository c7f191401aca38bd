/*
 * Gives typed access to the ten id-carrying views of the bie_log_living_end layout and creates the
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.bie_log_living_end,
 * which return the concrete binding for that layout; that binding hands the views to the
 * constructor below in parameter order. The layout declares no variables, so there are no setters
 * and all content must be written to the view fields directly.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;

/**
 * Holds the views of the bie_log_living_end layout, all filled and handled by the dialog, which
 * cannot be cancelled.
 */
public abstract class BieLogLivingEndBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivBg, ImageView ivFollow,
      ImageView ivX, TextView tv, TextView tvDuration, TextView tvId, TextView tvName,
      TextView tvNum) {
    // The subclass passes 0 for _localFieldCount, since no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBg = ivBg;
    this.ivFollow = ivFollow;
    this.ivX = ivX;
    this.tv = tv;
    this.tvDuration = tvDuration;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static BieLogLivingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingEndBinding>inflateInternal(inflater, R.layout.bie_log_living_end, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a container; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingEndBinding>inflateInternal(inflater, R.layout.bie_log_living_end, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_end layout.
   */
  public static BieLogLivingEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (BieLogLivingEndBinding)bind(component, view, R.layout.bie_log_living_end);
  }
}

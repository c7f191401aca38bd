/*
 * Declares the typed view references and the item variable for the incoming-user layout, together
 * with static ways to inflate it or attach it to an existing view. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one, which hand the layout id to ViewDataBinding. setItem is left abstract so the
 * concrete binding can mark its dirty flag and refresh the avatar, frame, age and nickname.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity;

public abstract class BieLogLivingIncomingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ShapeableImageView ivHangUp;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  /**
   * Holds the current user; it is read through getItem and replaced by setItem in the concrete
   * class, so it can be null before anything is set.
   */
  @Bindable
  protected RoomUserInfoBieEntity mItem;

  /**
   * Receives views already located by the concrete class; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public BieLogLivingIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView ivAvatarFrame, ShapeableImageView ivHangUp, LinearLayout ll,
      TextView tvAge, TextView tvNickname, TextView tvProduct, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivHangUp = ivHangUp;
    this.ll = ll;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
  }

  public abstract void setItem(@Nullable RoomUserInfoBieEntity item);

  @Nullable
  public RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieLogLivingIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BieLogLivingIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only gets its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingIncomingBinding>inflateInternal(inflater, R.layout.bie_log_living_incoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BieLogLivingIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingIncomingBinding>inflateInternal(inflater, R.layout.bie_log_living_incoming, null, false, component);
  }

  /**
   * Attaches to a view inflated from the bie_log_living_incoming layout, using the default
   * component.
   */
  public static BieLogLivingIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingIncomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BieLogLivingIncomingBinding)bind(component, view, R.layout.bie_log_living_incoming);
  }
}

/*
 * Exposes the views of the bie_act_call layout as final fields and holds one bindable
 * AnchorBieEntity item. A concrete subclass implements setItem and pushes the item's values into
 * those views. The static inflate and bind factories create or attach an instance through
 * ViewDataBinding. The forms without a component argument pass DataBindingUtil's default component
 * on to the deprecated forms, which name R.layout.bie_act_call.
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
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieActCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarn;

  /**
   * Returned unchanged by getItem and read by the subclass's binding pass. It is written only
   * through setItem, which also schedules a rebind.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  /**
   * Callers pass views already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observed child objects it tracks.
   */
  public BieActCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ShapeableImageView ivAvatar, LottieAnimationView lav, TextView tv,
      TextView tvAge, TextView tvHangUp, TextView tvName, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.lav = lav;
    this.tv = tv;
    this.tvAge = tvAge;
    this.tvHangUp = tvHangUp;
    this.tvName = tvName;
    this.tvWarn = tvWarn;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieActCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bie_act_call and returns its binding. With attachToRoot
    // false, a non-null root only supplies layout params and does not become the parent.
    return ViewDataBinding.<BieActCallBinding>inflateInternal(inflater, R.layout.bie_act_call, root, attachToRoot, component);
  }

  @NonNull
  public static BieActCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without a parent's layout
    // params.
    return ViewDataBinding.<BieActCallBinding>inflateInternal(inflater, R.layout.bie_act_call, null, false, component);
  }

  public static BieActCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bie_act_call layout.
    return (BieActCallBinding)bind(component, view, R.layout.bie_act_call);
  }
}

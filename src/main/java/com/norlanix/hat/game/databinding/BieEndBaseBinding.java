/*
 * Holds the view references and the bindable view model for the bie_end_base layout, and offers
 * static inflate and bind factories; a concrete subclass provides setViewModel and the rebinding.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. Those hand R.layout.bie_end_base to ViewDataBinding.inflateInternal or
 * bind.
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
import com.norlanix.hat.game.bon.video.ActBieEndBaseVm;

public abstract class BieEndBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBusy;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvCallDiamond;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Last model stored by a subclass; getViewModel returns it as it is and gives null until one is
   * set.
   */
  @Bindable
  protected ActBieEndBaseVm mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; each view argument is kept
   * in the public final field of the same name, so the caller must pass them in this order.
   */
  public BieEndBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView ivAvatar, ImageView ivAvatarFrame, TextView tvBalance,
      TextView tvBusy, TextView tvCallCard, TextView tvCallDiamond, TextView tvDuration,
      TextView tvGiftDiamond, TextView tvName, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.tvBalance = tvBalance;
    this.tvBusy = tvBusy;
    this.tvCallCard = tvCallCard;
    this.tvCallDiamond = tvCallDiamond;
    this.tvDuration = tvDuration;
    this.tvGiftDiamond = tvGiftDiamond;
    this.tvName = tvName;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setViewModel(@Nullable ActBieEndBaseVm viewModel);

  @Nullable
  public ActBieEndBaseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieEndBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the layout is inflated without being attached to
    // any view.
    return ViewDataBinding.<BieEndBaseBinding>inflateInternal(inflater, R.layout.bie_end_base, null, false, component);
  }

  @NonNull
  public static BieEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieEndBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false a non-null root only supplies layout parameters; when true the
    // inflated layout is added to root.
    return ViewDataBinding.<BieEndBaseBinding>inflateInternal(inflater, R.layout.bie_end_base, root, attachToRoot, component);
  }

  public static BieEndBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieEndBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from bie_end_base.
    return (BieEndBaseBinding)bind(component, view, R.layout.bie_end_base);
  }
}

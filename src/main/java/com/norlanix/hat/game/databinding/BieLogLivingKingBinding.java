/*
 * Declares the typed view references and the view model variable for the king layout, with static
 * helpers to inflate it or attach it to an existing view. Overloads without a component supply
 * DataBindingUtil's default component and forward to the ones that take it, which pass
 * R.layout.bie_log_living_king to ViewDataBinding. setViewModel is abstract so the concrete class
 * can flag the change and rebind the click handlers.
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
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogLivingKingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftDiamond;

  /**
   * Current view model, null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Takes views the concrete class has already located, plus the count of observed fields.
   */
  public BieLogLivingKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ShapeableImageView ivAvatar, ImageView ivAvatarFrame, LinearLayout ll,
      TextView tv, TextView tvDesc, TextView tvGiftDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ll = ll;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvGiftDiamond = tvGiftDiamond;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingKingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BieLogLivingKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only gets its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingKingBinding>inflateInternal(inflater, R.layout.bie_log_living_king, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BieLogLivingKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingKingBinding>inflateInternal(inflater, R.layout.bie_log_living_king, null, false, component);
  }

  /**
   * Binds a view already inflated from the king layout, using the default component.
   */
  public static BieLogLivingKingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingKingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingKingBinding)bind(component, view, R.layout.bie_log_living_king);
  }
}

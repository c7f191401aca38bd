/*
 * Gives typed access to the avatar, avatar frame, gift RecyclerView, give button and nickname
 * views of the bie_log_living_pk_send_gift layout and to its viewModel variable, and creates the
 * binding by inflating that layout or attaching to a view inflated from it. All factories pass
 * R.layout.bie_log_living_pk_send_gift to ViewDataBinding, which returns the concrete binding for
 * that layout; the concrete class implements setViewModel, so the view model must be set through
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the receiver's avatar and name, the gift grid and the give button of the
 * bie_log_living_pk_send_gift layout, and its viewModel variable.
 */
public abstract class BieLogLivingPkSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNickname;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingPkSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarFrame, RecyclerView rv, TextView tvGive,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.rv = rv;
    this.tvGive = tvGive;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingPkSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPkSendGiftBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingPkSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPkSendGiftBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_send_gift, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_pk_send_gift layout.
   */
  public static BieLogLivingPkSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingPkSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (BieLogLivingPkSendGiftBinding)bind(component, view, R.layout.bie_log_living_pk_send_gift);
  }
}

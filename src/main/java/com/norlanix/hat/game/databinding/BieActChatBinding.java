/*
 * Exposes the views of the bie_act_chat layout as final fields and holds two bindable values, a
 * SendGiftBieVm view model and an AnchorBieEntity item. The fields include iGift, the nested
 * binding of an included gift layout. The static inflate and bind factories create or attach an
 * instance through ViewDataBinding using R.layout.bie_act_chat, and the forms without a component
 * argument supply DataBindingUtil's default component. A concrete subclass implements both setters
 * and pushes the values into the views and into iGift.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.SendGiftBieVm;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieActChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clReplay;

  @NonNull
  public final ConstraintLayout clToVip;

  @NonNull
  public final EditText et;

  /**
   * A binding object rather than a view. The concrete subclass forwards its view model, lifecycle
   * owner, invalidation and binding pass to it.
   */
  @NonNull
  public final BieSendGiftChatBinding iGift;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivToVip;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvExpression;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final TextView tvToVipTip;

  @NonNull
  public final View v;

  @NonNull
  public final View vToVip;

  /**
   * Written only by setViewModel. The concrete binding hands it on to iGift and does not read it
   * for this layout's own views.
   */
  @Bindable
  protected SendGiftBieVm mViewModel;

  /**
   * Source of the title text; written only by setItem.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  /**
   * All 27 references come from the inflated hierarchy. The concrete binding passes 1 as
   * _localFieldCount, the single observed field being iGift.
   */
  public BieActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clBoard, ConstraintLayout clInput,
      ConstraintLayout clReplay, ConstraintLayout clToVip, EditText et,
      BieSendGiftChatBinding iGift, ImageView iv, ImageView ivBack, ImageView ivExpression,
      ImageView ivGift, ImageView ivPhoto, ImageView ivRecharge, ImageView ivReport,
      ImageView ivSend, ImageView ivToVip, LottieAnimationView lav,
      LottieAnimationView lavToVideoChat, RecyclerView rv, RecyclerView rvExpression,
      TextView tvQuestion1, TextView tvQuestion2, TextView tvTitle, TextView tvToVip,
      TextView tvToVipTip, View v, View vToVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clBoard = clBoard;
    this.clInput = clInput;
    this.clReplay = clReplay;
    this.clToVip = clToVip;
    this.et = et;
    this.iGift = iGift;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivExpression = ivExpression;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.ivRecharge = ivRecharge;
    this.ivReport = ivReport;
    this.ivSend = ivSend;
    this.ivToVip = ivToVip;
    this.lav = lav;
    this.lavToVideoChat = lavToVideoChat;
    this.rv = rv;
    this.rvExpression = rvExpression;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvTitle = tvTitle;
    this.tvToVip = tvToVip;
    this.tvToVipTip = tvToVipTip;
    this.v = v;
    this.vToVip = vToVip;
  }

  public abstract void setViewModel(@Nullable SendGiftBieVm viewModel);

  /**
   * Returns whatever was last set, including null, and does not start a binding pass.
   */
  @Nullable
  public SendGiftBieVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bie_act_chat. When attachToRoot is false and root is non-null, root only
    // supplies layout params.
    return ViewDataBinding.<BieActChatBinding>inflateInternal(inflater, R.layout.bie_act_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BieActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<BieActChatBinding>inflateInternal(inflater, R.layout.bie_act_chat, null, false, component);
  }

  public static BieActChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a bie_act_chat layout.
    return (BieActChatBinding)bind(component, view, R.layout.bie_act_chat);
  }
}

/*
 * Defines the data-binding contract for the bie_act_anchor_details layout. It holds public final
 * references to the layout's views and three bindable variables: the ActBieAnchorDetails screen, a
 * BaseBieClickListenerVM and an AnchorDetailsBieEntity item. It also provides static factories
 * that produce a binding. The setters are abstract, so BieActAnchorDetailsBindingImpl decides
 * which variable changes mark views dirty, while the getters here only return the stored field.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin either inflates R.layout.bie_act_anchor_details through
 * ViewDataBinding.inflateInternal or wraps an existing view through ViewDataBinding.bind.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.bon.ActBieAnchorDetails;
import com.norlanix.hat.game.entity.AnchorDetailsBieEntity;
import com.youth.banner.Banner;

public abstract class BieActAnchorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner b;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clToVideoChat;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvB;

  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLiveAvatar;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnchorLine;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOnline2;

  @NonNull
  public final TextView tvOnline3;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFans;

  @NonNull
  public final TextView tvToVideoChat14;

  @NonNull
  public final TextView tvToVideoChat16;

  @NonNull
  public final ImageView v;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the last value given to setView; getView returns it, and executeBindings in
   * BieActAnchorDetailsBindingImpl never reads it.
   */
  @Bindable
  protected ActBieAnchorDetails mView;

  /**
   * Written by setViewModel; the implementation reads only its getOnCloseClick result, which
   * becomes ivBack's click handler.
   */
  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * Written by setItem; on rebind the implementation reads its uid, inLine, avatarFrame,
   * regionStr, online, nickName, chargePerMin and follow values.
   */
  @Bindable
  protected AnchorDetailsBieEntity mItem;

  /**
   * The subclass passes the views it took from its bindings array in exactly this parameter order,
   * so two swapped arguments of the same type would silently land in the wrong fields.
   * _localFieldCount is how many observable fields the subclass listens to: 1 in
   * BieActAnchorDetailsBindingImpl, for item.follow.
   */
  public BieActAnchorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner b, LinearLayout cl, ConstraintLayout clBottom, ConstraintLayout clToVideoChat,
      CardView cv, CardView cvB, FrameLayout flRemoteVideo, ImageView iv, ImageView iv1,
      ImageView iv2, ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivFollow,
      ImageView ivLiveAvatar, ImageView ivReport, ImageView ivToChat,
      LottieAnimationView lavToVideoChat, LinearLayout ll, NestedScrollView nsv,
      RecyclerView rvTop, TextView tv, TextView tv1, TextView tv2, TextView tvAnchorLine,
      TextView tvId, TextView tvNickname, TextView tvNum, TextView tvOnline2, TextView tvOnline3,
      TextView tvProduct, TextView tvTitle, TextView tvToFans, TextView tvToVideoChat14,
      TextView tvToVideoChat16, ImageView v, ViewPager2 vp) {
    // The superclass must be built first; the assignments below only copy references and do not
    // touch the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clToVideoChat = clToVideoChat;
    this.cv = cv;
    this.cvB = cvB;
    this.flRemoteVideo = flRemoteVideo;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivLiveAvatar = ivLiveAvatar;
    this.ivReport = ivReport;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.ll = ll;
    this.nsv = nsv;
    this.rvTop = rvTop;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnchorLine = tvAnchorLine;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvOnline2 = tvOnline2;
    this.tvOnline3 = tvOnline3;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
    this.tvToFans = tvToFans;
    this.tvToVideoChat14 = tvToVideoChat14;
    this.tvToVideoChat16 = tvToVideoChat16;
    this.v = v;
    this.vp = vp;
  }

  /**
   * Abstract. The implementation only stores the value, with no dirty bit and no rebind request,
   * so setting it alone changes no view.
   */
  public abstract void setView(@Nullable ActBieAnchorDetails view);

  @Nullable
  public ActBieAnchorDetails getView() {
    return mView;
  }

  /**
   * Abstract. The implementation stores the value, sets dirty bit 0x8 and requests a rebind, which
   * refreshes ivBack's click handler.
   */
  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. The implementation stores the value, sets dirty bit 0x2 and requests a rebind, which
   * refreshes the item's text, image, online and follow views.
   */
  public abstract void setItem(@Nullable AnchorDetailsBieEntity item);

  @Nullable
  public AnchorDetailsBieEntity getItem() {
    return mItem;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated tree to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static BieActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for that layout,
    // typed by the explicit type argument.
    return ViewDataBinding.<BieActAnchorDetailsBinding>inflateInternal(inflater, R.layout.bie_act_anchor_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent-derived layout params.
   */
  @NonNull
  public static BieActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActAnchorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the caller to add getRoot() to a view hierarchy.
    return ViewDataBinding.<BieActAnchorDetailsBinding>inflateInternal(inflater, R.layout.bie_act_anchor_details, null, false, component);
  }

  /**
   * Meant for a view already inflated from bie_act_anchor_details; it uses the default component.
   */
  public static BieActAnchorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActAnchorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created matches this layout; the result is then cast
    // to this abstract type.
    return (BieActAnchorDetailsBinding)bind(component, view, R.layout.bie_act_anchor_details);
  }
}

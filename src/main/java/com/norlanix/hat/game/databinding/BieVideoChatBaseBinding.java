/*
 * Holds typed references to the views of the bie_video_chat_base layout and two bindable variables
 * for Android data binding: an AnchorBieEntity item and an ActBieVideoChatBaseVm view model.
 * Callers get an instance through the static inflate or bind factories. These pass the layout id
 * to ViewDataBinding and return the concrete subclass that the library maps to that layout.
 * setItem and setViewModel stay abstract so the subclass can record what changed and schedule a
 * rebind. View fields are final and set once in the constructor, while the two variables can
 * change over the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.norlanix.hat.base.custom.DragBieSmallLay;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieVideoChatBaseBinding extends ViewDataBinding {

  /**
   * Last value passed to setItem; getItem returns it as is, and it is null until set.
   */
  @Bindable
  protected AnchorBieEntity mItem;

  /**
   * Last value passed to setViewModel; getViewModel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected ActBieVideoChatBaseVm mViewModel;

  @NonNull
  public final AnimView av;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final DragBieSmallLay dsl;

  @NonNull
  public final FrameLayout flLocalVideo;

  /**
   * Binding of an included layout rather than a plain view, so it carries its own variables and
   * its own pending-binding state.
   */
  @NonNull
  public final BieSendGiftVideoBinding iGift;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCarom;

  @NonNull
  public final ImageView ivCaromGift;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicMute;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipLock;

  @NonNull
  public final View v;

  @NonNull
  public final View vTip;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable slots the base class reserves for change listeners.
   */
  public BieVideoChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView av, ConstraintLayout clAvatar, DragBieSmallLay dsl, FrameLayout flLocalVideo,
      BieSendGiftVideoBinding iGift, ShapeableImageView ivAvatar, ImageView ivCarom,
      ImageView ivCaromGift, ImageView ivChangeCamera, ImageView ivFollow, ImageView ivGift,
      ImageView ivMicMute, ImageView ivMute, ImageView ivProduct, ImageView ivReport, ImageView ivX,
      LinearLayout ll, TextView tvDuration, TextView tvNickname, TextView tvTip, TextView tvTipLock,
      View v, View vTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.av = av;
    this.clAvatar = clAvatar;
    this.dsl = dsl;
    this.flLocalVideo = flLocalVideo;
    this.iGift = iGift;
    this.ivAvatar = ivAvatar;
    this.ivCarom = ivCarom;
    this.ivCaromGift = ivCaromGift;
    this.ivChangeCamera = ivChangeCamera;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivMicMute = ivMicMute;
    this.ivMute = ivMute;
    this.ivProduct = ivProduct;
    this.ivReport = ivReport;
    this.ivX = ivX;
    this.ll = ll;
    this.tvDuration = tvDuration;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
    this.tvTipLock = tvTipLock;
    this.v = v;
    this.vTip = vTip;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; the getter below
   * only reads the field.
   */
  public abstract void setViewModel(@Nullable ActBieVideoChatBaseVm viewModel);

  @Nullable
  public ActBieVideoChatBaseVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned tree stays detached.
   */
  @NonNull
  public static BieVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.bie_video_chat_base through ViewDataBinding, which picks the binding class
   * registered for that layout id.
   */
  @Deprecated
  @NonNull
  public static BieVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieVideoChatBaseBinding>inflateInternal(inflater, R.layout.bie_video_chat_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and sized only by its own layout
   * attributes.
   */
  @NonNull
  public static BieVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieVideoChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieVideoChatBaseBinding>inflateInternal(inflater, R.layout.bie_video_chat_base, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static BieVideoChatBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from bie_video_chat_base; the layout id tells the
   * library which binding class to build.
   */
  @Deprecated
  public static BieVideoChatBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieVideoChatBaseBinding)bind(component, view, R.layout.bie_video_chat_base);
  }
}

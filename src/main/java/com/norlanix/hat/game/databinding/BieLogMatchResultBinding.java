/*
 * Gives typed access to the views of the bie_log_match_result layout and holds its two bindable
 * variables, a dialog view model and a match entity. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and uses the default binding component when
 * none is given. bind instead wraps a view that was already inflated from that layout. The
 * implementing subclass passes the located views to the constructor once and overrides the
 * abstract setters, which write the fields the getters read.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.norlanix.hat.game.entity.MatchDataBieEntity;

public abstract class BieLogMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivCallCard;

  @NonNull
  public final ImageView ivCallCardBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final StdBieAss jz;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAnchorLine;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vEnd;

  /**
   * Last value given to setViewModel, which the getter returns directly; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Last value given to setItem, read back by getItem and, in the implementation, by the bind pass
   * that fills the avatar, frame, background, name and charge-per-minute views.
   */
  @Bindable
  protected MatchDataBieEntity mItem;

  /**
   * Stores views that the caller has already found and cast, so the arguments must arrive in the
   * same order as the parameter list; _localFieldCount goes to the base class unchanged.
   */
  public BieLogMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ShapeableImageView ivBg,
      ImageView ivCallCard, ImageView ivCallCardBg, ImageView ivReport, StdBieAss jz,
      LottieAnimationView lavLoading, LottieAnimationView lavToVideoChat, LinearLayout ll,
      TextView tvAnchorLine, TextView tvCallCard, TextView tvEnd, TextView tvFree, TextView tvName,
      View vBottom, View vEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBg = ivBg;
    this.ivCallCard = ivCallCard;
    this.ivCallCardBg = ivCallCardBg;
    this.ivReport = ivReport;
    this.jz = jz;
    this.lavLoading = lavLoading;
    this.lavToVideoChat = lavToVideoChat;
    this.ll = ll;
    this.tvAnchorLine = tvAnchorLine;
    this.tvCallCard = tvCallCard;
    this.tvEnd = tvEnd;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.vBottom = vBottom;
    this.vEnd = vEnd;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to assign that field for the getter
   * to see the new value.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable MatchDataBieEntity item);

  @Nullable
  public MatchDataBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieLogMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, and inflateInternal does both the inflation and the
    // binding for this layout id.
    return ViewDataBinding.<BieLogMatchResultBinding>inflateInternal(inflater, R.layout.bie_log_match_result, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogMatchResultBinding>inflateInternal(inflater, R.layout.bie_log_match_result, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; because the layout id is passed on below, the
   * view should come from bie_log_match_result.
   */
  public static BieLogMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, hence the cast to this type.
    return (BieLogMatchResultBinding)bind(component, view, R.layout.bie_log_match_result);
  }
}

/*
 * Declares typed handles for the views and included layouts of layout bie_act_living, plus the two
 * bindable variables item and viewModel, and leaves the variable setters to a generated subclass.
 * The constructor takes every view and included binding that the subclass has already located and
 * stores each in a final field, so callers reach views without findViewById. The static inflate
 * methods inflate the layout, and the bind methods attach to a view that is already inflated; both
 * return the subclass instance that data binding picks for the layout id. setItem and setViewModel
 * must be implemented by that subclass, which writes mItem and mViewModel, and the getters read
 * them back.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for layout bie_act_living: the live room screen, with the audience list and gift panel included.
 */
public abstract class BieActLivingBinding extends ViewDataBinding {
  /**
   * AnimView from the qgame animplayer library, stored like every view field here: assigned once
   * in the constructor from what the subclass found, and final, so a handle taken early stays
   * valid for the life of the binding.
   */
  @NonNull
  public final com.tencent.qgame.animplayer.AnimView av;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAvatar;

  /**
   * First of four fields of the same included-layout binding type, one per include. Each is a
   * ViewDataBinding of its own, so the views inside it are fields on that binding, and its
   * variables and pending state are separate from this one.
   */
  @NonNull
  public final com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic1;

  @NonNull
  public final com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic2;

  @NonNull
  public final com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic3;

  @NonNull
  public final com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEntranceVehicle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProgress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToGift;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWin;

  @NonNull
  public final android.widget.EditText et;

  /**
   * Binding of an included layout, not a view. iGift below is the same kind, and each keeps its
   * own variables and dirty state.
   */
  @NonNull
  public final com.norlanix.hat.game.databinding.BieAudienceLivingBinding iAudience;

  @NonNull
  public final com.norlanix.hat.game.databinding.BieSendGiftLivingBinding iGift;

  /**
   * Material ShapeableImageView, so its corner shape and stroke come from its shape appearance
   * rather than from the image. It is still an ImageView for loading images.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatarEntranceVehicle;

  @NonNull
  public final android.widget.ImageView ivAvatarFrameEntranceVehicle;

  @NonNull
  public final android.widget.ImageView ivAvatarFrameGift;

  @NonNull
  public final android.widget.ImageView ivAvatarFrameWin;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatarGift;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatarToCall;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatarWin;

  @NonNull
  public final android.widget.ImageView ivCarom;

  @NonNull
  public final android.widget.ImageView ivCaromGift;

  @NonNull
  public final android.widget.ImageView ivEntranceVehicle;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivHongChun;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivJoinAvatar;

  @NonNull
  public final android.widget.ImageView ivJoinBg;

  @NonNull
  public final android.widget.ImageView ivKing;

  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.ImageView ivSend;

  @NonNull
  public final android.widget.ImageView ivShow;

  @NonNull
  public final android.widget.ImageView ivToGiftIcon;

  /**
   * Typed as LottieAnimationView although the name starts with iv. That class extends ImageView,
   * so it accepts both image calls and animation calls.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivToVideoChat;

  @NonNull
  public final android.widget.ImageView ivWin;

  @NonNull
  public final android.widget.ImageView ivX;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavLivingGiftWinning;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavProgress;

  @NonNull
  public final android.widget.LinearLayout llGiftList;

  /**
   * rv and rvMessage are separate RecyclerViews, and each needs its own adapter before it shows
   * anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvAudienceCount;

  @NonNull
  public final android.widget.TextView tvAvatarGift;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvJoinName;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTipToVideoChat;

  @NonNull
  public final android.widget.TextView tvToGift;

  @NonNull
  public final android.widget.TextView tvToGiftDiamond;

  @NonNull
  public final android.widget.TextView tvWin;

  /**
   * v2 and vEdit are typed only as View, so without a cast only View methods such as visibility
   * and click listeners are available.
   */
  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.view.View vEdit;

  @Bindable
  protected com.norlanix.hat.game.entity.RoomUserInfoBieEntity mItem;

  /**
   * Backing field of the viewModel variable, under the same rules as mItem: the subclass writes it
   * in setViewModel, getViewModel reads it, and it is null until set.
   */
  @Bindable
  protected com.norlanix.hat.game.bon.ActBieLivingVm mViewModel;

  /**
   * Called only from a subclass, which passes the views it located. The parameters are positional
   * and typed, so their order must stay in step with the casts on the subclass side.
   * _localFieldCount tells the base class how many observable fields the subclass registers
   * listeners for.
   */
  public BieActLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.qgame.animplayer.AnimView av,
      androidx.constraintlayout.widget.ConstraintLayout clAvatar,
      com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic1,
      com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic2,
      com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic3,
      com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding clBallistic4,
      androidx.constraintlayout.widget.ConstraintLayout clEntranceVehicle,
      androidx.constraintlayout.widget.ConstraintLayout clEt,
      androidx.constraintlayout.widget.ConstraintLayout clInput,
      androidx.constraintlayout.widget.ConstraintLayout clJoin,
      androidx.constraintlayout.widget.ConstraintLayout clProgress,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.ConstraintLayout clToGift,
      androidx.constraintlayout.widget.ConstraintLayout clWin,
      android.widget.EditText et,
      com.norlanix.hat.game.databinding.BieAudienceLivingBinding iAudience,
      com.norlanix.hat.game.databinding.BieSendGiftLivingBinding iGift,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.imageview.ShapeableImageView ivAvatarEntranceVehicle,
      android.widget.ImageView ivAvatarFrameEntranceVehicle,
      android.widget.ImageView ivAvatarFrameGift,
      android.widget.ImageView ivAvatarFrameWin,
      com.google.android.material.imageview.ShapeableImageView ivAvatarGift,
      com.google.android.material.imageview.ShapeableImageView ivAvatarToCall,
      com.google.android.material.imageview.ShapeableImageView ivAvatarWin,
      android.widget.ImageView ivCarom,
      android.widget.ImageView ivCaromGift,
      android.widget.ImageView ivEntranceVehicle,
      android.widget.ImageView ivFollow,
      android.widget.ImageView ivGame,
      android.widget.ImageView ivGift,
      android.widget.ImageView ivHongChun,
      com.google.android.material.imageview.ShapeableImageView ivJoinAvatar,
      android.widget.ImageView ivJoinBg,
      android.widget.ImageView ivKing,
      android.widget.ImageView ivProduct,
      android.widget.ImageView ivSend,
      android.widget.ImageView ivShow,
      android.widget.ImageView ivToGiftIcon,
      com.airbnb.lottie.LottieAnimationView ivToVideoChat,
      android.widget.ImageView ivWin,
      android.widget.ImageView ivX,
      com.airbnb.lottie.LottieAnimationView lavLivingGiftWinning,
      com.airbnb.lottie.LottieAnimationView lavProgress,
      android.widget.LinearLayout llGiftList,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.recyclerview.widget.RecyclerView rvMessage,
      android.widget.TextView tv,
      android.widget.TextView tvAudienceCount,
      android.widget.TextView tvAvatarGift,
      android.widget.TextView tvEdit,
      android.widget.TextView tvJoin,
      android.widget.TextView tvJoinName,
      android.widget.TextView tvNickname,
      android.widget.TextView tvTipToVideoChat,
      android.widget.TextView tvToGift,
      android.widget.TextView tvToGiftDiamond,
      android.widget.TextView tvWin,
      android.view.View v2,
      android.view.View vEdit) {
    // Base state is set up first, so the root view and binding component are recorded before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.av = av;
    this.clAvatar = clAvatar;
    this.clBallistic1 = clBallistic1;
    this.clBallistic2 = clBallistic2;
    this.clBallistic3 = clBallistic3;
    this.clBallistic4 = clBallistic4;
    this.clEntranceVehicle = clEntranceVehicle;
    this.clEt = clEt;
    this.clInput = clInput;
    this.clJoin = clJoin;
    this.clProgress = clProgress;
    this.clRoot = clRoot;
    this.clToGift = clToGift;
    this.clWin = clWin;
    this.et = et;
    this.iAudience = iAudience;
    this.iGift = iGift;
    this.ivAvatar = ivAvatar;
    this.ivAvatarEntranceVehicle = ivAvatarEntranceVehicle;
    this.ivAvatarFrameEntranceVehicle = ivAvatarFrameEntranceVehicle;
    this.ivAvatarFrameGift = ivAvatarFrameGift;
    this.ivAvatarFrameWin = ivAvatarFrameWin;
    this.ivAvatarGift = ivAvatarGift;
    this.ivAvatarToCall = ivAvatarToCall;
    this.ivAvatarWin = ivAvatarWin;
    this.ivCarom = ivCarom;
    this.ivCaromGift = ivCaromGift;
    this.ivEntranceVehicle = ivEntranceVehicle;
    this.ivFollow = ivFollow;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivHongChun = ivHongChun;
    this.ivJoinAvatar = ivJoinAvatar;
    this.ivJoinBg = ivJoinBg;
    this.ivKing = ivKing;
    this.ivProduct = ivProduct;
    this.ivSend = ivSend;
    this.ivShow = ivShow;
    this.ivToGiftIcon = ivToGiftIcon;
    this.ivToVideoChat = ivToVideoChat;
    this.ivWin = ivWin;
    this.ivX = ivX;
    this.lavLivingGiftWinning = lavLivingGiftWinning;
    this.lavProgress = lavProgress;
    this.llGiftList = llGiftList;
    this.rv = rv;
    this.rvMessage = rvMessage;
    this.tv = tv;
    this.tvAudienceCount = tvAudienceCount;
    this.tvAvatarGift = tvAvatarGift;
    this.tvEdit = tvEdit;
    this.tvJoin = tvJoin;
    this.tvJoinName = tvJoinName;
    this.tvNickname = tvNickname;
    this.tvTipToVideoChat = tvTipToVideoChat;
    this.tvToGift = tvToGift;
    this.tvToGiftDiamond = tvToGiftDiamond;
    this.tvWin = tvWin;
    this.v2 = v2;
    this.vEdit = vEdit;
  }

  /**
   * Abstract because the subclass must mark dirty flags and request a rebind here; writing mItem
   * directly would update no view.
   */
  public abstract void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity item);

  @Nullable
  public com.norlanix.hat.game.entity.RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, applied to the view model.
   */
  public abstract void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm viewModel);

  @Nullable
  public com.norlanix.hat.game.bon.ActBieLivingVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil. With attachToRoot
   * false, root only supplies layout parameters, and the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static BieActLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bie_act_living and returns its binding, so the concrete type comes
    // from the layout id, not from this class.
    return ViewDataBinding.<BieActLivingBinding>inflateInternal(inflater, R.layout.bie_act_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieActLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against. They are dropped until the view is added to a container that gives it parameters of
    // its own.
    return ViewDataBinding.<BieActLivingBinding>inflateInternal(inflater, R.layout.bie_act_living, null, false, component);
  }

  /**
   * For a view already inflated from bie_act_living; uses the default component.
   */
  public static BieActLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the implementation. The view must come from this
    // layout, because its tags are what fill the binding slots.
    return (BieActLivingBinding)bind(component, view, R.layout.bie_act_living);
  }
}

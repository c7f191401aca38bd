/*
 * Declares the typed binding for the bie_fm_item_hot layout. It holds five views reached by name,
 * an AnchorBieEntity item and an FmBieHot view object as Bindable fields, and static factories.
 * Subclasses implement setItem and setView, which store the value and schedule a rebind, while the
 * getters only return the stored field. Each inflate and bind variant without a component argument
 * delegates to the variant that takes DataBindingUtil's default component.
 */
package com.norlanix.hat.bonnie.databinding;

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
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieHot;
import com.norlanix.hat.game.entity.AnchorBieEntity;

public abstract class BieFmItemHotBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivToChat;

  @NonNull
  public final LottieAnimationView lavToVideoChat;

  @NonNull
  public final TextView tvAnchorLine;

  @NonNull
  public final TextView tvLivingLine;

  /**
   * setItem writes this field. It is null until then, and getItem returns it unchanged.
   */
  @Bindable
  public AnchorBieEntity mItem;

  @Bindable
  public FmBieHot mView;

  /**
   * The subclass constructor passes the views in already cast. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public BieFmItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ImageView ivToChat, LottieAnimationView lavToVideoChat,
      TextView tvAnchorLine, TextView tvLivingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivToChat = ivToChat;
    this.lavToVideoChat = lavToVideoChat;
    this.tvAnchorLine = tvAnchorLine;
    this.tvLivingLine = tvLivingLine;
  }

  public abstract void setItem(@Nullable AnchorBieEntity item);

  @Nullable
  public AnchorBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable FmBieHot view);

  @Nullable
  public FmBieHot getView() {
    return mView;
  }

  @NonNull
  public static BieFmItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bie_fm_item_hot, attaching it to root only when attachToRoot is true, and returns
    // its binding cast to this type.
    return ViewDataBinding.<BieFmItemHotBinding>inflateInternal(inflater, R.layout.bie_fm_item_hot, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and no parent layout params are generated
    // for its root.
    return ViewDataBinding.<BieFmItemHotBinding>inflateInternal(inflater, R.layout.bie_fm_item_hot, null, false, component);
  }

  public static BieFmItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (BieFmItemHotBinding)bind(component, view, R.layout.bie_fm_item_hot);
  }
}

/*
 * Declares the typed view holder for bie_act_level. It carries the located views plus two bindable
 * variables: the ActBieLevel screen and a BaseBieClickListenerVM. The inflate and bind entry
 * points pass R.layout.bie_act_level to ViewDataBinding, which builds the concrete subclass that
 * implements setView and setViewModel. The getters return the protected fields mView and
 * mViewModel, which are null until assigned.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.bon.ActBieLevel;

public abstract class BieActLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatSeekBar skb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both variables start null. They are protected so that the implementing subclass can assign
   * them.
   */
  @Bindable
  protected ActBieLevel mView;

  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * The local field count goes to ViewDataBinding, and the nine views are stored in declaration
   * order, which subclasses must follow.
   */
  public BieActLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivBack,
      ImageView ivToMore, RecyclerView rv, AppCompatSeekBar skb, TextView tv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBack = ivBack;
    this.ivToMore = ivToMore;
    this.rv = rv;
    this.skb = skb;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new value leads to rebinding.
   */
  public abstract void setView(@Nullable ActBieLevel view);

  @Nullable
  public ActBieLevel getView() {
    return mView;
  }

  /**
   * Accepts null, as the annotation allows; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument inflate.
   */
  @NonNull
  public static BieActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActLevelBinding>inflateInternal(inflater, R.layout.bie_act_level, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static BieActLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActLevelBinding>inflateInternal(inflater, R.layout.bie_act_level, null, false, component);
  }

  /**
   * Binds an existing bie_act_level root view and returns it typed as this class.
   */
  public static BieActLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActLevelBinding)bind(component, view, R.layout.bie_act_level);
  }
}

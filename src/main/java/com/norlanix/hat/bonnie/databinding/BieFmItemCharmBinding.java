/*
 * Declares the typed handle for one charm-ranking row, holding references to five named views plus
 * a bindable FmBieCharm host and a RankingBieEntity item. The static inflate and bind methods
 * create it from R.layout.bie_fm_item_charm, by inflating or by wrapping an existing root. The
 * abstract setters leave dirty tracking and view updates to the subclass.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieCharm;
import com.norlanix.hat.game.entity.RankingBieEntity;

public abstract class BieFmItemCharmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Written through setView. A direct assignment is not picked up by executeBindings until
   * something else marks the binding dirty.
   */
  @Bindable
  public FmBieCharm mView;

  @Bindable
  public RankingBieEntity mItem;

  public BieFmItemCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView ivLevel, TextView tvBalance, TextView tvNickname,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLevel = ivLevel;
    this.tvBalance = tvBalance;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }

  public abstract void setView(@Nullable FmBieCharm view);

  @Nullable
  public FmBieCharm getView() {
    return mView;
  }

  public abstract void setItem(@Nullable RankingBieEntity item);

  @Nullable
  public RankingBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieFmItemCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmItemCharmBinding>inflateInternal(inflater, R.layout.bie_fm_item_charm, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached; the caller adds the returned root
    // to a container.
    return ViewDataBinding.<BieFmItemCharmBinding>inflateInternal(inflater, R.layout.bie_fm_item_charm, null, false, component);
  }

  public static BieFmItemCharmBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which wraps an already
    // inflated root instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmItemCharmBinding)bind(component, view, R.layout.bie_fm_item_charm);
  }
}

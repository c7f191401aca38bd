/*
 * Declares the typed handle for the bie_item_pk_audience_log layout, exposing five views: two
 * image views, a shaped avatar image and two text views. It carries two bindable variables, a
 * GiftRankingBieEntity item and a LogBieLivingPkAudienceList view, whose abstract setters a
 * concrete subclass must implement so that assigning them updates these views. Instances come from
 * the static inflate overloads, which inflate the layout, or from bind on an existing view. Each
 * overload lacking a component argument forwards DataBindingUtil's default component to its
 * deprecated counterpart.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.GiftRankingBieEntity;
import com.norlanix.hat.game.log.LogBieLivingPkAudienceList;

public abstract class BieItemPkAudienceLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNickname;

  /**
   * Null until setItem is called; getItem returns whatever was last stored.
   */
  @Bindable
  protected GiftRankingBieEntity mItem;

  /**
   * Null until setView is called; getView returns it as stored.
   */
  @Bindable
  protected LogBieLivingPkAudienceList mView;

  /**
   * The views are supplied already resolved from the inflated layout; the base class receives only
   * the component, the root and the observable slot count.
   */
  public BieItemPkAudienceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ShapeableImageView ivAvatar, ImageView ivGift, TextView tv,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tv = tv;
    this.tvNickname = tvNickname;
  }

  public abstract void setItem(@Nullable GiftRankingBieEntity item);

  @Nullable
  public GiftRankingBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable LogBieLivingPkAudienceList view);

  @Nullable
  public LogBieLivingPkAudienceList getView() {
    return mView;
  }

  @NonNull
  public static BieItemPkAudienceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPkAudienceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal fixes which layout is inflated, with the parent and
    // attach choice passed through unchanged.
    return ViewDataBinding.<BieItemPkAudienceLogBinding>inflateInternal(inflater, R.layout.bie_item_pk_audience_log, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemPkAudienceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPkAudienceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<BieItemPkAudienceLogBinding>inflateInternal(inflater, R.layout.bie_item_pk_audience_log, null, false, component);
  }

  public static BieItemPkAudienceLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemPkAudienceLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bie_item_pk_audience_log.
    return (BieItemPkAudienceLogBinding)bind(component, view, R.layout.bie_item_pk_audience_log);
  }
}

/*
 * Exposes the five views of R.layout.bie_item_price_seat and two bindable variables: the
 * RoomUserInfoBieEntity item and the ActBieLiving view that supplies the row's click listener.
 * Subclasses implement setItem and setView and keep the values in mItem and mView, which the
 * getters return as stored. The static inflate and bind methods route through the deprecated
 * overloads with the default component and the layout id.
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
import com.norlanix.hat.game.bon.ActBieLiving;
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity;

/**
 * Binding for R.layout.bie_item_price_seat: one row of the live room's seat (audience) list.
 */
public abstract class BieItemPriceSeatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNickname;

  /**
   * setItem stores the item here and marks the binding dirty; the value is read back on the next
   * executeBindings.
   */
  @Bindable
  protected RoomUserInfoBieEntity mItem;

  /**
   * When this is null, executeBindings passes a null listener to the click adapter.
   */
  @Bindable
  protected ActBieLiving mView;

  public BieItemPriceSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarFrame, ImageView ivLevel, TextView tv,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivLevel = ivLevel;
    this.tv = tv;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the item, set its dirty bit and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable RoomUserInfoBieEntity item);

  @Nullable
  public RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieLiving view);

  @Nullable
  public ActBieLiving getView() {
    return mView;
  }

  @NonNull
  public static BieItemPriceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemPriceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given R.layout.bie_item_price_seat, so the returned binding matches that
    // layout's views.
    return ViewDataBinding.<BieItemPriceSeatBinding>inflateInternal(inflater, R.layout.bie_item_price_seat, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemPriceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemPriceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemPriceSeatBinding>inflateInternal(inflater, R.layout.bie_item_price_seat, null, false, component);
  }

  public static BieItemPriceSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemPriceSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemPriceSeatBinding)bind(component, view, R.layout.bie_item_price_seat);
  }
}

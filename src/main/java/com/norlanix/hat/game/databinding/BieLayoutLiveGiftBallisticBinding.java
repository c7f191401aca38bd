/*
 * Defines the abstract binding for the live gift ballistic layout. It keeps `@NonNull` references
 * to four of the layout's views and two bindable variables: a gift message and a room user.
 * Subclasses fill those variables through the abstract setters. Static `inflate` methods create an
 * instance by inflating the layout resource through `ViewDataBinding.inflateInternal`, and `bind`
 * methods attach to a view that is already inflated. The overloads without a component argument
 * pass `DataBindingUtil.getDefaultComponent()` on to the deprecated ones that take it.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.custom.MarqueeTextView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.GiftMessageEntityBie;
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity;

@SuppressWarnings("unchecked")
public abstract class BieLayoutLiveGiftBallisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final MarqueeTextView tv;

  /**
   * Holds whatever the subclass's `setGift` last stored; `getGift` returns it unchanged, and it
   * stays null until a value is set.
   */
  @Bindable
  protected GiftMessageEntityBie mGift;

  /**
   * Same contract as `mGift`, for the room user: it is read back by `getItem` and is null until
   * `setItem` runs.
   */
  @Bindable
  protected RoomUserInfoBieEntity mItem;

  public BieLayoutLiveGiftBallisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarFrame, ImageView ivGift, ImageView ivX,
      MarqueeTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivGift = ivGift;
    this.ivX = ivX;
    this.tv = tv;
  }

  public abstract void setGift(@Nullable GiftMessageEntityBie gift);

  @Nullable
  public GiftMessageEntityBie getGift() {
    return mGift;
  }

  public abstract void setItem(@Nullable RoomUserInfoBieEntity item);

  @Nullable
  public RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with `attachToRoot` true, the inflated view is added to
   * `root`.
   */
  @NonNull
  public static BieLayoutLiveGiftBallisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLayoutLiveGiftBallisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLayoutLiveGiftBallisticBinding>inflateInternal(inflater, R.layout.bie_layout_live_gift_ballistic, root, attachToRoot, component);
  }

  @NonNull
  public static BieLayoutLiveGiftBallisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the new view is not added to any parent.
   */
  @NonNull
  @Deprecated
  public static BieLayoutLiveGiftBallisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLayoutLiveGiftBallisticBinding>inflateInternal(inflater, R.layout.bie_layout_live_gift_ballistic, null, false, component);
  }

  public static BieLayoutLiveGiftBallisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout on the given view and casts the result to this type.
   */
  @Deprecated
  public static BieLayoutLiveGiftBallisticBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BieLayoutLiveGiftBallisticBinding)bind(component, view, R.layout.bie_layout_live_gift_ballistic);
  }
}

/*
 * Declares four view handles and a bindable item for layout bie_act_over, plus static inflate and
 * bind entry points that return the generated subclass. The item is set through the abstract
 * setItem, which the subclass implements, and is read back with getItem.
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
 * Binding for layout bie_act_over: the short wait before a video chat, holding the call parameter as item.
 */
public abstract class BieActOverBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lav;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvOver;

  /**
   * Backing field of the item variable, written only by the subclass's setItem; null until then.
   */
  @Bindable
  protected com.norlanix.hat.game.entity.JumpToVideoChatBie mItem;

  /**
   * Called from the subclass. The views arrive in the order ivAvatar, lav, tv, tvOver, and that
   * order must match the casts there.
   */
  public BieActOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.airbnb.lottie.LottieAnimationView lav,
      android.widget.TextView tv,
      android.widget.TextView tvOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.lav = lav;
    this.tv = tv;
    this.tvOver = tvOver;
  }

  /**
   * The subclass stores the value and marks it dirty; callers use this rather than writing mItem.
   */
  public abstract void setItem(@Nullable com.norlanix.hat.game.entity.JumpToVideoChatBie item);

  @Nullable
  public com.norlanix.hat.game.entity.JumpToVideoChatBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieActOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActOverBinding>inflateInternal(inflater, R.layout.bie_act_over, root, attachToRoot, component);
  }

  @NonNull
  public static BieActOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not resolved until the view is placed in a
    // container.
    return ViewDataBinding.<BieActOverBinding>inflateInternal(inflater, R.layout.bie_act_over, null, false, component);
  }

  public static BieActOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bie_act_over so that its tags map to the expected slots.
    return (BieActOverBinding)bind(component, view, R.layout.bie_act_over);
  }
}

/*
 * Abstract base for bie_item_top_fans layout bindings. It exposes four views found at inflation:
 * an ImageView, a ShapeableImageView avatar and two TextViews. It also holds a bindable
 * GiftBieEntity item for a subclass to read during its binding pass. Static factories inflate the
 * layout or bind an existing view, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. None of the views or the item are touched here;
 * filling them is left to the subclass.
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
import com.norlanix.hat.game.entity.GiftBieEntity;

public abstract class BieItemTopFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNickname;

  /**
   * The item the subclass reads when it binds; it is set through setItem and read back through
   * getItem.
   */
  @Bindable
  protected GiftBieEntity mItem;

  /**
   * The four view references are assigned once and are final, so they stay tied to the tree the
   * binding was created for.
   */
  public BieItemTopFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ShapeableImageView ivAvatar, TextView tv, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.tv = tv;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind.
   */
  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.bie_item_top_fans against root and returns the typed binding.
    return ViewDataBinding.<BieItemTopFansBinding>inflateInternal(inflater, R.layout.bie_item_top_fans, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<BieItemTopFansBinding>inflateInternal(inflater, R.layout.bie_item_top_fans, null, false, component);
  }

  public static BieItemTopFansBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemTopFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the bie_item_top_fans layout for this cast to hold.
    return (BieItemTopFansBinding)bind(component, view, R.layout.bie_item_top_fans);
  }
}

/*
 * Abstract base for bie_item_room layout bindings. It exposes an ImageView and two nested bindings
 * for included layouts, and holds the bindable LiveRoomEntityBie item. Static factories inflate
 * the layout or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. BieItemRoomBindingImpl hands the
 * same item to both nested bindings.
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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.LiveRoomEntityBie;

public abstract class BieItemRoomBinding extends ViewDataBinding {
  /**
   * Binding for the included bie_layout_living layout. It has its own item, set by the parent on
   * each item pass.
   */
  @NonNull
  public final BieLayoutLivingBinding clLiving;

  /**
   * Binding for the included bie_layout_pk layout. It receives the same item as clLiving.
   */
  @NonNull
  public final BieLayoutPkBinding clPk;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected LiveRoomEntityBie mItem;

  /**
   * The view and nested bindings are assigned once here and are final, so they stay tied to this
   * inflated tree.
   */
  public BieItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BieLayoutLivingBinding clLiving, BieLayoutPkBinding clPk, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiving = clLiving;
    this.clPk = clPk;
    this.iv = iv;
  }

  /**
   * Abstract so that the subclass can mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable LiveRoomEntityBie item);

  @Nullable
  public LiveRoomEntityBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.bie_item_room against root and returns the typed binding.
    return ViewDataBinding.<BieItemRoomBinding>inflateInternal(inflater, R.layout.bie_item_room, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<BieItemRoomBinding>inflateInternal(inflater, R.layout.bie_item_room, null, false, component);
  }

  public static BieItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the bie_item_room layout for this cast to hold.
    return (BieItemRoomBinding)bind(component, view, R.layout.bie_item_room);
  }
}

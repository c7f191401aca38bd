/*
 * Declares the single image view and the item variable of a live room page, plus factories that
 * inflate R.layout.bie_item_living_room or bind an already inflated view. Unlike the other rows,
 * this binding has no screen or view model variable, so no listener can be passed to it through
 * data binding. The component-free overloads forward DataBindingUtil's default component.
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

/**
 * Binding for R.layout.bie_item_living_room: one page of the live rooms list.
 */
public abstract class BieItemLivingRoomBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the layout exposes only this one view as a public field.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Set through the subclass's setItem; getItem returns it as it was last stored.
   */
  @Bindable
  protected LiveRoomEntityBie mItem;

  /**
   * _localFieldCount sizes the table of observable fields that the subclass watches.
   */
  public BieItemLivingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Marks the item dirty in the subclass; the view updates on the next bind pass.
   */
  public abstract void setItem(@Nullable LiveRoomEntityBie item);

  @Nullable
  public LiveRoomEntityBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemLivingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the page layout and returns the binding attached to it, cast to
    // this type.
    return ViewDataBinding.<BieItemLivingRoomBinding>inflateInternal(inflater, R.layout.bie_item_living_room, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLivingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemLivingRoomBinding>inflateInternal(inflater, R.layout.bie_item_living_room, null, false, component);
  }

  public static BieItemLivingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of this layout.
   */
  @Deprecated
  public static BieItemLivingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLivingRoomBinding)bind(component, view, R.layout.bie_item_living_room);
  }
}

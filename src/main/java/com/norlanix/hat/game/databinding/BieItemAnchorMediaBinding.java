/*
 * Holds the image and text views of the bie_item_anchor_media layout and two bindable variables:
 * an ActBieAnchorDetails view and a MediaEntityBie item. A concrete subclass implements both
 * setters and writes the values into the views. The static inflate and bind overloads without a
 * component supply DataBindingUtil's default component. They then reach
 * ViewDataBinding.inflateInternal or bind with R.layout.bie_item_anchor_media.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieAnchorDetails;
import com.norlanix.hat.game.entity.MediaEntityBie;

public abstract class BieItemAnchorMediaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Both variables start null; the getters return the stored fields as they are, and only subclass
   * setters assign them.
   */
  @Bindable
  protected ActBieAnchorDetails mView;

  @Bindable
  protected MediaEntityBie mItem;

  /**
   * _localFieldCount is the number of observables the subclass watches; iv and tv are kept as
   * public final fields.
   */
  public BieItemAnchorMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setView(@Nullable ActBieAnchorDetails view);

  @Nullable
  public ActBieAnchorDetails getView() {
    return mView;
  }

  public abstract void setItem(@Nullable MediaEntityBie item);

  @Nullable
  public MediaEntityBie getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemAnchorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view that is not attached to any parent.
    return ViewDataBinding.<BieItemAnchorMediaBinding>inflateInternal(inflater, R.layout.bie_item_anchor_media, null, false, component);
  }

  @NonNull
  public static BieItemAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false a non-null root only supplies layout parameters.
    return ViewDataBinding.<BieItemAnchorMediaBinding>inflateInternal(inflater, R.layout.bie_item_anchor_media, root, attachToRoot, component);
  }

  public static BieItemAnchorMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemAnchorMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_item_anchor_media.
    return (BieItemAnchorMediaBinding)bind(component, view, R.layout.bie_item_anchor_media);
  }
}

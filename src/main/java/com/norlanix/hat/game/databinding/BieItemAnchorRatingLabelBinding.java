/*
 * Declares the views of the rating label row as final fields, together with the item variable. Its
 * static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind for
 * R.layout.bie_item_anchor_rating_label. The generated subclass supplies setItem and the code that
 * copies the item into the views. getItem only returns the value last stored in mItem, which is
 * null until set.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.RatingLabelEntityBie;

/**
 * Binding for R.layout.bie_item_anchor_rating_label: one impression label of the anchor. The
 * adapter sets the background of cl from the item.
 */
public abstract class BieItemAnchorRatingLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tv;

  @Bindable
  protected RatingLabelEntityBie mItem;

  /**
   * Called by the subclass with the views it found. _localFieldCount is the number of observable
   * fields that the subclass tracks.
   */
  public BieItemAnchorRatingLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tv = tv;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change only after that
   * rebind runs.
   */
  public abstract void setItem(@Nullable RatingLabelEntityBie item);

  @Nullable
  public RatingLabelEntityBie getItem() {
    return mItem;
  }

  /**
   * Uses the DataBindingComponent set as default through DataBindingUtil. When attachToRoot is
   * false, root only supplies layout params.
   */
  @NonNull
  public static BieItemAnchorRatingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorRatingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemAnchorRatingLabelBinding>inflateInternal(inflater, R.layout.bie_item_anchor_rating_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static BieItemAnchorRatingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemAnchorRatingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemAnchorRatingLabelBinding>inflateInternal(inflater, R.layout.bie_item_anchor_rating_label, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_item_anchor_rating_label layout. The result is cast
   * to this type.
   */
  public static BieItemAnchorRatingLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemAnchorRatingLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemAnchorRatingLabelBinding)bind(component, view, R.layout.bie_item_anchor_rating_label);
  }
}

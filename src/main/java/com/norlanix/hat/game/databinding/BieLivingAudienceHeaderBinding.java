/*
 * Declares the abstract binding for the bie_living_audience_header layout: it exposes the layout's
 * ConstraintLayout and ImageView as final fields set once by the constructor, and holds a bindable
 * RoomUserInfoBieEntity. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bie_living_audience_header, and both bind overloads end in ViewDataBinding.bind with
 * that id. The non-deprecated forms add DataBindingUtil's default component, and setItem is left
 * to a subclass.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity;

public abstract class BieLivingAudienceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected RoomUserInfoBieEntity mItem;

  public BieLivingAudienceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
  }

  /**
   * Until this is called, getItem returns null.
   */
  public abstract void setItem(@Nullable RoomUserInfoBieEntity item);

  @Nullable
  public RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieLivingAudienceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLivingAudienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLivingAudienceHeaderBinding>inflateInternal(inflater, R.layout.bie_living_audience_header, null, false, component);
  }

  @NonNull
  public static BieLivingAudienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies LayoutParams and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLivingAudienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLivingAudienceHeaderBinding>inflateInternal(inflater, R.layout.bie_living_audience_header, root, attachToRoot, component);
  }

  public static BieLivingAudienceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLivingAudienceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from bie_living_audience_header.
    return (BieLivingAudienceHeaderBinding)bind(component, view, R.layout.bie_living_audience_header);
  }
}

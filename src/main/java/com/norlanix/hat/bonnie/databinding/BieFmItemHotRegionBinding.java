/*
 * Declares the typed binding for the bie_fm_item_hot_region layout. It holds an ImageView and a
 * TextView reached by name, a RegionBieEntity item and an FmBieHot view as Bindable fields, and
 * static factories that inflate or bind that layout. Subclasses supply setItem and setView, and
 * the getters return the stored fields.
 */
package com.norlanix.hat.bonnie.databinding;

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

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieHot;
import com.norlanix.hat.game.entity.RegionBieEntity;

public abstract class BieFmItemHotRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * This field is null until setItem runs, and getItem returns it without any check.
   */
  @Bindable
  public RegionBieEntity mItem;

  @Bindable
  public FmBieHot mView;

  /**
   * The views arrive already cast, and they are stored after the base ViewDataBinding constructor
   * has run.
   */
  public BieFmItemHotRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setItem(@Nullable RegionBieEntity item);

  @Nullable
  public RegionBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable FmBieHot view);

  @Nullable
  public FmBieHot getView() {
    return mView;
  }

  @NonNull
  public static BieFmItemHotRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the variant that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemHotRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bie_fm_item_hot_region, attaching it to root only when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<BieFmItemHotRegionBinding>inflateInternal(inflater, R.layout.bie_fm_item_hot_region, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemHotRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemHotRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, and its root has no parent layout params.
    return ViewDataBinding.<BieFmItemHotRegionBinding>inflateInternal(inflater, R.layout.bie_fm_item_hot_region, null, false, component);
  }

  public static BieFmItemHotRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemHotRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (BieFmItemHotRegionBinding)bind(component, view, R.layout.bie_fm_item_hot_region);
  }
}

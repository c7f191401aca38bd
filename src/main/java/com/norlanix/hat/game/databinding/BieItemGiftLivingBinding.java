/*
 * Connects the bie_item_gift_living layout to a GiftBieEntity and an ActBieLivingVm and exposes
 * its icon view as a field. Instances come from inflate or bind, and a concrete subclass must
 * implement the abstract setters that store the two variables; the getters only return the stored
 * values.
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
import com.norlanix.hat.game.bon.ActBieLivingVm;
import com.norlanix.hat.game.entity.GiftBieEntity;

/**
 * Binding for R.layout.bie_item_gift_living: one gift of the live room's gift panel.
 */
public abstract class BieItemGiftLivingBinding extends ViewDataBinding {
  /**
   * The icon view, reached directly by code that holds the binding.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Last view model given to setViewModel; null until set.
   */
  @Bindable
  protected ActBieLivingVm mViewModel;

  /**
   * Last gift given to setItem; getItem returns it unchanged, possibly null.
   */
  @Bindable
  protected GiftBieEntity mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; iv is kept as passed.
   */
  public BieItemGiftLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable ActBieLivingVm viewModel);

  @Nullable
  public ActBieLivingVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; the overload with an explicit component is marked
   * deprecated.
   */
  @NonNull
  public static BieItemGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bie_item_gift_living into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<BieItemGiftLivingBinding>inflateInternal(inflater, R.layout.bie_item_gift_living, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root itself.
   */
  @NonNull
  public static BieItemGiftLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemGiftLivingBinding>inflateInternal(inflater, R.layout.bie_item_gift_living, null, false, component);
  }

  /**
   * The view passed in must have been inflated from bie_item_gift_living, or the cast below fails.
   */
  public static BieItemGiftLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemGiftLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemGiftLivingBinding)bind(component, view, R.layout.bie_item_gift_living);
  }
}

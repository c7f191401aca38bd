/*
 * Connects the bie_item_gift_living_pk layout to a GiftBieEntity and a LogBieLivingPkSendGiftVm
 * and exposes the icon view as a field. Callers create it with inflate or bind and then set both
 * variables through the abstract setters, which a concrete subclass implements; the getters return
 * whatever was last stored.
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
import com.norlanix.hat.game.entity.GiftBieEntity;
import com.norlanix.hat.game.log.LogBieLivingPkSendGiftVm;

/**
 * Binding for R.layout.bie_item_gift_living_pk: one gift of the PK send-gift dialog.
 */
public abstract class BieItemGiftLivingPkBinding extends ViewDataBinding {
  /**
   * The icon view, available to code holding the binding without any lookup.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Last value passed to setViewModel, or null before that.
   */
  @Bindable
  protected LogBieLivingPkSendGiftVm mViewModel;

  /**
   * Last gift passed to setItem; getItem returns it as stored.
   */
  @Bindable
  protected GiftBieEntity mItem;

  /**
   * The view argument is kept as passed, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public BieItemGiftLivingPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable LogBieLivingPkSendGiftVm viewModel);

  @Nullable
  public LogBieLivingPkSendGiftVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  /**
   * Passes the default binding component; the variant that takes a component is marked deprecated.
   */
  @NonNull
  public static BieItemGiftLivingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftLivingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bie_item_gift_living_pk and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BieItemGiftLivingPkBinding>inflateInternal(inflater, R.layout.bie_item_gift_living_pk, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attaching the returned root is up to the caller.
   */
  @NonNull
  public static BieItemGiftLivingPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftLivingPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemGiftLivingPkBinding>inflateInternal(inflater, R.layout.bie_item_gift_living_pk, null, false, component);
  }

  /**
   * Expects a view inflated from bie_item_gift_living_pk; any other view breaks the cast below.
   */
  public static BieItemGiftLivingPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemGiftLivingPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemGiftLivingPkBinding)bind(component, view, R.layout.bie_item_gift_living_pk);
  }
}

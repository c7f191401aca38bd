/*
 * Declares the icon view and the item and view variables of one gift cell, plus factories that
 * inflate R.layout.bie_item_living_gift_guide or bind an already inflated view. The other two
 * views are private to the subclass, because only the icon is exposed as a field. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated forms,
 * which do the inflation through ViewDataBinding.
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
import com.norlanix.hat.game.log.LogBieLivingGiftGuide;

/**
 * Binding for R.layout.bie_item_living_gift_guide: one gift of the gift guide dialog.
 */
public abstract class BieItemLivingGiftGuideBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; it is assigned once from slot 1 of the mapped bindings.
   */
  @NonNull
  public final ImageView iv;

  @Bindable
  protected GiftBieEntity mItem;

  /**
   * This variable's type is LogBieLivingGiftGuide, and the subclass reads its onItemClick listener
   * from it.
   */
  @Bindable
  protected LogBieLivingGiftGuide mView;

  /**
   * The implementation passes 1 as _localFieldCount to make room for the watched selected flag.
   */
  public BieItemLivingGiftGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  /**
   * The subclass stores the value, marks its bit and requests a rebind.
   */
  public abstract void setView(@Nullable LogBieLivingGiftGuide view);

  @Nullable
  public LogBieLivingGiftGuide getView() {
    return mView;
  }

  @NonNull
  public static BieItemLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLivingGiftGuideBinding>inflateInternal(inflater, R.layout.bie_item_living_gift_guide, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell gets no parent layout params.
    return ViewDataBinding.<BieItemLivingGiftGuideBinding>inflateInternal(inflater, R.layout.bie_item_living_gift_guide, null, false, component);
  }

  public static BieItemLivingGiftGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of this layout.
   */
  @Deprecated
  public static BieItemLivingGiftGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLivingGiftGuideBinding)bind(component, view, R.layout.bie_item_living_gift_guide);
  }
}

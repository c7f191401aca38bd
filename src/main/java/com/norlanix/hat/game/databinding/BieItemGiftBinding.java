/*
 * Declares the typed binding for the bie_item_gift layout. It exposes one ImageView by id and two
 * bindable variables, a SendGiftBieVm view model and a GiftBieEntity item, whose setters a
 * subclass implements to push their values into views. The inflate overloads create the layout
 * together with its binding, attached to a parent or detached. The bind overloads wrap an already
 * inflated view, and overloads without a component forward with DataBindingUtil's default.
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
import com.norlanix.hat.game.base.vm.SendGiftBieVm;
import com.norlanix.hat.game.entity.GiftBieEntity;

public abstract class BieItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Both variables hold only what their setters last received, and the getters return them without
   * requesting a rebind.
   */
  @Bindable
  protected SendGiftBieVm mViewModel;

  @Bindable
  protected GiftBieEntity mItem;

  /**
   * iv arrives already located by the subclass and stays fixed for the lifetime of the binding.
   */
  public BieItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable SendGiftBieVm viewModel);

  @Nullable
  public SendGiftBieVm getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable GiftBieEntity item);

  @Nullable
  public GiftBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemGiftBinding>inflateInternal(inflater, R.layout.bie_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned view has no parent and keeps no layout params from
    // one, so the caller must attach it.
    return ViewDataBinding.<BieItemGiftBinding>inflateInternal(inflater, R.layout.bie_item_gift, null, false, component);
  }

  public static BieItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemGiftBinding)bind(component, view, R.layout.bie_item_gift);
  }
}

/*
 * Exposes the image, call-card, price and product views of the bie_item_vip layout. It also holds
 * two bindable variables: the ProductBieEntity item and the ActBieVip view. A caller inflates or
 * binds the layout through the static methods and then calls setItem and setView. Those setters
 * are abstract and left to the concrete binding for this layout. The getters only return the
 * protected fields, which stay null until set. All inflate and bind paths pass
 * R.layout.bie_item_vip to ViewDataBinding, so the library can choose the subclass.
 */
package com.norlanix.hat.game.databinding;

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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.ban.ActBieVip;
import com.norlanix.hat.game.entity.ProductBieEntity;

/**
 * Binding for R.layout.bie_item_vip: one VIP product of the VIP screen.
 */
public abstract class BieItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @Bindable
  protected ProductBieEntity mItem;

  @Bindable
  protected ActBieVip mView;

  /**
   * The four views are assigned in the parameter order, which the subclass must follow when it
   * passes views taken from its slot array.
   */
  public BieItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
      TextView tvCallCard, TextView tvPrice, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCallCard = tvCallCard;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  public abstract void setItem(@Nullable ProductBieEntity item);

  @Nullable
  public ProductBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieVip view);

  @Nullable
  public ActBieVip getView() {
    return mView;
  }

  @NonNull
  public static BieItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieItemVipBinding>inflateInternal(inflater, R.layout.bie_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<BieItemVipBinding>inflateInternal(inflater, R.layout.bie_item_vip, null, false, component);
  }

  public static BieItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_item_vip tree.
    return (BieItemVipBinding)bind(component, view, R.layout.bie_item_vip);
  }
}

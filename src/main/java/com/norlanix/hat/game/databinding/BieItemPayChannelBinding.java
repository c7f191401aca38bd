/*
 * Declares the typed handle for the bie_item_pay_channel layout: five public view fields plus two
 * bindable variables, a LogBiePay view and a ChannelBieEntity item, whose setters are left
 * abstract for a concrete subclass to implement. Callers get an instance from the static inflate
 * overloads, which inflate that layout, or from bind, which wraps a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin.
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
import com.norlanix.hat.game.entity.ChannelBieEntity;
import com.norlanix.hat.game.log.LogBiePay;

public abstract class BieItemPayChannelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvName;

  /**
   * Read back by getView; it stays null until setView is called, so consumers must handle the
   * unset case.
   */
  @Bindable
  protected LogBiePay mView;

  @Bindable
  protected ChannelBieEntity mItem;

  /**
   * The view arguments arrive already looked up from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  public BieItemPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv, TextView tvBonus, TextView tvCallCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvBonus = tvBonus;
    this.tvCallCard = tvCallCard;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable LogBiePay view);

  @Nullable
  public LogBiePay getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ChannelBieEntity item);

  @Nullable
  public ChannelBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.bie_item_pay_channel is what inflateInternal inflates and binds; the
    // generic type only fixes the return type.
    return ViewDataBinding.<BieItemPayChannelBinding>inflateInternal(inflater, R.layout.bie_item_pay_channel, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BieItemPayChannelBinding>inflateInternal(inflater, R.layout.bie_item_pay_channel, null, false, component);
  }

  public static BieItemPayChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemPayChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from bie_item_pay_channel.
    return (BieItemPayChannelBinding)bind(component, view, R.layout.bie_item_pay_channel);
  }
}

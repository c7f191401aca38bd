/*
 * Declares the binding type for the live room's gift pager page, holding the RecyclerView from the
 * layout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.bie_item_gift_pager_living, and that layout id selects the concrete binding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path reaches
 * the same two calls.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;

/**
 * Binding for R.layout.bie_item_gift_pager_living: one page of the live room's gift panel; the
 * adapter fills rv.
 */
public abstract class BieItemGiftPagerLivingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * BieItemGiftPagerLivingBindingImpl passes 0 because nothing in this layout is observed.
   */
  public BieItemGiftPagerLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static BieItemGiftPagerLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it supplies take part in this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftPagerLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemGiftPagerLivingBinding>inflateInternal(inflater, R.layout.bie_item_gift_pager_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemGiftPagerLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemGiftPagerLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemGiftPagerLivingBinding>inflateInternal(inflater, R.layout.bie_item_gift_pager_living, null, false, component);
  }

  /**
   * Inflates nothing: view must already be the root of a bie_item_gift_pager_living layout.
   */
  public static BieItemGiftPagerLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemGiftPagerLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemGiftPagerLivingBinding)bind(component, view, R.layout.bie_item_gift_pager_living);
  }
}

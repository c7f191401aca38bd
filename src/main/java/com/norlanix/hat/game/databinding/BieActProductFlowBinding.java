/*
 * Exposes typed references to the back button, list, refresh container and title of the
 * bie_act_product_flow layout, plus one bindable variable, viewModel, of type
 * BaseBieClickListenerVM. The static inflate and bind overloads all go through ViewDataBinding
 * with that layout id. The concrete subclass supplies setViewModel, which stores the value and
 * schedules a rebind. getViewModel returns the last value set, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;

public abstract class BieActProductFlowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  public BieActProductFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, SwipeRefreshLayout srl, TextView tvTitle) {
    // The local field count passed down is the number of observable objects the subclass watches,
    // which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<BieActProductFlowBinding>inflateInternal(inflater, R.layout.bie_act_product_flow, root, attachToRoot, component);
  }

  @NonNull
  public static BieActProductFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActProductFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root without a parent.
    return ViewDataBinding.<BieActProductFlowBinding>inflateInternal(inflater, R.layout.bie_act_product_flow, null, false, component);
  }

  public static BieActProductFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActProductFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_act_product_flow.
    return (BieActProductFlowBinding)bind(component, view, R.layout.bie_act_product_flow);
  }
}

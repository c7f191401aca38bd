/*
 * Holds typed references to the views of the bie_act_vip layout and its one view-model variable.
 * It also offers static factories that build a binding either by inflating the layout or by
 * binding a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bie_act_vip, so that layout id is what
 * ties these calls to this class. The concrete subclass fills the final view fields in its
 * constructor and implements setViewModel, which is left abstract here.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for layout bie_act_vip: the VIP privileges banner with its page points, the plans and the pay button.
 */
public abstract class BieActVipBinding extends ViewDataBinding {
  /**
   * All five view fields are final and assigned only in the constructor, from the views the
   * subclass passes in by slot.
   */
  @NonNull
  public final com.youth.banner.Banner b;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvToPay;

  @Bindable
  protected com.norlanix.hat.game.base.vm.BaseBieClickListenerVM mViewModel;

  public BieActVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner b,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      android.widget.LinearLayout ll,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.cl = cl;
    this.ll = ll;
    this.rv = rv;
    this.tvToPay = tvToPay;
  }

  public abstract void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel);

  @Nullable
  public com.norlanix.hat.game.base.vm.BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point. With attachToRoot true the inflated root is added to
    // root, as LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActVipBinding>inflateInternal(inflater, R.layout.bie_act_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BieActVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so no parent layout params are applied and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<BieActVipBinding>inflateInternal(inflater, R.layout.bie_act_vip, null, false, component);
  }

  public static BieActVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActVipBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated bie_act_vip layout, because the lookup is
    // keyed by R.layout.bie_act_vip.
    return (BieActVipBinding)bind(component, view, R.layout.bie_act_vip);
  }
}

/*
 * Gives typed access to the title TextView and the RecyclerView of the
 * bie_log_living_pk_audience_list layout and to its viewModel variable, and creates the binding by
 * inflating that layout or attaching to a view inflated from it. The view model lives in
 * mViewModel, set through the concrete setViewModel, which also schedules the rebind that sets the
 * close handlers; the list's adapter and data are not bound by the layout and must be set on rv by
 * the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the title and the ranking list of the bie_log_living_pk_audience_list layout and its
 * viewModel variable.
 */
public abstract class BieLogLivingPkAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingPkAudienceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tv = tv;
  }

  /**
   * Use this rather than writing the field, since only the setter triggers the rebind.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogLivingPkAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPkAudienceListBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_audience_list, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogLivingPkAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingPkAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingPkAudienceListBinding>inflateInternal(inflater, R.layout.bie_log_living_pk_audience_list, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_pk_audience_list layout.
   */
  public static BieLogLivingPkAudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogLivingPkAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the ViewDataBinding base type.
    return (BieLogLivingPkAudienceListBinding)bind(component, view, R.layout.bie_log_living_pk_audience_list);
  }
}

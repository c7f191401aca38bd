/*
 * Declares the public side of the bie_log_living_call binding: the hang-up ShapeableImageView and
 * two variables. The concrete binding reads item for the callee's picture, frame and name. It
 * reads the view model's canCancel, tip and avatar observables for the rest. Callers inflate or
 * bind through the static methods, then set both variables in either order, since each setter only
 * marks its own dirty bit and schedules a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity;
import com.norlanix.hat.game.log.LogBieLivingCallVm;

/**
 * Binding for bie_log_living_call, the outgoing call banner of the live room. Its variables are
 * item, the anchor called, and viewModel, which holds the call state.
 */
public abstract class BieLogLivingCallBinding extends ViewDataBinding {
  /**
   * Its enabled state follows viewModel.canCancel. This binding never sets a click handler on it.
   */
  @NonNull
  public final ShapeableImageView ivHangUp;

  /**
   * Null until setItem is called. While null, the callee views get a null url, frame 0 and null
   * text.
   */
  @Bindable
  protected RoomUserInfoBieEntity mItem;

  /**
   * Null until setViewModel is called. While null, the tip and caller avatar are null and hang-up
   * stays disabled.
   */
  @Bindable
  protected LogBieLivingCallVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogLivingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHangUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHangUp = ivHangUp;
  }

  /**
   * Item fields are read once per pass, so changes inside the same object show only after another
   * setItem or an invalidateAll.
   */
  public abstract void setItem(@Nullable RoomUserInfoBieEntity item);

  @Nullable
  public RoomUserInfoBieEntity getItem() {
    return mItem;
  }

  /**
   * On the next pass, the canCancel, tip and avatar observers are re-registered on the new view
   * model, replacing those of the previous one.
   */
  public abstract void setViewModel(@Nullable LogBieLivingCallVm viewModel);

  @Nullable
  public LogBieLivingCallVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static BieLogLivingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingCallBinding>inflateInternal(inflater, R.layout.bie_log_living_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so the caller adds the view.
   */
  @NonNull
  public static BieLogLivingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogLivingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogLivingCallBinding>inflateInternal(inflater, R.layout.bie_log_living_call, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_living_call layout.
   */
  public static BieLogLivingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the other forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BieLogLivingCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogLivingCallBinding)bind(component, view, R.layout.bie_log_living_call);
  }
}

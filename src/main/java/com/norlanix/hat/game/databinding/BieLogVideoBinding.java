/*
 * Abstract handle over the bie_log_video layout. It exposes the player container, the player, its
 * cover image, the loading animation and the report image as public final fields, and carries two
 * bindable variables, item and viewModel. The dialog inflates it through a static method and then
 * sets both variables; the subclass turns each setter into a dirty bit and a scheduled rebind.
 * Only the view model feeds the click wiring, while mItem is held for readers of getItem.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.norlanix.hat.game.entity.AnchorDetailsBieEntity;

/**
 * Holds the player, its cover, loading animation and report image of the bie_log_video layout.
 * Its variables are item, the anchor whose video plays, and viewModel.
 */
public abstract class BieLogVideoBinding extends ViewDataBinding {
  /**
   * cl is the one named view the subclass writes during binding: it receives the view model as its
   * click handler.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final StdBieAss jz;

  @NonNull
  public final LottieAnimationView lavLoading;

  /**
   * The anchor of the video. The dialog reads its uid to close when the anchor is
   * blacklisted.
   */
  @Bindable
  protected AnchorDetailsBieEntity mItem;

  /**
   * Stored as BaseDiaBieVm but read as BaseBieClickListenerVM in the binding pass, which compiles
   * only because BaseDiaBieVm is assignable to that type.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivBg, ImageView ivReport, StdBieAss jz,
      LottieAnimationView lavLoading) {
    // Stores the views exactly as passed; the parameter order must match the slot casts in the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBg = ivBg;
    this.ivReport = ivReport;
    this.jz = jz;
    this.lavLoading = lavLoading;
  }

  /**
   * Implemented in the subclass, which also sets a dirty bit and notifies listeners; assigning
   * mItem directly would skip both.
   */
  public abstract void setItem(@Nullable AnchorDetailsBieEntity item);

  @Nullable
  public AnchorDetailsBieEntity getItem() {
    return mItem;
  }

  /**
   * Implemented in the subclass; unlike setItem, this setter's bit falls inside the mask that
   * rewires the click handlers.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent of their own take this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogVideoBinding>inflateInternal(inflater, R.layout.bie_log_video, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogVideoBinding>inflateInternal(inflater, R.layout.bie_log_video, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_video layout.
   */
  public static BieLogVideoBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which casts the library's
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogVideoBinding)bind(component, view, R.layout.bie_log_video);
  }
}

/*
 * Declares the message row's two views and its item and viewModel variables, plus factories that
 * inflate or bind R.layout.bie_item_living_msg. The second variable is named viewModel rather than
 * view. Callers therefore use setViewModel, and the subclass's setVariable matches that id. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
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
import com.norlanix.hat.game.bon.ActBieLivingVm;
import com.norlanix.hat.game.entity.RoomMessageEntityBie;

/**
 * Binding for R.layout.bie_item_living_msg: one message of the live room. The adapter sets the
 * text and the report icon's visibility; tv and ivReport are direct children of the root
 * ConstraintLayout.
 */
public abstract class BieItemLivingMsgBinding extends ViewDataBinding {
  /**
   * Assigned from slot 2 of the mapped bindings, although it comes first in the parameter list.
   */
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tv;

  @Bindable
  protected RoomMessageEntityBie mItem;

  /**
   * The subclass reads onMsgItemClick from this view model and gives it to both views.
   */
  @Bindable
  protected ActBieLivingVm mViewModel;

  /**
   * The implementation passes 0 here because nothing observable is watched.
   */
  public BieItemLivingMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReport, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReport = ivReport;
    this.tv = tv;
  }

  public abstract void setItem(@Nullable RoomMessageEntityBie item);

  @Nullable
  public RoomMessageEntityBie getItem() {
    return mItem;
  }

  /**
   * The value is stored and marked dirty, and it takes effect only on the next executeBindings.
   */
  public abstract void setViewModel(@Nullable ActBieLivingVm viewModel);

  @Nullable
  public ActBieLivingVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLivingMsgBinding>inflateInternal(inflater, R.layout.bie_item_living_msg, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLivingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the message view is inflated with no parent layout params.
    return ViewDataBinding.<BieItemLivingMsgBinding>inflateInternal(inflater, R.layout.bie_item_living_msg, null, false, component);
  }

  public static BieItemLivingMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  @Deprecated
  public static BieItemLivingMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLivingMsgBinding)bind(component, view, R.layout.bie_item_living_msg);
  }
}

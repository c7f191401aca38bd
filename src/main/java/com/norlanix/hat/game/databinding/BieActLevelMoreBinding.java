/*
 * Declares the binding for the bie_act_level_more layout. It holds public final references to the
 * back button, the title, the scroll view, the list, two text views and the line images, plus the
 * bindable view model. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and return the resulting binding cast to this type. setViewModel is left to a subclass such as
 * BieActLevelMoreBindingImpl, which stores the model and requests a rebind.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;

public abstract class BieActLevelMoreBinding extends ViewDataBinding {
  /**
   * BieActLevelMoreBindingImpl sets the view model's close-click handler on this view.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivBack;

  @SuppressWarnings("unused")
  @NonNull
  public final NestedScrollView nsv;

  @SuppressWarnings("unused")
  @NonNull
  public final RecyclerView rv;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tv1;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tv2;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine1;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine10;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine11;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine12;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine13;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine14;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine15;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine16;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine2;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine3;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine4;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine5;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine6;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine7;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine8;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView tvLine9;

  /**
   * BieActLevelMoreBindingImpl applies a status-bar margin to this view on each full refresh.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * call.
   */
  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks;
   * BieActLevelMoreBindingImpl passes 0. Each view argument is stored unchanged in its field.
   */
  public BieActLevelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NestedScrollView nsv, RecyclerView rv, TextView tv1, TextView tv2,
      ImageView tvLine, ImageView tvLine1, ImageView tvLine10, ImageView tvLine11,
      ImageView tvLine12, ImageView tvLine13, ImageView tvLine14, ImageView tvLine15,
      ImageView tvLine16, ImageView tvLine2, ImageView tvLine3, ImageView tvLine4,
      ImageView tvLine5, ImageView tvLine6, ImageView tvLine7, ImageView tvLine8,
      ImageView tvLine9, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.nsv = nsv;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine13 = tvLine13;
    this.tvLine14 = tvLine14;
    this.tvLine15 = tvLine15;
    this.tvLine16 = tvLine16;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot set to true, the inflated layout is added to root; with false, root only
   * supplies layout parameters. Uses the default DataBindingComponent.
   */
  @NonNull
  public static BieActLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with the component given explicitly instead of the default.
   */
  @NonNull
  @Deprecated
  public static BieActLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActLevelMoreBinding>inflateInternal(inflater, R.layout.bie_act_level_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static BieActLevelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActLevelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActLevelMoreBinding>inflateInternal(inflater, R.layout.bie_act_level_more, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_act_level_more layout; the result is cast to this
   * type.
   */
  public static BieActLevelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActLevelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActLevelMoreBinding)bind(component, view, R.layout.bie_act_level_more);
  }
}

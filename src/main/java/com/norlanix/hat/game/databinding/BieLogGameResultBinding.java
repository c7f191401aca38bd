/*
 * Declares the binding type for a layout with an ImageView iv, the TextViews tvContent and
 * tvTitle, and a BaseDiaBieVm viewModel variable. A subclass supplies the views from its slots and
 * binds the variable. The static inflate and bind methods go through ViewDataBinding with the
 * bie_log_game_result resource and cast what comes back. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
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
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Holds the result image, title and content of the bie_log_game_result layout and its viewModel
 * variable.
 */
public abstract class BieLogGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvContent, TextView tvTitle) {
    // tvContent and tvTitle arrive in this parameter order even though the subclass's id slots put
    // the title before the content.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case there is no parent for attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogGameResultBinding>inflateInternal(inflater, R.layout.bie_log_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<BieLogGameResultBinding>inflateInternal(inflater, R.layout.bie_log_game_result, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_game_result layout.
   */
  public static BieLogGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bie_log_game_result layout. getViewModel on
    // the result stays null until a model is set.
    return (BieLogGameResultBinding)bind(component, view, R.layout.bie_log_game_result);
  }
}

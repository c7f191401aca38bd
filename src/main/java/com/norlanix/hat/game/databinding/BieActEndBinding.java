/*
 * Declares the views and the view-model variable of bie_act_end for BieActEndBindingImpl to fill.
 * It also provides the static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which hand off to
 * ViewDataBinding.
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
 * Binding for layout bie_act_end: the call summary with the included bie_end_base, a list of anchors and a confirm button.
 */
public abstract class BieActEndBinding extends ViewDataBinding {
  @NonNull
  public final com.norlanix.hat.game.databinding.BieEndBaseBinding iBase;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. Null until a view model
   * is set.
   */
  @Bindable
  protected com.norlanix.hat.game.bon.video.ActBieEndBaseVm mViewModel;

  public BieActEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norlanix.hat.game.databinding.BieEndBaseBinding iBase,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvConfirm) {
    // _localFieldCount is how many observable slots the subclass tracks. BieActEndBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.iBase = iBase;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieEndBaseVm viewModel);

  @Nullable
  public com.norlanix.hat.game.bon.video.ActBieEndBaseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bie_act_end against root. Attaching happens only when attachToRoot is true.
    return ViewDataBinding.<BieActEndBinding>inflateInternal(inflater, R.layout.bie_act_end, root, attachToRoot, component);
  }

  @NonNull
  public static BieActEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere. Its layout_ attributes
    // get no parent to apply them.
    return ViewDataBinding.<BieActEndBinding>inflateInternal(inflater, R.layout.bie_act_end, null, false, component);
  }

  public static BieActEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bie_act_end for the cast to hold.
    return (BieActEndBinding)bind(component, view, R.layout.bie_act_end);
  }
}

/*
 * Gives typed access to the three text views of the bie_log_more layout and holds one bindable
 * dialog view model. Each inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id and falls back to the default binding component. bind wraps a view that was already
 * inflated from that layout. The implementing subclass supplies the views and overrides
 * setViewModel.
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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddToBlack;

  @NonNull
  public final TextView tvReport;

  /**
   * Written through the subclass's setViewModel and returned as is by getViewModel; it is null
   * until then.
   */
  @Bindable
  protected BaseDiaBieVm mViewModel;

  /**
   * The three views are stored in parameter order; the implementation takes them from bindings
   * slots 1, 3 and 2.
   */
  public BieLogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv,
      TextView tvAddToBlack, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvAddToBlack = tvAddToBlack;
    this.tvReport = tvReport;
  }

  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; the default component fills
    // in the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogMoreBinding>inflateInternal(inflater, R.layout.bie_log_more, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogMoreBinding>inflateInternal(inflater, R.layout.bie_log_more, null, false, component);
  }

  /**
   * The view passed in should come from bie_log_more, whose layout id is handed to the base
   * lookup.
   */
  public static BieLogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogMoreBinding)bind(component, view, R.layout.bie_log_more);
  }
}

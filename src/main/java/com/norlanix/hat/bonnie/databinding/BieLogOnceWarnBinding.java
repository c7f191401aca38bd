/*
 * Declares the binding for layout bie_log_once_warn, which holds nine views (one ConstraintLayout,
 * two ImageViews and six TextViews) and one bindable BaseDiaBieVm viewModel. The constructor only
 * stores views that a subclass has located, and setViewModel is left to that subclass. The static
 * inflate and bind overloads resolve R.layout.bie_log_once_warn through ViewDataBinding, using the
 * default component when none is given.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogOnceWarnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned through the subclass's setViewModel and returned unchanged by getViewModel; null
   * until set.
   */
  @Bindable
  public BaseDiaBieVm mViewModel;

  /**
   * The views arrive already located, and the constructor assigns them without checks.
   */
  public BieLogOnceWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView iv1, ImageView iv2, TextView tv, TextView tv1, TextView tv2,
      TextView tv3, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

  @Nullable
  public BaseDiaBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieLogOnceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogOnceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<BieLogOnceWarnBinding>inflateInternal(inflater, R.layout.bie_log_once_warn, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogOnceWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLogOnceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<BieLogOnceWarnBinding>inflateInternal(inflater, R.layout.bie_log_once_warn, null, false, component);
  }

  public static BieLogOnceWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogOnceWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (BieLogOnceWarnBinding)bind(component, view, R.layout.bie_log_once_warn);
  }
}

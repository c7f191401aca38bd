/*
 * Exposes the progress bar, both title text views and the web view of the bie_act_web layout as
 * final fields, plus a view-model variable that a subclass sets. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls keyed by R.layout.bie_act_web. The overloads
 * without a component argument just supply DataBindingUtil's default component.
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
 * Binding for layout bie_act_web: a web page with its titles and loading progress.
 */
public abstract class BieActWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The parameter order pb, tvTitle, tvTitle2, wv must match the
   * slot casts in the subclass.
   */
  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.webkit.WebView wv;

  @Bindable
  protected com.norlanix.hat.game.base.vm.BaseBieClickListenerVM mViewModel;

  public BieActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pb,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitle2,
      android.webkit.WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.wv = wv;
  }

  public abstract void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel);

  @Nullable
  public com.norlanix.hat.game.base.vm.BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes a caller-supplied component. The other inflate methods end here or in
    // the parentless variant below.
    return ViewDataBinding.<BieActWebBinding>inflateInternal(inflater, R.layout.bie_act_web, root, attachToRoot, component);
  }

  @NonNull
  public static BieActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<BieActWebBinding>inflateInternal(inflater, R.layout.bie_act_web, null, false, component);
  }

  public static BieActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bie_act_web layout, since the lookup is keyed by
    // R.layout.bie_act_web.
    return (BieActWebBinding)bind(component, view, R.layout.bie_act_web);
  }
}

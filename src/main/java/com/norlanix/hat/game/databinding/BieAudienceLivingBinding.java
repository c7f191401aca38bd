/*
 * Gives typed access to the close icon, list, two text views and dim view of the
 * bie_audience_living layout, and holds the live room view model that a subclass binds. All
 * inflate and bind overloads delegate to ViewDataBinding with R.layout.bie_audience_living,
 * supplying DataBindingUtil's default component when none is given. The variable type here is the
 * room's ActBieLivingVm, not the shared click-listener view model used by the other screens.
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
 * Binding for the merge layout bie_audience_living: a dim view and the audience list panel of a live room.
 */
public abstract class BieAudienceLivingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The parameter order must match the
   * slot casts of the concrete subclass.
   */
  @NonNull
  public final android.widget.ImageView ivXAudience;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vAudience;

  /**
   * This field is set only through the subclass's setViewModel. getViewModel returns whatever was
   * last set, which may be null.
   */
  @Bindable
  protected com.norlanix.hat.game.bon.ActBieLivingVm mViewModel;

  public BieAudienceLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivXAudience,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tv,
      android.widget.TextView tvTitle,
      android.view.View vAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXAudience = ivXAudience;
    this.rv = rv;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.vAudience = vAudience;
  }

  public abstract void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm viewModel);

  @Nullable
  public com.norlanix.hat.game.bon.ActBieLivingVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieAudienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieAudienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieAudienceLivingBinding>inflateInternal(inflater, R.layout.bie_audience_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieAudienceLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieAudienceLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<BieAudienceLivingBinding>inflateInternal(inflater, R.layout.bie_audience_living, null, false, component);
  }

  public static BieAudienceLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieAudienceLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bie_audience_living layout, because the binding is
    // looked up by this layout id.
    return (BieAudienceLivingBinding)bind(component, view, R.layout.bie_audience_living);
  }
}

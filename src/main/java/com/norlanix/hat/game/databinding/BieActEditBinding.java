/*
 * Exposes the views of the bie_act_edit layout as final fields and holds two bindable values, a
 * BaseBieClickListenerVM view model and an ActBieEdit view reference. The static inflate and bind
 * factories create or attach an instance through ViewDataBinding using R.layout.bie_act_edit. The
 * forms without a component argument supply DataBindingUtil's default component. setViewModel and
 * setView are left to a concrete subclass, which decides how the values reach the views.
 */
package com.norlanix.hat.game.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.bon.ActBieEdit;

public abstract class BieActEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned unchanged by getViewModel and changed only through the abstract setViewModel.
   */
  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * Stays null until setView is called; getView returns it without starting a binding pass.
   */
  @Bindable
  protected ActBieEdit mView;

  /**
   * Nine views from the inflated hierarchy. iv is typed as a ShapeableImageView, so callers get
   * its shape API without a cast.
   */
  public BieActEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIntro, ShapeableImageView iv, ImageView ivBack, TextView tvBirthday,
      TextView tvGender, TextView tvIntro, TextView tvIntroTitle, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntro = clIntro;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ActBieEdit view);

  @Nullable
  public ActBieEdit getView() {
    return mView;
  }

  @NonNull
  public static BieActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bie_act_edit. A non-null root becomes the parent only when attachToRoot is
    // true; otherwise it only supplies layout params.
    return ViewDataBinding.<BieActEditBinding>inflateInternal(inflater, R.layout.bie_act_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BieActEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no parent layout params.
    return ViewDataBinding.<BieActEditBinding>inflateInternal(inflater, R.layout.bie_act_edit, null, false, component);
  }

  public static BieActEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a bie_act_edit layout.
    return (BieActEditBinding)bind(component, view, R.layout.bie_act_edit);
  }
}

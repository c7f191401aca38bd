/*
 * Gives typed access to the nine views with ids in the login layout, as final fields that
 * BieActLoginBindingImpl fills through the constructor. inflate creates the view tree and its
 * binding together, and bind attaches a binding to a tree already inflated from bie_act_login.
 * Each component-free overload forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which passes the layout id on to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_login: the login screen over the looping start video.
 */
public abstract class BieActLoginBinding extends ViewDataBinding {
  /**
   * clGoogle and clMail are ConstraintLayouts, so a click listener goes on the container as a
   * whole.
   */
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivReport;

  /**
   * Typed as StdBieAss, so its own methods are reachable without a cast.
   */
  @NonNull
  public final StdBieAss jz;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * Parameter order matches the field order; _localFieldCount is 0 here, as no field of this
   * binding is observed.
   */
  public BieActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoogle, ConstraintLayout clMail, ImageView iv, ImageView ivBg,
      ImageView ivLogo, ImageView ivLogo2, ImageView ivReport, StdBieAss jz,
      TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoogle = clGoogle;
    this.clMail = clMail;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivReport = ivReport;
    this.jz = jz;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  @NonNull
  public static BieActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActLoginBinding>inflateInternal(inflater, R.layout.bie_act_login, root, attachToRoot, component);
  }

  @NonNull
  public static BieActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root element's layout params are dropped until a parent adds
    // the view with default ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach.
    return ViewDataBinding.<BieActLoginBinding>inflateInternal(inflater, R.layout.bie_act_login, null, false, component);
  }

  public static BieActLoginBinding bind(@NonNull View view) {
    // The view passed must be the root of a tree inflated from bie_act_login, since the layout id,
    // not the view, picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because bie_act_login maps to this binding type.
    return (BieActLoginBinding)bind(component, view, R.layout.bie_act_login);
  }
}

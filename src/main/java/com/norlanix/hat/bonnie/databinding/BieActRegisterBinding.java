/*
 * Holds the register layout's twelve views as final fields and offers static factories for
 * R.layout.bie_act_register. Inflate paths end in ViewDataBinding.inflateInternal and bind paths
 * in ViewDataBinding's bind with that layout id. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The fields are
 * filled only through the constructor.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_register: the register screen (e-mail and password).
 */
public abstract class BieActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTipWarn;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivXAcc;

  @NonNull
  public final ImageView ivXPsw;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarn;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. BieActRegisterBindingImpl therefore passes array slots out of sequence, for example
   * etPassword from bindings[4] before etUsername from bindings[2]. If two parameters of the same
   * type were swapped here, the code would still compile and the fields would silently point at
   * the wrong views.
   */
  public BieActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUsername, ImageView iv, ImageView ivBack, ImageView ivTipWarn,
      ImageView ivWarn, ImageView ivXAcc, ImageView ivXPsw, TextView tv,
      TextView tvPrivacyAgreement, TextView tvTip, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivTipWarn = ivTipWarn;
    this.ivWarn = ivWarn;
    this.ivXAcc = ivXAcc;
    this.ivXPsw = ivXPsw;
    this.tv = tv;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTip = tvTip;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static BieActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view stays out of root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActRegisterBinding>inflateInternal(inflater, R.layout.bie_act_register, root, attachToRoot, component);
  }

  @NonNull
  public static BieActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActRegisterBinding>inflateInternal(inflater, R.layout.bie_act_register, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_act_register layout, and the result is cast to this
   * type.
   */
  public static BieActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActRegisterBinding)bind(component, view, R.layout.bie_act_register);
  }
}

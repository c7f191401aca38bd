/*
 * Gives typed access to the views of the account login layout, one final field per view with an
 * id, filled once by the constructor of BieActAccLoginBindingImpl. The static inflate methods
 * build the layout and its binding in one step through ViewDataBinding.inflateInternal. bind wraps
 * a view tree already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every entry ends in a deprecated overload that names
 * R.layout.bie_act_acc_login.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_acc_login: the account login screen (user name or uid and password).
 */
public abstract class BieActAccLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final, so it is set exactly once, in the constructor, and the same view
   * object is returned for the life of the binding.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUid;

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

  /**
   * Declared as RecyclerView, so callers can set an adapter and layout manager on it without a
   * cast.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Parameters follow the field order, not the slot order of the layout; _localFieldCount is the
   * number of observed fields, which the Impl passes as 0.
   */
  public BieActAccLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUid, EditText etUsername, ImageView iv, ImageView ivBack,
      ImageView ivTipWarn, ImageView ivWarn, ImageView ivXAcc, ImageView ivXPsw, RecyclerView rv,
      TextView tv, TextView tvDesc, TextView tvPrivacyAgreement, TextView tvRegister,
      TextView tvTip, TextView tvTitle, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUid = etUid;
    this.etUsername = etUsername;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivTipWarn = ivTipWarn;
    this.ivWarn = ivWarn;
    this.ivXAcc = ivXAcc;
    this.ivXPsw = ivXPsw;
    this.rv = rv;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static BieActAccLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root; with true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActAccLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActAccLoginBinding>inflateInternal(inflater, R.layout.bie_act_acc_login, root, attachToRoot, component);
  }

  @NonNull
  public static BieActAccLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root element are dropped; a parent that
    // later adds the view gives it default params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActAccLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BieActAccLoginBinding>inflateInternal(inflater, R.layout.bie_act_acc_login, null, false, component);
  }

  public static BieActAccLoginBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from bie_act_acc_login, since only its layout
    // id, not the view, selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActAccLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because that layout id maps to this binding type.
    return (BieActAccLoginBinding)bind(component, view, R.layout.bie_act_acc_login);
  }
}

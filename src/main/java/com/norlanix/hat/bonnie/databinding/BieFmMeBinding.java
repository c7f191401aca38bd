/*
 * Holds typed references to the views of layout bie_fm_me and one bindable FmBieMe variable, and
 * offers static factories that inflate or bind that layout through ViewDataBinding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call inflateInternal with R.layout.bie_fm_me, and bind does the same for a view
 * that is already inflated. setView is abstract, so BieFmMeBindingImpl decides how setting the
 * variable marks state and schedules a rebind. getView only reads mView.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieMe;

/**
 * Instances come from inflateInternal or bind. BieFmMeBindingImpl fills each view field from its
 * slot and implements setView.
 */
public abstract class BieFmMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvToSignIn;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVip;

  /**
   * Written only through setView, and getView returns it unchanged, so it stays null until a view
   * is set.
   */
  @Bindable
  public FmBieMe mView;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells the base
   * class how many observable slots to track: eleven in BieFmMeBindingImpl, one per LiveData the
   * layout reads.
   */
  public BieFmMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProduct, ConstraintLayout clVip, ShapeableImageView ivAvatar,
      ImageView ivAvatarFrame, ImageView ivSetting, NestedScrollView nsv, TextView tv,
      TextView tvAge, TextView tvFollowing, TextView tvFree, TextView tvLevel, TextView tvNickname,
      TextView tvNotDisturb, TextView tvProduct, TextView tvRegion, TextView tvToSignIn,
      TextView tvUid, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProduct = clProduct;
    this.clVip = clVip;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivSetting = ivSetting;
    this.nsv = nsv;
    this.tv = tv;
    this.tvAge = tvAge;
    this.tvFollowing = tvFollowing;
    this.tvFree = tvFree;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvNotDisturb = tvNotDisturb;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
    this.tvToSignIn = tvToSignIn;
    this.tvUid = tvUid;
    this.tvVip = tvVip;
  }

  public abstract void setView(@Nullable FmBieMe view);

  @Nullable
  public FmBieMe getView() {
    return mView;
  }

  @NonNull
  public static BieFmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent is used only to build layout parameters for the
    // inflated root.
    return ViewDataBinding.<BieFmMeBinding>inflateInternal(inflater, R.layout.bie_fm_me, parent, attachToParent, component);
  }

  @NonNull
  public static BieFmMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<BieFmMeBinding>inflateInternal(inflater, R.layout.bie_fm_me, null, false, component);
  }

  public static BieFmMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view that is already inflated; the cast assumes that
    // view came from bie_fm_me.
    return (BieFmMeBinding)bind(component, view, R.layout.bie_fm_me);
  }
}

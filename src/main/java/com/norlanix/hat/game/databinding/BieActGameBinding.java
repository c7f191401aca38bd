/*
 * Declares the typed view holder for the bie_act_game layout. Each static inflate or bind entry
 * point hands R.layout.bie_act_game to ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type. The constructor receives every view already located and stores it
 * in a final field, so callers reach views directly without looking them up. The overloads without
 * a component argument forward the default component from DataBindingUtil, so every form ends on
 * the same inflateInternal or bind path.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;

public abstract class BieActGameBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changed afterwards, so a
   * reference read after inflation stays valid for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHat01;

  @NonNull
  public final ImageView ivHat02;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lavHatR01;

  @NonNull
  public final LottieAnimationView lavHatR02;

  @NonNull
  public final LottieAnimationView lavHatS01;

  @NonNull
  public final LottieAnimationView lavHatS02;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewFlipper vf;

  /**
   * A subclass must pass the views in exactly this order. The local field count passed up tells
   * ViewDataBinding how many observable slots to reserve.
   */
  public BieActGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView ivBack, ImageView ivBg, ImageView ivHat01, ImageView ivHat02, ImageView ivRule,
      ImageView ivTitle, LottieAnimationView lavHatR01, LottieAnimationView lavHatR02,
      LottieAnimationView lavHatS01, LottieAnimationView lavHatS02, RecyclerView rv, TextView tv,
      TextView tv3, TextView tvTip, ViewFlipper vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHat01 = ivHat01;
    this.ivHat02 = ivHat02;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.lavHatR01 = lavHatR01;
    this.lavHatR02 = lavHatR02;
    this.lavHatS01 = lavHatS01;
    this.lavHatS02 = lavHatS02;
    this.rv = rv;
    this.tv = tv;
    this.tv3 = tv3;
    this.tvTip = tvTip;
    this.vf = vf;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BieActGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActGameBinding>inflateInternal(inflater, R.layout.bie_act_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static BieActGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BieActGameBinding>inflateInternal(inflater, R.layout.bie_act_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from bie_act_game and returns it typed as this binding, using
   * the default component.
   */
  public static BieActGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActGameBinding)bind(component, view, R.layout.bie_act_game);
  }
}

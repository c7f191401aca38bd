/*
 * Exposes the views of the bie_act_match layout and its two bound variables, by extending
 * ViewDataBinding. Child bindings of types BieMatchItem01Binding and BieMatchItem02Binding are
 * held alongside plain views, so views inside included sub-layouts are reached through those child
 * bindings rather than through fields here. The factories inflate or bind the single layout id,
 * and the constructor fixes every reference. The abstract setters for the view model and the item
 * let a concrete subclass decide how changes reach the views.
 */
package com.norlanix.hat.match.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.databinding.BieMatchItem01Binding;
import com.norlanix.hat.game.databinding.BieMatchItem02Binding;
import com.norlanix.hat.game.entity.MatchDataBieEntity;
import com.norlanix.hat.match.R;

public abstract class BieActMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * The i-fields hold child bindings, not views. There are five BieMatchItem01Binding (i1Cl1 to
   * i5Cl1) but only four BieMatchItem02Binding (i1Cl2 to i4Cl2), so there is no i5Cl2, and code
   * that walks them in pairs must treat the fifth entry separately.
   */
  @NonNull
  public final BieMatchItem01Binding i1Cl1;

  @NonNull
  public final BieMatchItem02Binding i1Cl2;

  @NonNull
  public final BieMatchItem01Binding i2Cl1;

  @NonNull
  public final BieMatchItem02Binding i2Cl2;

  @NonNull
  public final BieMatchItem01Binding i3Cl1;

  @NonNull
  public final BieMatchItem02Binding i3Cl2;

  @NonNull
  public final BieMatchItem01Binding i4Cl1;

  @NonNull
  public final BieMatchItem02Binding i4Cl2;

  @NonNull
  public final BieMatchItem01Binding i5Cl1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallCard;

  @NonNull
  public final ImageView ivCallCardBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivStart;

  /**
   * Both animation fields are LottieAnimationView instances from the Lottie library, so playback
   * is controlled through that library's API on these references.
   */
  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final LottieAnimationView lavZhua;

  @NonNull
  public final TextView tvCallCard;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared as BaseBieClickListenerVM, so any subclass of it can be bound. Like mItem, it stays
   * null until a value is assigned.
   */
  @Bindable
  public BaseBieClickListenerVM mViewModel;

  @Bindable
  public MatchDataBieEntity mItem;

  public BieActMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clResult,
      BieMatchItem01Binding i1Cl1, BieMatchItem02Binding i1Cl2, BieMatchItem01Binding i2Cl1,
      BieMatchItem02Binding i2Cl2, BieMatchItem01Binding i3Cl1, BieMatchItem02Binding i3Cl2,
      BieMatchItem01Binding i4Cl1, BieMatchItem02Binding i4Cl2, BieMatchItem01Binding i5Cl1,
      ImageView ivBg, ImageView ivCallCard, ImageView ivCallCardBg, ImageView ivLine,
      ImageView ivStart, LottieAnimationView lavTip, LottieAnimationView lavZhua,
      TextView tvCallCard, TextView tvFree, TextView tvStart) {
    // Arguments are positional. Passing a BieMatchItem01Binding where a BieMatchItem02Binding is
    // expected will not compile, but swapping two of the same type, or two ImageView or TextView
    // arguments, would silently miswire the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clResult = clResult;
    this.i1Cl1 = i1Cl1;
    this.i1Cl2 = i1Cl2;
    this.i2Cl1 = i2Cl1;
    this.i2Cl2 = i2Cl2;
    this.i3Cl1 = i3Cl1;
    this.i3Cl2 = i3Cl2;
    this.i4Cl1 = i4Cl1;
    this.i4Cl2 = i4Cl2;
    this.i5Cl1 = i5Cl1;
    this.ivBg = ivBg;
    this.ivCallCard = ivCallCard;
    this.ivCallCardBg = ivCallCardBg;
    this.ivLine = ivLine;
    this.ivStart = ivStart;
    this.lavTip = lavTip;
    this.lavZhua = lavZhua;
    this.tvCallCard = tvCallCard;
    this.tvFree = tvFree;
    this.tvStart = tvStart;
  }

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM ViewModel);

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable MatchDataBieEntity Item);

  @Nullable
  public MatchDataBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieActMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the deprecated overload, so
    // every path ends in inflateInternal with R.layout.bie_act_match.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActMatchBinding>inflateInternal(inflater, R.layout.bie_act_match, root, attachToRoot, component);
  }

  @NonNull
  public static BieActMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller gets a detached view tree and must attach the root
    // itself.
    return ViewDataBinding.<BieActMatchBinding>inflateInternal(inflater, R.layout.bie_act_match, null, false, component);
  }

  public static BieActMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed is this class's own, which keeps the cast of the returned
    // ViewDataBinding consistent with BieActMatchBinding.
    return (BieActMatchBinding)bind(component, view, R.layout.bie_act_match);
  }
}

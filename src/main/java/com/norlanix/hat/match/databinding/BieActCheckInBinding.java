/*
 * Gives typed access to the views of the bie_act_check_in layout and to the variables that layout
 * binds, by extending ViewDataBinding. The static inflate and bind factories create or attach an
 * instance for that one layout id. The constructor then stores each view reference once in a final
 * field. Variable values live in the m-prefixed fields, which the getters return unchanged. The
 * matching setters are abstract, so a concrete subclass decides how a new value is stored and
 * pushed to the views, and callers should obtain an instance through a factory and assign
 * variables through those setters.
 */
package com.norlanix.hat.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.entity.ProductBieEntity;
import com.norlanix.hat.match.ActBieCheckIn;
import com.norlanix.hat.match.R;

public abstract class BieActCheckInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipItem;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Each bindable field is null until something assigns it. The fields are public, so code can
   * write one directly, but only the abstract setter is declared as the way to change a variable.
   */
  @Bindable
  public ActBieCheckIn mView;

  @Bindable
  public ProductBieEntity mItemvip;

  @Bindable
  public ProductBieEntity mItemproduct01;

  @Bindable
  public ProductBieEntity mItemproduct02;

  @Bindable
  public String mItem1;

  @Bindable
  public String mItem2;

  @Bindable
  public String mItem3;

  @Bindable
  public String mItem4;

  @Bindable
  public String mItem5;

  @Bindable
  public String mItem6;

  @Bindable
  public String mItem7;

  /**
   * These are boxed Integer and Boolean rather than int and boolean, so an unset value is null and
   * stays distinct from zero or false; callers of the getters must handle null before unboxing.
   */
  @Bindable
  public Integer mTotalCheckInDays;

  @Bindable
  public Boolean mCanCheckIn;

  public BieActCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout cl5, ConstraintLayout cl6, ConstraintLayout cl7, ImageView iv,
      ImageView ivBack, ImageView ivVipItem, LinearLayout ll, NestedScrollView nsv, TextView tv,
      TextView tvPrice, TextView tvProduct, TextView tvProduct1, TextView tvProduct2,
      TextView tvTitle, TextView tvVip, TextView tvVip2, View v, View v1, View v2) {
    // Arguments are positional. Swapping two parameters of the same type, such as two
    // ConstraintLayout or two TextView values, would still compile but would point each field at
    // the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivVipItem = ivVipItem;
    this.ll = ll;
    this.nsv = nsv;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVip2 = tvVip2;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Every abstract setter is paired with a concrete getter that returns the backing field as it
   * stands, with no computation and no fallback for null.
   */
  public abstract void setView(@Nullable ActBieCheckIn View);

  @Nullable
  public ActBieCheckIn getView() {
    return mView;
  }

  public abstract void setItemvip(@Nullable ProductBieEntity Itemvip);

  @Nullable
  public ProductBieEntity getItemvip() {
    return mItemvip;
  }

  public abstract void setItemproduct01(@Nullable ProductBieEntity Itemproduct01);

  @Nullable
  public ProductBieEntity getItemproduct01() {
    return mItemproduct01;
  }

  public abstract void setItemproduct02(@Nullable ProductBieEntity Itemproduct02);

  @Nullable
  public ProductBieEntity getItemproduct02() {
    return mItemproduct02;
  }

  public abstract void setItem1(@Nullable String Item1);

  @Nullable
  public String getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable String Item2);

  @Nullable
  public String getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable String Item3);

  @Nullable
  public String getItem3() {
    return mItem3;
  }

  public abstract void setItem4(@Nullable String Item4);

  @Nullable
  public String getItem4() {
    return mItem4;
  }

  public abstract void setItem5(@Nullable String Item5);

  @Nullable
  public String getItem5() {
    return mItem5;
  }

  public abstract void setItem6(@Nullable String Item6);

  @Nullable
  public String getItem6() {
    return mItem6;
  }

  public abstract void setItem7(@Nullable String Item7);

  @Nullable
  public String getItem7() {
    return mItem7;
  }

  public abstract void setTotalCheckInDays(@Nullable Integer TotalCheckInDays);

  @Nullable
  public Integer getTotalCheckInDays() {
    return mTotalCheckInDays;
  }

  public abstract void setCanCheckIn(@Nullable Boolean CanCheckIn);

  @Nullable
  public Boolean getCanCheckIn() {
    return mCanCheckIn;
  }

  @NonNull
  public static BieActCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated overloads, so all inflation goes through inflateInternal with
    // R.layout.bie_act_check_in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation as given; with attachToRoot true the inflated tree is
    // added to root, and with a null root there is no parent to supply layout params.
    return ViewDataBinding.<BieActCheckInBinding>inflateInternal(inflater, R.layout.bie_act_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static BieActCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieActCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<BieActCheckInBinding>inflateInternal(inflater, R.layout.bie_act_check_in, null, false, component);
  }

  public static BieActCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is asked for a binding of this class's own layout id, which is what
    // makes the cast to BieActCheckInBinding line up with the layout.
    return (BieActCheckInBinding)bind(component, view, R.layout.bie_act_check_in);
  }
}

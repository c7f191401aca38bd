/*
 * Holds typed references to the views of layout bie_fm_message: two ConstraintLayouts, two icons,
 * plain and bold text pairs, and a CustomViewPager. It declares no binding variable. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which call inflateInternal with R.layout.bie_fm_message; bind does the same for a view
 * that is already inflated.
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

import com.norlanix.hat.base.custom.CustomViewPager;
import com.norlanix.hat.bonnie.R;

public abstract class BieFmMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Bold;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Bold;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Stores each view reference in the field of the same name. _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  public BieFmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1, ImageView iv2, TextView tv1,
      TextView tv1Bold, TextView tv2, TextView tv2Bold, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv1 = tv1;
    this.tv1Bold = tv1Bold;
    this.tv2 = tv2;
    this.tv2Bold = tv2Bold;
    this.vp = vp;
  }

  @NonNull
  public static BieFmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<BieFmMessageBinding>inflateInternal(inflater, R.layout.bie_fm_message, parent, attachToParent, component);
  }

  @NonNull
  public static BieFmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root.
    return ViewDataBinding.<BieFmMessageBinding>inflateInternal(inflater, R.layout.bie_fm_message, null, false, component);
  }

  public static BieFmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bie_fm_message.
    return (BieFmMessageBinding)bind(component, view, R.layout.bie_fm_message);
  }
}

/*
 * Exposes the home layout's two tab containers, their icons, their plain and bold titles, and the
 * pager as final fields. It also offers static factories for R.layout.bie_fm_home. Inflate paths
 * end in ViewDataBinding.inflateInternal and bind paths in ViewDataBinding's bind. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_fm_home: the home tab: the Hot and Discover pages and their two tab titles.
 */
public abstract class BieFmHomeBinding extends ViewDataBinding {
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
  public final ViewPager vp;

  /**
   * Parameters follow the field names alphabetically, which matches the slot numbers 1 to 9 that
   * BieFmHomeBindingImpl assigns. cl1 and cl2 share a type, and so do the four TextViews, so a
   * swapped argument compiles and silently binds the wrong view.
   */
  public BieFmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1, ImageView iv2, TextView tv1,
      TextView tv1Bold, TextView tv2, TextView tv2Bold, ViewPager vp) {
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
  public static BieFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view stays out of root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmHomeBinding>inflateInternal(inflater, R.layout.bie_fm_home, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieFmHomeBinding>inflateInternal(inflater, R.layout.bie_fm_home, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_fm_home layout.
   */
  public static BieFmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieFmHomeBinding)bind(component, view, R.layout.bie_fm_home);
  }
}

/*
 * Holds the ranking layout's back icon, two tab texts and pager as final fields and offers static
 * factories for that layout. Every inflate path ends in ViewDataBinding.inflateInternal and every
 * bind path in ViewDataBinding's bind, both with R.layout.bie_act_ranking. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_ranking: the ranking screen with its two tabs.
 */
public abstract class BieActRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager vp;

  /**
   * The views arrive already found in the inflated tree and are stored once.
   * BieActRankingBindingImpl passes 0 for _localFieldCount, so nothing is observed.
   */
  public BieActRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tv1, TextView tv2, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.vp = vp;
  }

  @NonNull
  public static BieActRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActRankingBinding>inflateInternal(inflater, R.layout.bie_act_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static BieActRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieActRankingBinding>inflateInternal(inflater, R.layout.bie_act_ranking, null, false, component);
  }

  /**
   * view must be the root of an inflated bie_act_ranking layout.
   */
  public static BieActRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieActRankingBinding)bind(component, view, R.layout.bie_act_ranking);
  }
}

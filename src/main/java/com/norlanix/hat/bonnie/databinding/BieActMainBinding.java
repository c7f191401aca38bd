/*
 * Gives typed access to the nineteen views with ids in the main layout, as final fields filled
 * once through the constructor by BieActMainBindingImpl. The numbered views 1 to 4 come in the
 * same set of types each time: one ConstraintLayout, one ImageView and two TextViews. inflate
 * builds the view tree and its binding together, while bind wraps a tree already inflated from
 * bie_act_main. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which name R.layout.bie_act_main.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norlanix.hat.bonnie.R;

/**
 * Binding for R.layout.bie_act_main: the main screen: the tab pages and the bottom bar of four tabs.
 */
public abstract class BieActMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Bold;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Bold;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Bold;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Bold;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View v;

  /**
   * A ViewPager2, which takes a RecyclerView.Adapter for its pages.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameters keep the field order; _localFieldCount counts the observed fields, which is 0 for
   * this layout.
   */
  public BieActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout cl4, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      TextView tv1, TextView tv1Bold, TextView tv2, TextView tv2Bold, TextView tv3,
      TextView tv3Bold, TextView tv4, TextView tv4Bold, View v, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tv1 = tv1;
    this.tv1Bold = tv1Bold;
    this.tv2 = tv2;
    this.tv2Bold = tv2Bold;
    this.tv3 = tv3;
    this.tv3Bold = tv3Bold;
    this.tv4 = tv4;
    this.tv4Bold = tv4Bold;
    this.v = v;
    this.vp = vp;
  }

  @NonNull
  public static BieActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieActMainBinding>inflateInternal(inflater, R.layout.bie_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static BieActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are dropped and a parent later
    // adding the view gives it default ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BieActMainBinding>inflateInternal(inflater, R.layout.bie_act_main, null, false, component);
  }

  public static BieActMainBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from bie_act_main, because the layout id alone
    // chooses which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id maps to this binding type, so the cast succeeds.
    return (BieActMainBinding)bind(component, view, R.layout.bie_act_main);
  }
}

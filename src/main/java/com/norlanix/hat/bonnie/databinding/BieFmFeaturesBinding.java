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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.custom.cardstackview.CardStackView;
import com.norlanix.hat.bonnie.R;

/**
 * This class holds all of the {@link android.view.View}s that compose the Android
 * layout bie_fm_features.xml. It contains a field for each view in the layout.
 * It also contains the {@link android.view.View}s that have IDs, which are used
 * to set listeners and special properties.
 *
 * @see androidx.databinding.DataBinderMapper
 */
public abstract class BieFmFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final CardStackView csv;

  /**
   * i is a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View i;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvOff;

  /**
   * The parameters are in alphabetical order of field name. The concrete constructor casts its
   * slots to match: cl1 is slot 6, nsv is slot 1, and so on.
   */
  public BieFmFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, CardStackView csv, View i,
      ImageView ivTip, NestedScrollView nsv, TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.csv = csv;
    this.i = i;
    this.ivTip = ivTip;
    this.nsv = nsv;
    this.tvOff = tvOff;
  }

  @NonNull
  public static BieFmFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmFeaturesBinding#inflate(LayoutInflater, ViewGroup, boolean)} but is deprecated.
   *
   * @deprecated use {@link BieFmFeaturesBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BieFmFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the concrete binding, so the cast depends on bie_fm_features mapping
    // to this type.
    return ViewDataBinding.<BieFmFeaturesBinding>inflateInternal(inflater, R.layout.bie_fm_features, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmFeaturesBinding#inflate(LayoutInflater)} but is deprecated.
   *
   * @deprecated use {@link BieFmFeaturesBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BieFmFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no LayoutParams from its layout_* attributes. The caller must
    // attach it.
    return ViewDataBinding.<BieFmFeaturesBinding>inflateInternal(inflater, R.layout.bie_fm_features, null, false, component);
  }

  public static BieFmFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmFeaturesBinding#bind(View)} but is deprecated.
   *
   * @deprecated use {@link BieFmFeaturesBinding#bind(View)}
   */
  @Deprecated
  public static BieFmFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bie_fm_features layout.
    return (BieFmFeaturesBinding)bind(component, view, R.layout.bie_fm_features);
  }
}

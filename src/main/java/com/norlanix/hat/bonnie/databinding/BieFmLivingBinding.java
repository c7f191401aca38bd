/*
 * Declares typed handles for the views in the bie_fm_living layout, with no bindable variables.
 * The handles are two constraint layouts, two RecyclerViews, a SwipeRefreshLayout, several texts,
 * an image and a plain View. The layout only exposes views to calling code, and
 * BieFmLivingBindingImpl supplies the one binding pass. The inflate and bind factories pass
 * R.layout.bie_fm_living to the library and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlanix.hat.bonnie.R;

public abstract class BieFmLivingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tv2Bold;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvRegion;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View v;

  /**
   * Stores the handles in the order the subclass casts them out of its bindings array; nothing is
   * looked up here.
   */
  public BieFmLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv, LinearLayout ll, RecyclerView rv,
      RecyclerView rvRegion, SwipeRefreshLayout srl, TextView tv2Bold, TextView tvFree,
      TextView tvRegion, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv = iv;
    this.ll = ll;
    this.rv = rv;
    this.rvRegion = rvRegion;
    this.srl = srl;
    this.tv2Bold = tv2Bold;
    this.tvFree = tvFree;
    this.tvRegion = tvRegion;
    this.v = v;
  }

  @NonNull
  public static BieFmLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, taking layout parameters from root
    // when one is given.
    return ViewDataBinding.<BieFmLivingBinding>inflateInternal(inflater, R.layout.bie_fm_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container.
    return ViewDataBinding.<BieFmLivingBinding>inflateInternal(inflater, R.layout.bie_fm_living, null, false, component);
  }

  public static BieFmLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, so view must have been inflated from
    // bie_fm_living or the cast fails.
    return (BieFmLivingBinding)bind(component, view, R.layout.bie_fm_living);
  }
}

/*
 * Declares the three id-bearing views of the bie_log_photo layout and the LogBiePhoto view
 * variable, whose setter the subclass implements. The inflate overloads create the view tree
 * through inflateInternal with R.layout.bie_log_photo, and the bind overloads attach a binding to
 * a tree that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.log.LogBiePhoto;

/**
 * Holds the photo pager, the page counter and the report image of the bie_log_photo layout. Its
 * view variable is the dialog, whose onClick closes it.
 */
public abstract class BieLogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Set only by the subclass's setView, and getView returns it; it is null until then.
   */
  @Bindable
  protected LogBiePhoto mView;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReport, TextView tvNum, ViewPager2 vp) {
    // The image in the subclass's slot 1 has no id and is kept private there, so it has no field
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReport = ivReport;
    this.tvNum = tvNum;
    this.vp = vp;
  }

  public abstract void setView(@Nullable LogBiePhoto view);

  @Nullable
  public LogBiePhoto getView() {
    return mView;
  }

  @NonNull
  public static BieLogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogPhotoBinding>inflateInternal(inflater, R.layout.bie_log_photo, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, without layout params from a
    // parent.
    return ViewDataBinding.<BieLogPhotoBinding>inflateInternal(inflater, R.layout.bie_log_photo, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_photo layout.
   */
  public static BieLogPhotoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogPhotoBinding)bind(component, view, R.layout.bie_log_photo);
  }
}

/*
 * Defines the abstract binding for the living layout. It holds `@NonNull` references to four of
 * its views and one bindable live-room variable, which subclasses fill through `setItem`. Static
 * `inflate` methods build an instance by inflating the layout resource through
 * `ViewDataBinding.inflateInternal`, and `bind` attaches to a view that is already inflated. The
 * overloads without a component argument pass `DataBindingUtil.getDefaultComponent()` to the
 * deprecated ones that take it.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.LiveRoomEntityBie;

@SuppressWarnings("unchecked")
public abstract class BieLayoutLivingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBusy;

  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final LottieAnimationView ivBusy;

  @NonNull
  public final TextView tvBusy;

  /**
   * Holds whatever the subclass's `setItem` last stored; `getItem` returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected LiveRoomEntityBie mItem;

  public BieLayoutLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBusy, FrameLayout flRemoteVideo, LottieAnimationView ivBusy,
      TextView tvBusy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBusy = clBusy;
    this.flRemoteVideo = flRemoteVideo;
    this.ivBusy = ivBusy;
    this.tvBusy = tvBusy;
  }

  public abstract void setItem(@Nullable LiveRoomEntityBie item);

  @Nullable
  public LiveRoomEntityBie getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with `attachToRoot` true, the inflated view is added to
   * `root`.
   */
  @NonNull
  public static BieLayoutLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLayoutLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLayoutLivingBinding>inflateInternal(inflater, R.layout.bie_layout_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieLayoutLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static BieLayoutLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLayoutLivingBinding>inflateInternal(inflater, R.layout.bie_layout_living, null, false, component);
  }

  public static BieLayoutLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout on the given view and casts it to this type.
   */
  @Deprecated
  public static BieLayoutLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLayoutLivingBinding)bind(component, view, R.layout.bie_layout_living);
  }
}

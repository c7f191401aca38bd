/*
 * Abstract binding that exposes eighteen views of bie_send_gift_living as final fields and
 * declares the ActBieLivingVm variable, leaving its setter to a subclass. The constructor receives
 * every view from the concrete subclass in one fixed order and stores each one unchanged. The
 * static inflate and bind overloads resolve the layout by id through ViewDataBinding's helpers,
 * and the shorter forms fill in the default component.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for the merge layout bie_send_gift_living: a dim view and the gift panel of a live room.
 */
public abstract class BieSendGiftLivingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivX;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.LinearLayout llGiftCount;

  @NonNull
  public final android.widget.LinearLayout llGive;

  @NonNull
  public final com.norlanix.hat.base.custom.MarqueeTextView tv;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGive;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.view.View v;

  @NonNull
  public final android.view.View vGiftCount;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @Bindable
  protected com.norlanix.hat.game.bon.ActBieLivingVm mViewModel;

  /**
   * The subclass passes each view in exactly this parameter order. Many of them share the
   * TextView, LinearLayout or View type, so a swapped argument still compiles but binds the wrong
   * view to a field.
   */
  public BieSendGiftLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      android.widget.ImageView ivX,
      android.widget.LinearLayout ll,
      android.widget.LinearLayout llGiftCount,
      android.widget.LinearLayout llGive,
      com.norlanix.hat.base.custom.MarqueeTextView tv,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3,
      android.widget.TextView tv4,
      android.widget.TextView tvBalance,
      android.widget.TextView tvGiftCount,
      android.widget.TextView tvGive,
      android.widget.TextView tvNickname,
      android.view.View v,
      android.view.View vGiftCount,
      androidx.viewpager2.widget.ViewPager2 vp) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivX = ivX;
    this.ll = ll;
    this.llGiftCount = llGiftCount;
    this.llGive = llGive;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBalance = tvBalance;
    this.tvGiftCount = tvGiftCount;
    this.tvGive = tvGive;
    this.tvNickname = tvNickname;
    this.v = v;
    this.vGiftCount = vGiftCount;
    this.vp = vp;
  }

  /**
   * Abstract so the subclass can set its dirty bits and request a rebind along with storing the
   * view model.
   */
  public abstract void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm viewModel);

  @Nullable
  public com.norlanix.hat.game.bon.ActBieLivingVm getViewModel() {
    // Returns whatever was last set, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static BieSendGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieSendGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieSendGiftLivingBinding>inflateInternal(inflater, R.layout.bie_send_gift_living, root, attachToRoot, component);
  }

  @NonNull
  public static BieSendGiftLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieSendGiftLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieSendGiftLivingBinding>inflateInternal(inflater, R.layout.bie_send_gift_living, null, false, component);
  }

  public static BieSendGiftLivingBinding bind(@NonNull View view) {
    // The view must be the root of bie_send_gift_living, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieSendGiftLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (BieSendGiftLivingBinding)bind(component, view, R.layout.bie_send_gift_living);
  }
}

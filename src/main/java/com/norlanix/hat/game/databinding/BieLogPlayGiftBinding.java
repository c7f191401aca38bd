/*
 * Exposes the AnimView of the bie_log_play_gift layout and the usual static inflate and bind entry
 * points, which all resolve to R.layout.bie_log_play_gift. It declares no variables, so the
 * binding only gives access to the view.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Holds the gift animation player of the bie_log_play_gift layout. The dialog closes itself when
 * the animation ends.
 */
public abstract class BieLogPlayGiftBinding extends ViewDataBinding {
  @NonNull
  public final AnimView av;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogPlayGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView av) {
    super(_bindingComponent, _root, _localFieldCount);
    // av is final and is the only view field; the root is kept in the subclass.
    this.av = av;
  }

  @NonNull
  public static BieLogPlayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPlayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<BieLogPlayGiftBinding>inflateInternal(inflater, R.layout.bie_log_play_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogPlayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogPlayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<BieLogPlayGiftBinding>inflateInternal(inflater, R.layout.bie_log_play_gift, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_play_gift layout.
   */
  public static BieLogPlayGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogPlayGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of R.layout.bie_log_play_gift, and the cast assumes that result is
    // this type.
    return (BieLogPlayGiftBinding)bind(component, view, R.layout.bie_log_play_gift);
  }
}

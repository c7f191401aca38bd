/*
 * Abstract binding for the bie_msg_item_gift layout that declares no bindable variables and only
 * exposes the image view iv. Static inflate and bind overloads create the layout or attach to an
 * existing view. The convenience forms supply DataBindingUtil's default component before
 * forwarding to the form that passes the layout id to ViewDataBinding.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;

public abstract class BieMsgItemGiftBinding extends ViewDataBinding {

  /**
   * Exposed for callers to fill directly, since no binding expression in this layout sets it.
   */
  @NonNull
  public final ShapeableImageView iv;

  public BieMsgItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static BieMsgItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemGiftBinding>inflateInternal(inflater, R.layout.bie_msg_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemGiftBinding>inflateInternal(inflater, R.layout.bie_msg_item_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from bie_msg_item_gift without inflating it again.
   */
  public static BieMsgItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieMsgItemGiftBinding)bind(component, view, R.layout.bie_msg_item_gift);
  }
}

/*
 * Gives typed access to the close ImageView, ivX, and the TextView, tv, of the bie_log_chat_tip
 * layout, with no variables. Instances come from inflate, attached to a parent or detached, or
 * from bind on a root that is already inflated. Every path passes this layout's id to
 * ViewDataBinding, and the library picks the concrete subclass. That subclass fills both final
 * fields once through the constructor.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Holds the close image and the action TextView of the bie_log_chat_tip layout. Both are
 * handled by the dialog, which cannot be cancelled otherwise.
 */
public abstract class BieLogChatTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogChatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivX, TextView tv) {
    // _localFieldCount is passed on unchanged; BieLogChatTipBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivX = ivX;
    this.tv = tv;
  }

  @NonNull
  public static BieLogChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieLogChatTipBinding>inflateInternal(inflater, R.layout.bie_log_chat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so the caller must add the root to a container.
    return ViewDataBinding.<BieLogChatTipBinding>inflateInternal(inflater, R.layout.bie_log_chat_tip, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_chat_tip layout.
   */
  public static BieLogChatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogChatTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_log_chat_tip tree.
    return (BieLogChatTipBinding)bind(component, view, R.layout.bie_log_chat_tip);
  }
}

/*
 * Exposes the two ImageViews and the TextView of the bie_msg_item_text layout to code that
 * inflates or binds it. Every inflate overload resolves R.layout.bie_msg_item_text through
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id to the base bind, and the
 * result is cast to this type. The subclass finds the views and passes them to the constructor.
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

public abstract class BieMsgItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv;

  /**
   * The views arrive already looked up by the subclass. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  public BieMsgItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tv = tv;
  }

  @NonNull
  public static BieMsgItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component argument goes straight to inflateInternal together with the
   * layout id.
   */
  @Deprecated
  @NonNull
  public static BieMsgItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemTextBinding>inflateInternal(inflater, R.layout.bie_msg_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<BieMsgItemTextBinding>inflateInternal(inflater, R.layout.bie_msg_item_text, null, false, component);
  }

  public static BieMsgItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to the binding for this layout before the
    // cast.
    return (BieMsgItemTextBinding)bind(component, view, R.layout.bie_msg_item_text);
  }
}

/*
 * Declares the views of the bie_msg_item_top layout and its two bindable variables: an ActBieChat
 * in mView and a ConversationBieEntity in mItem. Callers get an instance from the static inflate
 * or bind methods, which all resolve R.layout.bie_msg_item_top, and then supply the variables
 * through setView and setItem. Those setters are abstract; the shown implementation stores the
 * value, flags it dirty and requests a rebind, so the next pass refreshes only the views that
 * depend on it. The getters return whatever was last set, including null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public abstract class BieMsgItemTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  @Bindable
  protected ActBieChat mView;

  @Bindable
  protected ConversationBieEntity mItem;

  /**
   * All six view references come from the subclass's lookup array and stay fixed afterwards. The
   * local field count says how many observables the subclass may register.
   */
  public BieMsgItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView ivAvatarFrame, ImageView ivFollow, TextView tv,
      TextView tvName, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivFollow = ivFollow;
    this.tv = tv;
    this.tvName = tvName;
    this.v = v;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. Assigning mView
   * directly would skip all three steps.
   */
  public abstract void setView(@Nullable ActBieChat view);

  @Nullable
  public ActBieChat getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ConversationBieEntity item);

  @Nullable
  public ConversationBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieMsgItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<BieMsgItemTopBinding>inflateInternal(inflater, R.layout.bie_msg_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BieMsgItemTopBinding>inflateInternal(inflater, R.layout.bie_msg_item_top, null, false, component);
  }

  public static BieMsgItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the existing view to this layout's binding before
    // the cast.
    return (BieMsgItemTopBinding)bind(component, view, R.layout.bie_msg_item_top);
  }
}

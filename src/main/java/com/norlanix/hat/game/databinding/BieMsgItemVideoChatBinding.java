/*
 * Holds the views of the bie_msg_item_video_chat layout (three ImageViews, a LinearLayout and a
 * TextView) and two bindable variables, a ConversationBieEntity and an ActBieChat. The static
 * inflate and bind methods each resolve R.layout.bie_msg_item_video_chat through ViewDataBinding
 * and cast the result to this type. Once an instance exists, callers set item and view through the
 * abstract setters; the implementation flags each change and requests a rebind. The getters return
 * the last value set, or null before any set.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public abstract class BieMsgItemVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @Bindable
  protected ConversationBieEntity mItem;

  @Bindable
  protected ActBieChat mView;

  /**
   * The subclass passes in views from its lookup array. The final fields keep those references for
   * the life of the binding.
   */
  public BieMsgItemVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivLeft, ImageView ivRight, LinearLayout ll, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ll = ll;
    this.tv = tv;
  }

  /**
   * The implementation stores the item and marks it dirty, so the click binding that carries the
   * item is redone on the next pass.
   */
  public abstract void setItem(@Nullable ConversationBieEntity item);

  @Nullable
  public ConversationBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieChat view);

  @Nullable
  public ActBieChat getView() {
    return mView;
  }

  @NonNull
  public static BieMsgItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component argument goes straight to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<BieMsgItemVideoChatBinding>inflateInternal(inflater, R.layout.bie_msg_item_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<BieMsgItemVideoChatBinding>inflateInternal(inflater, R.layout.bie_msg_item_video_chat, null, false, component);
  }

  public static BieMsgItemVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the existing view to this layout's binding before
    // the cast.
    return (BieMsgItemVideoChatBinding)bind(component, view, R.layout.bie_msg_item_video_chat);
  }
}

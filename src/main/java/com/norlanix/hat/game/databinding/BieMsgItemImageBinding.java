/*
 * Abstract binding for the bie_msg_item_image layout that exposes its image view iv. It declares
 * two bindable variables, the ActBieChat screen and the conversation entity. The subclass
 * implements the setters that store these values and mark them dirty, while the getters return the
 * stored fields. Static inflate and bind overloads create the layout or attach to an existing
 * view, each convenience form adding DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public abstract class BieMsgItemImageBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Screen whose getOnItemClick listener the subclass attaches to iv.
   */
  @Bindable
  protected ActBieChat mView;

  /**
   * Entity handed over together with that listener when it is attached to iv.
   */
  @Bindable
  protected ConversationBieEntity mItem;

  public BieMsgItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @Nullable
  public ActBieChat getView() {
    return mView;
  }

  @Nullable
  public ConversationBieEntity getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable ActBieChat view);

  public abstract void setItem(@Nullable ConversationBieEntity item);

  @NonNull
  public static BieMsgItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemImageBinding>inflateInternal(inflater, R.layout.bie_msg_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemImageBinding>inflateInternal(inflater, R.layout.bie_msg_item_image, null, false, component);
  }

  /**
   * Attaches to a view already inflated from bie_msg_item_image.
   */
  public static BieMsgItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieMsgItemImageBinding)bind(component, view, R.layout.bie_msg_item_image);
  }
}

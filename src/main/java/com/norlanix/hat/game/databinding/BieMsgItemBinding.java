/*
 * Abstract binding for the bie_msg_item layout. It exposes eight of the layout's views as final
 * fields and declares three bindable variables: the conversation entity, an ActBieChat screen and
 * a BaseBieClickListenerVM. The subclass passes the views into the constructor and implements the
 * three setters, while the getters only return the stored fields. Static inflate and bind
 * overloads either create the layout or attach to an existing view. Each convenience form supplies
 * DataBindingUtil's default component and forwards to the form that names the layout id.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public abstract class BieMsgItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  /**
   * Screen whose getOnItemClick listener the subclass attaches to ivLeft and ivWarning.
   */
  @Bindable
  protected ActBieChat mView;

  /**
   * Click handler that the subclass attaches to the whole clItem row.
   */
  @Bindable
  protected BaseBieClickListenerVM mViewModel;

  /**
   * Conversation entry that is passed along with the screen's listener when ivLeft and ivWarning
   * are wired.
   */
  @Bindable
  protected ConversationBieEntity mItem;

  /**
   * Receives views already located by the subclass and keeps them as final fields. Nothing here
   * checks them for null.
   */
  public BieMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ShapeableImageView ivLeft, ShapeableImageView ivRight,
      ImageView ivWarning, ConstraintLayout ll, LinearLayout llContent, ProgressBar pb,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.ll = ll;
    this.llContent = llContent;
    this.pb = pb;
    this.tv = tv;
  }

  @Nullable
  public ActBieChat getView() {
    return mView;
  }

  @Nullable
  public BaseBieClickListenerVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ConversationBieEntity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ConversationBieEntity item);

  public abstract void setViewModel(@Nullable BaseBieClickListenerVM viewModel);

  public abstract void setView(@Nullable ActBieChat view);

  @NonNull
  public static BieMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemBinding>inflateInternal(inflater, R.layout.bie_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieMsgItemBinding>inflateInternal(inflater, R.layout.bie_msg_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from bie_msg_item rather than creating one.
   */
  public static BieMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieMsgItemBinding)bind(component, view, R.layout.bie_msg_item);
  }
}

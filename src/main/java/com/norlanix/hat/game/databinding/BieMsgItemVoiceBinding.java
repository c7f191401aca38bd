/*
 * Gives typed access to the views of the bie_msg_item_voice layout (a LottieAnimationView, a
 * LinearLayout and a TextView) and to two bindable variables: a ConversationBieEntity in mItem and
 * an ActBieChat in mView. Every inflate and bind path resolves R.layout.bie_msg_item_voice through
 * ViewDataBinding and casts the result to this class. The setters are abstract, so storing a
 * variable and triggering a refresh is left to a subclass. The getters return the last stored
 * value, or null.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public abstract class BieMsgItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @Bindable
  protected ConversationBieEntity mItem;

  @Bindable
  protected ActBieChat mView;

  /**
   * The views come from the subclass's lookup array. The final fields keep them fixed for the life
   * of the binding.
   */
  public BieMsgItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav, LinearLayout ll, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.ll = ll;
    this.tv = tv;
  }

  /**
   * A subclass decides how storing the item leads to a refresh of the views.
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
  public static BieMsgItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<BieMsgItemVoiceBinding>inflateInternal(inflater, R.layout.bie_msg_item_voice, root, attachToRoot, component);
  }

  @NonNull
  public static BieMsgItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieMsgItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<BieMsgItemVoiceBinding>inflateInternal(inflater, R.layout.bie_msg_item_voice, null, false, component);
  }

  public static BieMsgItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieMsgItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the existing view to this layout's binding before
    // the cast.
    return (BieMsgItemVoiceBinding)bind(component, view, R.layout.bie_msg_item_voice);
  }
}

/*
 * Declares the typed view handles and two bindable variables for the message list item layout, and
 * leaves the setters abstract for BieFmItemMessageBindingImpl to fill in. The static inflate and
 * bind methods all go through the data binding library with R.layout.bie_fm_item_message. The ones
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A caller gets an
 * instance from one of these factories and then sets item and view; the getters return whatever
 * the last setter stored.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieChat;
import com.norlanix.hat.game.entity.ConversationListBieEntity;

public abstract class BieFmItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  /**
   * Written by setView in the implementation. executeBindings reads the click handlers from it;
   * when it is null, null handlers are passed to the click adapters.
   */
  @Bindable
  public FmBieChat mView;

  /**
   * Written by setItem. When it is null, executeBindings leaves every text null and the unread
   * count at 0.
   */
  @Bindable
  public ConversationListBieEntity mItem;

  /**
   * Receives views the subclass has already cast out of its mapped bindings array; this class only
   * stores them.
   */
  public BieFmItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv, TextView tvContent, TextView tvNickname, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  public abstract void setView(@Nullable FmBieChat view);

  @Nullable
  public FmBieChat getView() {
    return mView;
  }

  public abstract void setItem(@Nullable ConversationListBieEntity item);

  @Nullable
  public ConversationListBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieFmItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached.
    return ViewDataBinding.<BieFmItemMessageBinding>inflateInternal(inflater, R.layout.bie_fm_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<BieFmItemMessageBinding>inflateInternal(inflater, R.layout.bie_fm_item_message, null, false, component);
  }

  public static BieFmItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, so the cast holds only if view was
    // inflated from bie_fm_item_message.
    return (BieFmItemMessageBinding)bind(component, view, R.layout.bie_fm_item_message);
  }
}

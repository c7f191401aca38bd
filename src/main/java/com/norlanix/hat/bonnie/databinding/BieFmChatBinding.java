package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.bonnie.R;

/**
 * This class holds all of the {@link android.view.View}s that compose the Android
 * layout bie_fm_chat.xml. It contains a field for each view in the layout.
 * It also contains the {@link android.view.View}s that have IDs, which are used
 * to set listeners and special properties.
 *
 * @see androidx.databinding.DataBinderMapper
 */
public abstract class BieFmChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The view
   * parameters are in alphabetical order of field name, not in slot order, so a subclass must pass
   * them in exactly this order.
   */
  public BieFmChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClean, ImageView ivMore, ImageView ivX, RecyclerView rv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.ivMore = ivMore;
    this.ivX = ivX;
    this.rv = rv;
    this.tv = tv;
  }

  @NonNull
  public static BieFmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatBinding#inflate(LayoutInflater, ViewGroup, boolean)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BieFmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds. The cast holds only
    // while bie_fm_chat maps to this type.
    return ViewDataBinding.<BieFmChatBinding>inflateInternal(inflater, R.layout.bie_fm_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatBinding#inflate(LayoutInflater)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BieFmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflater gets no parent, so the root's layout_* attributes have no parent to produce
    // LayoutParams. The caller must attach the returned root itself.
    return ViewDataBinding.<BieFmChatBinding>inflateInternal(inflater, R.layout.bie_fm_chat, null, false, component);
  }

  public static BieFmChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatBinding#bind(View)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatBinding#bind(View)}
   */
  @Deprecated
  public static BieFmChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bie_fm_chat layout. A root from any other layout cannot be bound
    // as this type.
    return (BieFmChatBinding)bind(component, view, R.layout.bie_fm_chat);
  }
}

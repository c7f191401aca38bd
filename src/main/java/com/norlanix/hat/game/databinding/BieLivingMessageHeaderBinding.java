/*
 * Provides the typed entry points for the bie_living_message_header layout, which exposes no view
 * fields and no variables. inflate creates the view tree and its binding in one call, attached to
 * a given parent or detached. bind wraps a tree that is already inflated. Every path passes this
 * layout's id to ViewDataBinding so the library can create the right concrete subclass.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for layout bie_living_message_header: the first row of the live-room message list, with no views bound.
 */
public abstract class BieLivingMessageHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on unchanged; it sizes the library's table of observed fields, and
   * BieLivingMessageHeaderBindingImpl passes 0.
   */
  public BieLivingMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BieLivingMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLivingMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. With false, a non-null root is still used to
    // build the layout params.
    return ViewDataBinding.<BieLivingMessageHeaderBinding>inflateInternal(inflater, R.layout.bie_living_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static BieLivingMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieLivingMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a container itself.
    return ViewDataBinding.<BieLivingMessageHeaderBinding>inflateInternal(inflater, R.layout.bie_living_message_header, null, false, component);
  }

  public static BieLivingMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLivingMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a bie_living_message_header tree.
    return (BieLivingMessageHeaderBinding)bind(component, view, R.layout.bie_living_message_header);
  }
}

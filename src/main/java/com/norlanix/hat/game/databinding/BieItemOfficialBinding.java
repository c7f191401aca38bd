/*
 * Holds the two TextViews of R.layout.bie_item_official, tv and tvContent, and offers static
 * inflate and bind entry points that return the binding for that layout. The inflate and
 * bind(View) overloads without a component pass the default DataBindingComponent to the deprecated
 * overloads. Those call inflateInternal or the base bind with the layout id, and the cast in bind
 * assumes the view was inflated from that layout.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Binding for R.layout.bie_item_official: one message of the official inbox.
 */
public abstract class BieItemOfficialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  public BieItemOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @NonNull
  public static BieItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemOfficialBinding>inflateInternal(inflater, R.layout.bie_item_official, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<BieItemOfficialBinding>inflateInternal(inflater, R.layout.bie_item_official, null, false, component);
  }

  public static BieItemOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemOfficialBinding)bind(component, view, R.layout.bie_item_official);
  }
}

/*
 * Declares the views and the single variable of the bie_dialog_bottom_anchor_anchor layout, along
 * with the factories that produce its binding. Unlike a view-model binding, the variable here is
 * the ActBieLiving screen object. The subclass follows the chain view, then vm, then
 * roomOwnerInfo, and fills the avatar, frame and name views from it. The inflate and bind
 * overloads differ only in whether a parent, an attach flag or a component is given, and all of
 * them end in ViewDataBinding calls keyed by R.layout.bie_dialog_bottom_anchor_anchor.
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
import com.norlanix.hat.game.bon.ActBieLiving;

/**
 * Binding for bie_dialog_bottom_anchor_anchor, the room owner sheet of ActBieLiving. Its view
 * variable is the live screen, whose view model supplies the owner shown.
 */
public abstract class BieDialogBottomAnchorAnchorBinding extends ViewDataBinding {
  /**
   * countTv, ivClose and llRoot carry ids and are exposed for the screen to use. The avatar, frame
   * and name views stay private in the subclass.
   */
  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This is the start of the chain view, then vm, then roomOwnerInfo, read in executeBindings. If
   * it is null, the adapters receive a null avatar and name and a frame of 0.
   */
  @Bindable
  protected ActBieLiving mView;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieDialogBottomAnchorAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countTv, ImageView ivClose, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
  }

  public abstract void setView(@Nullable ActBieLiving view);

  @Nullable
  public ActBieLiving getView() {
    return mView;
  }

  @NonNull
  public static BieDialogBottomAnchorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieDialogBottomAnchorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through inflateInternal with this layout id, and the result
    // is cast to this binding type.
    return ViewDataBinding.<BieDialogBottomAnchorAnchorBinding>inflateInternal(inflater, R.layout.bie_dialog_bottom_anchor_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static BieDialogBottomAnchorAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieDialogBottomAnchorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<BieDialogBottomAnchorAnchorBinding>inflateInternal(inflater, R.layout.bie_dialog_bottom_anchor_anchor, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_dialog_bottom_anchor_anchor layout.
   */
  public static BieDialogBottomAnchorAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieDialogBottomAnchorAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed by this layout id returning this binding type.
    return (BieDialogBottomAnchorAnchorBinding)bind(component, view, R.layout.bie_dialog_bottom_anchor_anchor);
  }
}

/*
 * Declares the views of a black list row as final fields, together with two variables: the
 * BlackListBieEntity item and the ActBieBlackList screen. The static factories inflate or bind
 * R.layout.bie_item_black_list through ViewDataBinding. The generated subclass implements both
 * setters and the copying into the views. The getters only return the values last stored, which
 * are null until set.
 */
package com.norlanix.hat.game.databinding;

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
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.bon.ActBieBlackList;
import com.norlanix.hat.game.entity.BlackListBieEntity;

/**
 * Binding for R.layout.bie_item_black_list: one blocked user.
 */
public abstract class BieItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected BlackListBieEntity mItem;

  /**
   * The generated subclass reads only getOnItemClick from this screen.
   */
  @Bindable
  protected ActBieBlackList mView;

  /**
   * Parameters follow field name order, so the subclass passes slots 1, 3, 4 and 2 to match.
   */
  public BieItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, TextView tv, TextView tvCancel, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvNickname = tvNickname;
  }

  /**
   * Implemented by the subclass, which marks bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable BlackListBieEntity item);

  @Nullable
  public BlackListBieEntity getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass, which marks bit 0x2 and requests a rebind.
   */
  public abstract void setView(@Nullable ActBieBlackList view);

  @Nullable
  public ActBieBlackList getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static BieItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemBlackListBinding>inflateInternal(inflater, R.layout.bie_item_black_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static BieItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemBlackListBinding>inflateInternal(inflater, R.layout.bie_item_black_list, null, false, component);
  }

  /**
   * view must be the root of a bie_item_black_list layout for the cast to succeed.
   */
  public static BieItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemBlackListBinding)bind(component, view, R.layout.bie_item_black_list);
  }
}

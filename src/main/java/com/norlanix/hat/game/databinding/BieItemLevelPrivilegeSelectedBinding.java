/*
 * Declares the binding type for a privilege row in the user's own level range, with an ImageView,
 * a TextView and the bound LevelPrivilegeEntityBie. The concrete setItem stores the item in mItem
 * and schedules the rebind that fills both views, and getItem returns what was stored. The static
 * inflate and bind overloads all pass R.layout.bie_item_level_privilege_selected to the
 * ViewDataBinding helpers, using the default component when none is given.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.LevelPrivilegeEntityBie;

/**
 * Binding for R.layout.bie_item_level_privilege_selected: one privilege of the user's own level range.
 */
public abstract class BieItemLevelPrivilegeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Shares its entity type with the unselected privilege row, so the same item object can be bound
   * to either layout.
   */
  @Bindable
  protected LevelPrivilegeEntityBie mItem;

  /**
   * Receives iv and tv already found by the concrete class; the local field count is 0 because
   * nothing is observed.
   */
  public BieItemLevelPrivilegeSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * The concrete version stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable LevelPrivilegeEntityBie item);

  @Nullable
  public LevelPrivilegeEntityBie getItem() {
    // May be null before setItem or after setItem(null).
    return mItem;
  }

  @NonNull
  public static BieItemLevelPrivilegeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and names the selected-privilege layout through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelPrivilegeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelPrivilegeSelectedBinding>inflateInternal(inflater, R.layout.bie_item_level_privilege_selected, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemLevelPrivilegeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent yet, so the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemLevelPrivilegeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieItemLevelPrivilegeSelectedBinding>inflateInternal(inflater, R.layout.bie_item_level_privilege_selected, null, false, component);
  }

  /**
   * view must be the root of a bie_item_level_privilege_selected layout.
   */
  public static BieItemLevelPrivilegeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemLevelPrivilegeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieItemLevelPrivilegeSelectedBinding)bind(component, view, R.layout.bie_item_level_privilege_selected);
  }
}

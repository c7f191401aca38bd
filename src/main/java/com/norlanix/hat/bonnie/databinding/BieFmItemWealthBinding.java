/*
 * Declares the typed view handles and one bindable RankingBieEntity for the wealth ranking item
 * layout, and leaves setItem to BieFmItemWealthBindingImpl. The static inflate and bind factories
 * all go to the library's inflateInternal or bind with R.layout.bie_fm_item_wealth. When no
 * component is passed they substitute DataBindingUtil.getDefaultComponent(). A caller inflates or
 * binds and then calls setItem; getItem returns what the last setItem stored.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.game.entity.RankingBieEntity;

public abstract class BieFmItemWealthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Null is allowed. The implementation then passes null texts, level 0 and false for the vip
   * flag.
   */
  @Bindable
  public RankingBieEntity mItem;

  /**
   * The subclass passes views taken from its bindings array; cl is slot 0 of that array, the root.
   */
  public BieFmItemWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, ImageView ivLevel, TextView tvBalance,
      TextView tvNickname, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.ivLevel = ivLevel;
    this.tvBalance = tvBalance;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }

  public abstract void setItem(@Nullable RankingBieEntity item);

  @Nullable
  public RankingBieEntity getItem() {
    return mItem;
  }

  @NonNull
  public static BieFmItemWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<BieFmItemWealthBinding>inflateInternal(inflater, R.layout.bie_fm_item_wealth, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmItemWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmItemWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<BieFmItemWealthBinding>inflateInternal(inflater, R.layout.bie_fm_item_wealth, null, false, component);
  }

  public static BieFmItemWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmItemWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bie_fm_item_wealth layout, or the cast fails.
    return (BieFmItemWealthBinding)bind(component, view, R.layout.bie_fm_item_wealth);
  }
}

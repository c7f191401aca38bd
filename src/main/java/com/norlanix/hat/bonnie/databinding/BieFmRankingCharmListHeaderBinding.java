/*
 * Declares the binding for the charm ranking list header: six typed view fields, the bindable
 * FmBieCharm held in mView, and static factories that either inflate
 * bie_fm_ranking_charm_list_header or bind an existing view of it. Each factory without a
 * component argument passes the default component to its deprecated overload. setView is abstract,
 * so storing the value and scheduling a rebind is left to the subclass.
 */
package com.norlanix.hat.bonnie.databinding;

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

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieCharm;

public abstract class BieFmRankingCharmListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvBalance3;

  /**
   * Read by getView and written only by the subclass's setView; this class never assigns it.
   */
  @Bindable
  public FmBieCharm mView;

  /**
   * The local field count tells the base class how many observable slots the subclass may
   * register.
   */
  public BieFmRankingCharmListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, TextView tvBalance1,
      TextView tvBalance2, TextView tvBalance3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvBalance1 = tvBalance1;
    this.tvBalance2 = tvBalance2;
    this.tvBalance3 = tvBalance3;
  }

  public abstract void setView(@Nullable FmBieCharm view);

  @Nullable
  public FmBieCharm getView() {
    return mView;
  }

  @NonNull
  public static BieFmRankingCharmListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmRankingCharmListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller has to add
    // the root view to a parent itself.
    return ViewDataBinding.<BieFmRankingCharmListHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_ranking_charm_list_header, null, false, component);
  }

  @NonNull
  public static BieFmRankingCharmListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the parent's layout params apply without
    // attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieFmRankingCharmListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieFmRankingCharmListHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_ranking_charm_list_header, root, attachToRoot, component);
  }

  public static BieFmRankingCharmListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieFmRankingCharmListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the charm list header
    // layout.
    return (BieFmRankingCharmListHeaderBinding)bind(component, view, R.layout.bie_fm_ranking_charm_list_header);
  }
}

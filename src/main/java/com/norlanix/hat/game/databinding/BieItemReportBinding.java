/*
 * Abstract base for bindings of the bie_item_report layout. It holds the bindable StringEntityBie
 * item and the LogBieReport host that the concrete subclass reads during its binding pass. Static
 * factories either inflate the layout or bind a view that is already inflated; the overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the work.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.entity.StringEntityBie;
import com.norlanix.hat.game.log.LogBieReport;

public abstract class BieItemReportBinding extends ViewDataBinding {
  @Bindable
  protected StringEntityBie mItem;

  @Bindable
  protected LogBieReport mView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; BieItemReportBindingImpl
   * passes 1, for item.selected.
   */
  public BieItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so the subclass can set its dirty bit and schedule a rebind, while the
   * getters only return the stored field.
   */
  public abstract void setItem(@Nullable StringEntityBie item);

  @Nullable
  public StringEntityBie getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable LogBieReport view);

  @Nullable
  public LogBieReport getView() {
    return mView;
  }

  @NonNull
  public static BieItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.bie_item_report against root and returns its binding. As
    // with LayoutInflater, root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<BieItemReportBinding>inflateInternal(inflater, R.layout.bie_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static BieItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<BieItemReportBinding>inflateInternal(inflater, R.layout.bie_item_report, null, false, component);
  }

  public static BieItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the bie_item_report layout for this cast to hold.
    return (BieItemReportBinding)bind(component, view, R.layout.bie_item_report);
  }
}

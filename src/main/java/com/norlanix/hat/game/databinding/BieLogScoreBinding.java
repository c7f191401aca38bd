/*
 * Abstract handle over the bie_log_score layout that exposes its five named views as public final
 * fields. It declares no bindable variables, so a caller inflates or binds it and then works with
 * et, rb, tv, tvDesc and tvDesc2 directly. All inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.bie_log_score, and the subclass supplies the views from the slots
 * that mapBindings fills.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;

/**
 * Holds the rating bar, the two descriptions, the feedback field and the confirm TextView of the
 * bie_log_score layout; the dialog handles them and cannot be cancelled.
 */
public abstract class BieLogScoreBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so each field refers to the views of
   * this one inflation only.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Parameter order must match the casts in the subclass, which passes the views by slot.
   */
  public BieLogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et,
      AppCompatRatingBar rb, TextView tv, TextView tvDesc, TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the views exactly as passed, with no null checks; the @NonNull contract rests on the
    // layout containing every mapped id.
    this.et = et;
    this.rb = rb;
    this.tv = tv;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  @NonNull
  public static BieLogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent of their own take this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieLogScoreBinding>inflateInternal(inflater, R.layout.bie_log_score, root, attachToRoot, component);
  }

  @NonNull
  public static BieLogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BieLogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieLogScoreBinding>inflateInternal(inflater, R.layout.bie_log_score, null, false, component);
  }

  /**
   * Expects the root view of an inflated bie_log_score layout.
   */
  public static BieLogScoreBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which casts the library's
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieLogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BieLogScoreBinding)bind(component, view, R.layout.bie_log_score);
  }
}

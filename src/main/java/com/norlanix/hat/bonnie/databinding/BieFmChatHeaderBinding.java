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

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieChat;

/**
 * This class holds all of the {@link android.view.View}s that compose the Android
 * layout bie_fm_chat_header.xml. It contains a field for each view in the layout.
 * It also contains the {@link android.view.View}s that have IDs, which are used
 * to set listeners and special properties.
 *
 * @see androidx.databinding.DataBinderMapper
 */
public abstract class BieFmChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  /**
   * This holds the "view" variable. Set it through setView, which marks it dirty and schedules a
   * rebind. Assigning the field directly refreshes nothing.
   */
  @Bindable
  public FmBieChat mView;

  /**
   * The parameters are in alphabetical order of field name, not in slot order. The concrete
   * constructor's casts must follow this order exactly.
   */
  public BieFmChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv, ImageView iv2, TextView tv,
      TextView tvContent, TextView tvNickname, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv = iv;
    this.iv2 = iv2;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind. null is allowed and
   * blanks every text bound from it.
   */
  public abstract void setView(@Nullable FmBieChat view);

  @Nullable
  public FmBieChat getView() {
    // Returns the last value passed to setView, which is null until the first call.
    return mView;
  }

  @NonNull
  public static BieFmChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BieFmChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, so the cast depends on
    // bie_fm_chat_header mapping to this type.
    return ViewDataBinding.<BieFmChatHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_chat_header, root, attachToRoot, component);
  }

  @NonNull
  public static BieFmChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatHeaderBinding#inflate(LayoutInflater)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatHeaderBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BieFmChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes produce no LayoutParams. The caller must
    // attach the root.
    return ViewDataBinding.<BieFmChatHeaderBinding>inflateInternal(inflater, R.layout.bie_fm_chat_header, null, false, component);
  }

  public static BieFmChatHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same
   * as {@link BieFmChatHeaderBinding#bind(View)} but is deprecated.
   *
   * @deprecated use {@link BieFmChatHeaderBinding#bind(View)}
   */
  @Deprecated
  public static BieFmChatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bie_fm_chat_header layout.
    return (BieFmChatHeaderBinding)bind(component, view, R.layout.bie_fm_chat_header);
  }
}

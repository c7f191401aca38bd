/*
 * Abstract binding for the chat gift panel. The concrete subclass hands in five id views through
 * the constructor in a fixed parameter order. mViewModel is declared here, but it is written by
 * the subclass's setViewModel, which also decides which dirty bits that sets. The static inflate
 * and bind overloads all reach ViewDataBinding's layout-id helpers, and the short forms supply the
 * default component.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.SendGiftBieVm;

/**
 * Typed access to the views of bie_send_gift_chat and to its SendGiftBieVm variable. Only views
 * with an id get a field, and every field is non-null once built.
 */
public abstract class BieSendGiftChatBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout ll;

  /**
   * Besides showing the balance text, this view also gets a click handler from the subclass.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGive;

  /**
   * The pager whose current item is two-way bound to the view model's page LiveData in the
   * subclass.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Stays null until setViewModel is called, so getViewModel() can return null.
   */
  @Bindable
  protected SendGiftBieVm mViewModel;

  /**
   * The parameter order must match the casts in BieSendGiftChatBindingImpl, which read slots 0, 4,
   * 2, 3 and 1 for cl, ll, tvBalance, tvGive and vp. tvBalance and tvGive share a type, so
   * swapping them would still compile.
   */
  public BieSendGiftChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, LinearLayout ll, TextView tvBalance, TextView tvGive,
      ViewPager2 vp) {
    // The last argument is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ll = ll;
    this.tvBalance = tvBalance;
    this.tvGive = tvGive;
    this.vp = vp;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable SendGiftBieVm viewModel);

  @Nullable
  public SendGiftBieVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BieSendGiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieSendGiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BieSendGiftChatBinding>inflateInternal(inflater, R.layout.bie_send_gift_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BieSendGiftChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BieSendGiftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BieSendGiftChatBinding>inflateInternal(inflater, R.layout.bie_send_gift_chat, null, false, component);
  }

  /**
   * The view has to be the root of bie_send_gift_chat, because the lookup goes by that layout id.
   */
  public static BieSendGiftChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BieSendGiftChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (BieSendGiftChatBinding)bind(component, view, R.layout.bie_send_gift_chat);
  }
}

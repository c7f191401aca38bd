/*
 * Fills the message list item from a ConversationListBieEntity and a FmBieChat, using a bit mask
 * of pending changes. setItem and setView store their value, set their bit and request a rebind.
 * The library later calls executeBindings, which takes and clears the mask under the object lock
 * and redraws only what those bits touch. An item change rewrites the portrait, the four texts and
 * the unread badge visibility. Any change rebinds the click and long-click handlers on the root
 * layout with the current item. The synchronized blocks guard the mask, which both the setters and
 * the binding pass touch.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.bonnie.fm.FmBieChat;
import com.norlanix.hat.game.aadw.IVBAdapterKt;
import com.norlanix.hat.game.aadw.VBAdapterKt;
import com.norlanix.hat.game.aadw.ViewItemBieClickListener;
import com.norlanix.hat.game.entity.ConversationListBieEntity;

import kotlin.jvm.functions.Function1;

public class BieFmItemMessageBindingImpl extends BieFmItemMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits are 0x1 for item changed, 0x2 for view changed and 0x4 for a full rebind. The
   * constructor's invalidateAll replaces the -1 start value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public BieFmItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root layout at 0 and the five tagged views at 1 to 5. Every bound view is
    // found by its tag, so no id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public BieFmItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // mapBindings has already read the binding tags, so clearing them hands the views back with
    // null tags. setRootTag then ties the root view to this binding.
    this.iv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    this.tvContent.setTag(null);
    this.tvNickname.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    // Makes sure the first executeBindings pass draws everything, even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns instead of ORing, because 0x4 already passes both masks in executeBindings and so
    // covers any pending item or view bit.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout. A wrong object type for a known id throws ClassCastException from the cast.
    boolean variableSet = true;
    // 3: item, 16: view
    if (3 == variableId) {
      setItem((ConversationListBieEntity) variable);
    }
    else if (16 == variableId) {
      setView((FmBieChat) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ConversationListBieEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a pending view change if both setters run before the next binding pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // The rebind is scheduled rather than run here, so several setter calls in a row collapse into
    // one executeBindings.
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable FmBieChat View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and zeroing under the lock means a setter running during this pass sets
    // fresh bits and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemPortrait = null;
    String itemUnreadMessageCountStr = null;
    String itemSendTimeStr = null;
    ConversationListBieEntity item = mItem;
    FmBieChat view = mView;
    String itemMessage = null;
    String itemNickName = null;
    int itemUnreadMessageCount = 0;
    ViewItemBieClickListener viewOnItemClick = null;
    Function1 viewOnItemLongClick = null;
    boolean itemUnreadMessageCountGt0 = false;

    // 0x7 matches any change, while the item block inside runs only for 0x1 or 0x4.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
          itemPortrait = item.getPortrait();
          itemUnreadMessageCountStr = item.getUnreadMessageCountStr();
          itemSendTimeStr = item.getSendTimeStr();
          itemUnreadMessageCount = item.getUnreadMessageCount();
          itemMessage = item.getMessage();
          itemNickName = item.getNickName();
        }
        // This is computed even when item is null, and then gives false because the count defaults
        // to 0.
        itemUnreadMessageCountGt0 = itemUnreadMessageCount > 0;
      }
      if (view != null) {
        viewOnItemClick = view.getOnItemClick();
        viewOnItemLongClick = view.getOnItemLongClick();
      }
    }

    // Example: after only setView the mask is 0x2, and 0x2 & 0x5 is 0, so the texts stay as they
    // are. The 0x7 test below still rebinds the handlers.
    if ((dirtyFlags & 0x5L) != 0) {
      IVBAdapterKt.setBieImageViewUrl(this.iv, itemPortrait, 0);


      TextViewBindingAdapter.setText(this.tv, itemSendTimeStr);


      TextViewBindingAdapter.setText(this.tvContent, itemMessage);


      TextViewBindingAdapter.setText(this.tvNickname, itemNickName);


      TextViewBindingAdapter.setText(this.tvNum, itemUnreadMessageCountStr);
      VBAdapterKt.setAnimViewBieVisibility(this.tvNum, itemUnreadMessageCountGt0, false, false, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // item is read from mItem without any check on the bits, so the handlers get the current
      // item even when only the view changed.
      VBAdapterKt.setViewBieOnClick(this.mboundView0, viewOnItemClick, item, null);
      VBAdapterKt.setViewOnBieLongClick(this.mboundView0, viewOnItemLongClick, item);
    }
  }
}

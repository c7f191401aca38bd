/*
 * Binds the outgoing-call banner: the callee's avatar, frame and name come from item, and the
 * hang-up state, tip text and caller avatar come from three observables on LogBieLivingCallVm.
 * Each source owns one bit in mDirtyFlags. Setters, observable callbacks and invalidateAll set
 * bits and schedule a rebind. executeBindings snapshots the bits under the lock and updates only
 * the views whose masks they touch. The three observable registrations are replaced whenever the
 * view model changes, so an old view model stops driving the views.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

public class BieLogLivingCallBindingImpl extends BieLogLivingCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No views are found by id: every view, including ivHangUp in slot 7, is located by its
    // binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView6;

  public BieLogLivingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7, all of them tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BieLogLivingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 reserves the observer slots used by updateRegistration and
    // onFieldChange: 0 for canCancel, 1 for tip, 2 for avatar.
    super(bindingComponent, root, 3
      , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
    this.mboundView6.setTag(null);
    // ivHangUp is tagged too because its enabled state is bound, so its tag is cleared like the
    // others.
    this.ivHangUp.setTag(null);
    setRootTag(root);
    // Sets bit 0x20, which every mask includes, so the first pass fills all views and applies the
    // status bar margin.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops the all-ones start value; 0x20 alone reaches every block.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit waits, for example 0x2 after the tip changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // item and viewModel are the only accepted ids; others return false. A value of the wrong type
    // throws at the cast.
    if (BR.item == variableId) {
      setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.hat.game.log.LogBieLivingCallVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x8 falls only within mask 0x28, so a new item refreshes the callee views and nothing
      // else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.log.LogBieLivingCallVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so all three observables are reread and
      // re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. A true return tells the
    // base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanCancel((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCanCancel(androidx.databinding.ObservableBoolean ViewModelCanCancel, int fieldId) {
    // Only the whole-object notification, BR._all, marks bit 0x1; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
    // The tip follows the same rule: BR._all sets 0x2, which refreshes only mboundView5.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
    // An avatar change sets 0x4, which reaches only the caller avatar image, mboundView6.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a change during this pass sets a fresh bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemAvatar = null;
    int itemAvatarFrame = 0;
    java.lang.String itemNickName = null;
    androidx.databinding.ObservableBoolean viewModelCanCancel = null;
    boolean viewModelCanCancelGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;
    java.lang.String viewModelTipGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
    java.lang.String viewModelAvatarGetValue = null;
    com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;
    com.norlanix.hat.game.log.LogBieLivingCallVm viewModel = mViewModel;

    // 0x28 means item (0x8) or invalidate (0x20). With a null item the defaults stay: null avatar
    // and name, frame 0.
    if ((dirtyFlags & 0x28L) != 0) {

        if (item != null) {
            // read item.avatar
            itemAvatar = item.getAvatar();
            // read item.avatarFrame
            itemAvatarFrame = item.getAvatarFrame();
            // read item.nickName
            itemNickName = item.getNickName();
        }
    }
    // 0x37 joins every view-model bit with the invalidate bit, so this block is skipped when only
    // item changed (0x8).
    if ((dirtyFlags & 0x37L) != 0) {

        // 0x31 covers a canCancel change, a new view model or a full invalidate. For example,
        // flags 0x10 enter here and in the two blocks below.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.canCancel
                viewModelCanCancel = viewModel.getCanCancel();
            }
            // Registering null removes the listener on a previous view model's canCancel. A null
            // value leaves viewModelCanCancelGet false.
            updateRegistration(0, viewModelCanCancel);

            if (viewModelCanCancel != null) {
                // read viewModel.canCancel.get()
                viewModelCanCancelGet = viewModelCanCancel.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.tip
                viewModelTip = viewModel.getTip();
            }
            // Replaces the tip listener in slot 1. With no tip, the text becomes null.
            updateRegistration(1, viewModelTip);

            if (viewModelTip != null) {
                // read viewModel.tip.get()
                viewModelTipGet = viewModelTip.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.avatar
                viewModelAvatar = viewModel.getAvatar();
            }
            // LiveData is observed through the lifecycle owner the dialog sets on the binding.
            updateLiveDataRegistration(2, viewModelAvatar);

            // getValue can be null before the LiveData holds a value; the image loader then gets a
            // null url.
            if (viewModelAvatar != null) {
                // read viewModel.avatar.getValue()
                viewModelAvatarGetValue = viewModelAvatar.getValue();
            }
        }
    }
    // The callee from item; the caller's own avatar and the animated "calling" tip from the view
    // model. Hanging up is disabled while the call is being created (canCancel false).
    if ((dirtyFlags & 0x28L) != 0) {
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView2, itemAvatar, 0);
        com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView3, itemAvatarFrame);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNickName);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // With no view model or no canCancel, false is passed and hang-up stays disabled.
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieEnable(this.ivHangUp, viewModelCanCancelGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // Reached only by the tip bit, a new view model or an invalidate.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTipGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView6, viewModelAvatarGetValue, 0);
    }
    // Runs on invalidateAll only, like the incoming-call banner.
    if ((dirtyFlags & 0x20L) != 0) {
        com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.mboundView1, java.lang.Boolean.TRUE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.canCancel
      flag 1 (0x2L): viewModel.tip
      flag 2 (0x4L): viewModel.avatar
      flag 3 (0x8L): item
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}

/*
 * Concrete binding for the room owner sheet. It finds seven views, passes the three id views to
 * the parent, and keeps the root, avatar, frame and name views for its own bindings. Setting the
 * view variable, or a full invalidation, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then walks view, its vm and the vm's roomOwnerInfo field, registers that field
 * as local observable 0, and writes the owner's avatar, frame and name. When the observed field
 * changes, onFieldChange marks its own bit so that the next pass rereads the owner.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Uses one local observable slot, for the room owner field, and three dirty bits: 0x1 for that
 * field, 0x2 for the view variable and 0x4 for a full rebind.
 */
public class BieDialogBottomAnchorAnchorBindingImpl extends BieDialogBottomAnchorAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the three id views are mapped here. Slots 0 to 3 belong to the root and to the three
    // bound views that have no ids.
    sViewsWithIds.put(R.id.ll_root, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.count_tv, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public BieDialogBottomAnchorAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root, avatar, frame, name and the three id views, indexed 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BieDialogBottomAnchorAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single updateRegistration slot used in
    // executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and the three bound views are cleared once mapBindings has found them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first pass registers the owner field and fills the
    // views even before setView is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x4 bit alone is enough, because executeBindings tests every bit with the single mask
      // 0x7.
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
    boolean variableSet = true;
    // Only BR.view is handled. Any other id returns false and leaves the binding unchanged.
    if (BR.view == variableId) {
      setView((com.norlanix.hat.game.bon.ActBieLiving) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.norlanix.hat.game.bon.ActBieLiving View) {
    this.mView = View;
    synchronized(this) {
      // Marks only the view bit. Because executeBindings uses one mask for all of its work, any
      // bit reruns the whole chain.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field, registered in executeBindings for roomOwnerInfo. Other slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewVmRoomOwnerInfo((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewVmRoomOwnerInfo(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> ViewVmRoomOwnerInfo, int fieldId) {
    // Only a whole-object change (BR._all), which is what ObservableField.set sends, marks the
    // owner bit. Returning true tells the caller that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.bon.ActBieLiving view = mView;
    com.norlanix.hat.game.bon.ActBieLivingVm viewVm = null;
    androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> viewVmRoomOwnerInfo = null;
    com.norlanix.hat.game.entity.RoomUserInfoBieEntity viewVmRoomOwnerInfoGet = null;
    java.lang.String viewVmRoomOwnerInfoAvatar = null;
    // These defaults stay in place when any link in the chain is null: a null avatar and name, and
    // a frame of 0.
    int viewVmRoomOwnerInfoAvatarFrame = 0;
    java.lang.String viewVmRoomOwnerInfoNickName = null;

    // Example: after setView, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the whole chain is
    // read again. A change to the owner field gives 0x1 with the same result.
    if ((dirtyFlags & 0x7L) != 0) {

        // Each step checks for null, so a missing screen, vm or owner leaves the defaults
        // unchanged.
        if (view != null) {
            // read view.vm
            viewVm = view.getVm();
        }
        // The field read here is registered below whether or not it is null. A null value
        // unregisters the field observed in an earlier pass.
        if (viewVm != null) {
            // read view.vm.roomOwnerInfo
            viewVmRoomOwnerInfo = viewVm.getRoomOwnerInfo();
        }
        // Follows the room owner field, so the sheet updates when the room changes owner data.
        updateRegistration(0, viewVmRoomOwnerInfo);

        if (viewVmRoomOwnerInfo != null) {
            // read view.vm.roomOwnerInfo.get()
            viewVmRoomOwnerInfoGet = viewVmRoomOwnerInfo.get();
        }
        if (viewVmRoomOwnerInfoGet != null) {
            viewVmRoomOwnerInfoAvatar = viewVmRoomOwnerInfoGet.getAvatar();
            viewVmRoomOwnerInfoAvatarFrame = viewVmRoomOwnerInfoGet.getAvatarFrame();
            viewVmRoomOwnerInfoNickName = viewVmRoomOwnerInfoGet.getNickName();
        }
    }
    // The anchor's avatar, frame and name; ActBieLiving fills countTv and handles ivClose itself.
    if ((dirtyFlags & 0x7L) != 0) {
        // The third argument is the constant 0 on every pass. The avatar is null when no owner is
        // known.
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView1, viewVmRoomOwnerInfoAvatar, 0);
        // The frame is 0 when there is no owner entity.
        com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView2, viewVmRoomOwnerInfoAvatarFrame);
        // The text is null when there is no owner. TextViewBindingAdapter.setText skips the update
        // when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewVmRoomOwnerInfoNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.vm.roomOwnerInfo
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}

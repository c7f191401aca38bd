/*
 * Implements the match-result binding by tracking which inputs changed in a bit mask and pushing
 * only the affected values into the views on the next bind pass. setItem, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under a
 * lock, then reads avatar, nickname, charge and frame from the item and the close callback from
 * the view model. It then calls the image, text and click adapters for each group whose bits are
 * set. The constructor maps the views into a 22-slot array, stores them and schedules the first
 * full bind.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLogMatchResultBindingImpl extends BieLogMatchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the bindings array for views found by id; slots 0 to 7 are the
    // views whose binding tags are cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cv, 8);
    sViewsWithIds.put(R.id.jz, 9);
    sViewsWithIds.put(R.id.v_end, 10);
    sViewsWithIds.put(R.id.tv_end, 11);
    sViewsWithIds.put(R.id.v_bottom, 12);
    sViewsWithIds.put(R.id.lav_loading, 13);
    sViewsWithIds.put(R.id.iv_report, 14);
    sViewsWithIds.put(R.id.lav_to_video_chat, 15);
    sViewsWithIds.put(R.id.ll, 16);
    sViewsWithIds.put(R.id.iv_call_card_bg, 17);
    sViewsWithIds.put(R.id.iv_call_card, 18);
    sViewsWithIds.put(R.id.tv_free, 19);
    sViewsWithIds.put(R.id.tv_call_card, 20);
    sViewsWithIds.put(R.id.tv_anchor_line, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public BieLogMatchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private BieLogMatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match its slot. For example, cv comes from slot 8, which sViewsWithIds
    // gives to R.id.cv, while ivAvatar comes from slot 3.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[14]
      , (com.norlanix.hat.base.custom.StdBieAss) bindings[9]
      , (com.airbnb.lottie.LottieAnimationView) bindings[13]
      , (com.airbnb.lottie.LottieAnimationView) bindings[15]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[10]
      );
    // Clears the tags these views carried for slot lookup, now that they are held in fields.
    this.ivAvatar.setTag(null);
    this.ivAvatarFrame.setTag(null);
    this.ivBg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the first pass fills all views even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidateAll bit. Assignment replaces any pending bits rather than adding to
        // them, and because 0x4 falls inside both the 0x5 and 0x6 masks, the next pass runs every
        // adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, whether set by a setter or by invalidateAll, means executeBindings still
      // has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable by its BR id to the typed setter; an unknown id changes nothing and
    // returns false, and a value of the wrong type fails the cast.
    if (BR.item == variableId) {
      setItem((com.norlanix.hat.game.entity.MatchDataBieEntity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlanix.hat.game.base.vm.BaseDiaBieVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.norlanix.hat.game.entity.MatchDataBieEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item. OR keeps other pending bits, so setting both variables before a
      // pass yields 0x3 and a single pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the mask inside the lock, so a setter that runs during this pass marks a
    // fresh bit instead of having it lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlanix.hat.game.entity.MatchDataBieEntity item = mItem;
    com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
    java.lang.String chargePerMinJavaLangStringNull = null;
    java.lang.String nickNameJavaLangStringNull = null;
    java.lang.String avatarJavaLangString = null;
    int avatarFrame = 0;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnCloseClick = null;

    // 0x5 covers the item bit and the invalidateAll bit. After only setItem the mask is 0x1: 0x1 &
    // 0x5 is nonzero, so the item views update, while 0x1 & 0x6 is zero, so the click handlers are
    // left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      // read item.avatar, item.nickName, item.chargePerMin and item.avatarFrame
      if (item != null) {
        avatarJavaLangString = item.getAvatar();
        nickNameJavaLangStringNull = item.getNickName();
        chargePerMinJavaLangStringNull = item.getChargePerMin();
        avatarFrame = item.getAvatarFrame();
      }
    }

    // 0x6 covers the view model bit and the invalidateAll bit; a null view model leaves the close
    // callback null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel.onCloseClick

        if (viewModel != null) {
          viewModelGetOnCloseClick = viewModel.getOnCloseClick();
        }
    }
    // This still runs when item is null, so the views receive null strings and a frame value of 0.
    if ((dirtyFlags & 0x5L) != 0) {
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, avatarJavaLangString
                , 0);
        com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, avatarFrame);
        com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.ivBg, avatarJavaLangString
                , 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, chargePerMinJavaLangStringNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickNameJavaLangStringNull);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The root and the view in slot 6 both get the close callback, while the view in slot 1 is
        // given the view model object itself.
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView0, viewModelGetOnCloseClick
                , null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView1, viewModel
                , null);
        com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView6, viewModelGetOnCloseClick
                , null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}

/*
 * Binds a send-gift layout with several root views to an ActBieLivingVm, showing the balance, the
 * room owner's avatar, avatar frame and nickname, and the gift count, and animating the visibility
 * of two views from showGift. Observers on four view-model observables set bits in mDirtyFlags,
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears that mask
 * under the lock. It then re-reads and re-registers only the observables whose bits are set, and
 * pushes values to views in blocks guarded by the same masks. The constructor maps 19 view slots,
 * clears their tags and calls invalidateAll, so the first pass runs every block.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieSendGiftLivingBindingImpl extends BieSendGiftLivingBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 8 to 18 of the bindings
        // array; slots 0 to 7 are the bound views, whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.vp, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.v_gift_count, 11);
        sViewsWithIds.put(R.id.ll_gift_count, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.ll_give, 17);
        sViewsWithIds.put(R.id.tv_give, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; bits
     * 0x1 to 0x8 are the four observables, 0x10 the view model and 0x20 a full invalidate, so 0x3f
     * covers all six.
     */
    private long mDirtyFlags = -1L;

    public BieSendGiftLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the slot count (indices 0 to 18), and the whole roots array is mapped because the
        // layout has more than one top-level view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private BieSendGiftLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // registration indices in executeBindings; the casts must stay in the order the base
        // constructor's parameters expect.
        super(bindingComponent, roots[0], 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.norlanix.hat.base.custom.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // mapBindings found these bound views through their layout tags, so once they are mapped
        // the tags are set back to null.
        this.cl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivX.setTag(null);
        // The avatar-frame ImageView in slot 3 is not exposed by the base class, so this class
        // keeps its own handle for the srcBie call.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvNickname.setTag(null);
        this.v.setTag(null);
        setRootTag(roots);
        // Ensures the first executeBindings reads every observable and fills every view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every read mask and every
                // view-update mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.ActBieLivingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model makes all four
            // observables re-register and re-applies the click handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given at registration: 0 balance, 1 roomOwnerInfo, 2
        // giftCount, 3 showGift; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomOwnerInfo((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // Only a whole-object change (BR._all) marks the balance bit; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomOwnerInfo(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> ViewModelRoomOwnerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the avatar image, avatar frame and nickname together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelBalanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance = null;
        java.lang.String nicknamejavaLangStringNicknameAndroidRoomUserInfoBieEntity = null;
        com.norlanix.hat.game.bon.ActBieLivingVm ViewModel = mViewModel;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> ViewModelRoomOwnerInfo = null;
        java.lang.String ViewModelBalanceGetValueJavaLangString = null;
        java.lang.String avataravatarJavaLangStringAvatarAndroidRoomUserInfoBieEntity = null;
        java.lang.String nicknamejavaLangStringNickname = null;
        java.lang.String giftZandroidTextTextViewAndroidExpressionGiftZ = null;
        int ViewModelRoomOwnerInfoGetAvatarFrameAvatarFramejavaLangInt = 0;
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity ViewModelRoomOwnerInfoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGiftCount = null;
        java.lang.Integer ViewModelGiftCountGetValueJavaLangInt = null;
        boolean booleanVZvisibleJavaLangBooleanValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift = null;
        java.lang.Boolean ViewModelShowGiftGetValueJavaLangBoolean = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 is balance, view model or invalidate; for example, if only giftCount
                // changed the mask is 0x4, this block is skipped and only the 0x34 block runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                        // reg ViewModel != null
                        // read ViewModel.getBalance()
                        ViewModelBalance = null;
                    if (ViewModelJavaLangObjectNull) {

                        ViewModelBalance = ViewModel.getBalance();
                    }
                    // Moves observer slot 0 to the current balance LiveData, or clears it when the
                    // view model is null, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, ViewModelBalance);

                        // read ViewModel.getBalance().getValue()
                        ViewModelBalanceGetValue = (ViewModelBalance != null) ? ViewModelBalance.getValue() : null;


                        ViewModelBalanceGetValueJavaLangString = ViewModelBalanceGetValue;
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        // read ViewModel.getRoomOwnerInfo()
                        ViewModelRoomOwnerInfo = null;
                    // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    // reg ViewModel != null
                    if (ViewModelJavaLangObjectNull) {



                        ViewModelRoomOwnerInfo = ViewModel.getRoomOwnerInfo();
                    }
                    // roomOwnerInfo is an ObservableField rather than LiveData, so it uses
                    // updateRegistration instead of the LiveData variant.
                    updateRegistration(1, ViewModelRoomOwnerInfo);


                    // read ViewModelRoomOwnerInfo.get()
                    ViewModelRoomOwnerInfoGet = (ViewModelRoomOwnerInfo != null) ? ViewModelRoomOwnerInfo.get() : null;
                    // read ViewModel.roomOwnerInfo.avatarFrame
                    ViewModelRoomOwnerInfoGetAvatarFrameAvatarFramejavaLangInt = (ViewModelRoomOwnerInfoGet != null) ? ViewModelRoomOwnerInfoGet.getAvatarFrame() : 0;
                    // read ViewModel.roomOwnerInfo.nickName
                    nicknamejavaLangStringNicknameAndroidRoomUserInfoBieEntity = (ViewModelRoomOwnerInfoGet != null) ? ViewModelRoomOwnerInfoGet.getNickName() : null;
                    // read ViewModel.roomOwnerInfo.avatar
                    avataravatarJavaLangStringAvatarAndroidRoomUserInfoBieEntity = (ViewModelRoomOwnerInfoGet != null) ? ViewModelRoomOwnerInfoGet.getAvatar() : null;
                }
                // The count text is built by string concatenation, so a value of 5 becomes "5" and
                // a null value becomes the text "null".
                if ((dirtyFlags & 0x34L) != 0) {


                        // read ViewModel.getGiftCount()
                        ViewModelGiftCount = null;
                    // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    // reg ViewModel != null
                    if (ViewModelJavaLangObjectNull) {



                        ViewModelGiftCount = ViewModel.getGiftCount();
                    }
                    updateLiveDataRegistration(2, ViewModelGiftCount);


                    // read ViewModel.getGiftCount().getValue()
                    ViewModelGiftCountGetValueJavaLangInt = (ViewModelGiftCount != null) ? ViewModelGiftCount.getValue() : null;


                    // read "" + ViewModelGiftCountGetValueJavaLangInt
                    giftZandroidTextTextViewAndroidExpressionGiftZ = ("" + (ViewModelGiftCountGetValueJavaLangInt));
                }
                // safeUnbox turns a null showGift value into false, so an unset flag hides the
                // views.
                if ((dirtyFlags & 0x38L) != 0) {


                        // read ViewModel.getShowGift()
                        ViewModelShowGift = null;
                    // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    // reg ViewModel != null
                    if (ViewModelJavaLangObjectNull) {



                        ViewModelShowGift = ViewModel.getShowGift();
                    }
                    updateLiveDataRegistration(3, ViewModelShowGift);


                    // read ViewModel.getShowGift().getValue()
                    ViewModelShowGiftGetValueJavaLangBoolean = (ViewModelShowGift != null) ? ViewModelShowGift.getValue() : null;


                    // read safeUnbox(ViewModel.getShowGift().getValue())
                    booleanVZvisibleJavaLangBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowGiftGetValueJavaLangBoolean);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // cl and v receive the same visibility value with the same extra arguments, so
                // they always animate in step.
                com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.cl, booleanVZvisibleJavaLangBooleanValueBoolean, false, false, true);
                com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.v, booleanVZvisibleJavaLangBooleanValueBoolean, false, false, true);
        }
        // Click handlers depend only on the view model object, so they are re-attached only when
        // bit 0x10 or 0x20 is set, not on value changes.
        if ((dirtyFlags & 0x30L) != 0) {

                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, ViewModel, null);
                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivX, ViewModel, null);
                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvBalance, ViewModel, null);
                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.v, ViewModel, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // All three owner views update together from the single roomOwnerInfo read; with
                // no owner info the frame id passed is 0.
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, avataravatarJavaLangStringAvatarAndroidRoomUserInfoBieEntity, 0);
                com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView3, ViewModelRoomOwnerInfoGetAvatarFrameAvatarFramejavaLangInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nicknamejavaLangStringNicknameAndroidRoomUserInfoBieEntity);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Runs on balance, view model or invalidate bits; a null balance value is passed
                // straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, ViewModelBalanceGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Runs on giftCount, view model or invalidate bits, with the text built in the
                // 0x34 read block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, giftZandroidTextTextViewAndroidExpressionGiftZ);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.roomOwnerInfo
        flag 2 (0x4L): viewModel.giftCount
        flag 3 (0x8L): viewModel.showGift
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

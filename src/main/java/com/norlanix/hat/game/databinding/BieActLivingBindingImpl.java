/*
 * Binds the live-room screen layout to a RoomUserInfoBieEntity item and an ActBieLivingVm view
 * model, pushing their values into its views and into six included child bindings. Setters and
 * observable callbacks only set bits in a shared dirty-flag word under the object lock and request
 * a rebind. executeBindings later takes and clears that word, reads only the values whose bits are
 * set, re-registers listeners on the observables it reads, and applies the results through the
 * VBAdapterKt and IVBAdapterKt adapters. The child bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one, so a full refresh also
 * reaches the included layouts.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.aadw.VBAdapterKt;

/**
 * Concrete binding for this layout. The view fields, mItem and mViewModel it fills and reads are
 * inherited. Views that have no inherited field are kept in the private mboundView fields below.
 */
public class BieActLivingBindingImpl extends BieActLivingBinding  {

    /**
     * Describes the included layouts. The root at slot 0 holds two includes bound into slots 39
     * and 40. The view at slot 26 holds four includes of the same ballistic layout in slots 35 to
     * 38.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to a slot from 41 to 66, so mapBindings can store those views in
     * the same array as the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 67 here must equal the slot count passed to mapBindings in the public constructor,
        // because both size and index the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(0, 
            new String[] {"bie_audience_living", "bie_send_gift_living"},
            new int[] {39, 40},
            new int[] {com.norlanix.hat.game.R.layout.bie_audience_living,
                com.norlanix.hat.game.R.layout.bie_send_gift_living});
        // Slot 26 is the LinearLayout that the constructor casts to llGiftList, so all four
        // ballistic bindings sit inside it. Slot 38 becomes clBallistic1 and slot 35 becomes
        // clBallistic4, the reverse of the order in which they are listed here.
        sIncludes.setIncludes(26, 
            new String[] {"bie_layout_live_gift_ballistic", "bie_layout_live_gift_ballistic", "bie_layout_live_gift_ballistic", "bie_layout_live_gift_ballistic"},
            new int[] {35, 36, 37, 38},
            new int[] {com.norlanix.hat.game.R.layout.bie_layout_live_gift_ballistic,
                com.norlanix.hat.game.R.layout.bie_layout_live_gift_ballistic,
                com.norlanix.hat.game.R.layout.bie_layout_live_gift_ballistic,
                com.norlanix.hat.game.R.layout.bie_layout_live_gift_ballistic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanix.hat.game.R.id.rv, 41);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.cl_root, 42);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.v2, 43);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_to_video_chat, 44);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.cl_input, 45);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_join_bg, 46);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_join_avatar, 47);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv_join_name, 48);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv_join, 49);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.v_edit, 50);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_send, 51);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.cl_to_gift, 52);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv_to_gift, 53);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_to_gift_icon, 54);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv_to_gift_diamond, 55);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_win, 56);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv_win, 57);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_avatar_win, 58);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_avatar_frame_win, 59);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.cl_entrance_vehicle, 60);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_entrance_vehicle, 61);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_avatar_entrance_vehicle, 62);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_avatar_frame_entrance_vehicle, 63);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.lav_living_gift_winning, 64);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.lav_progress, 65);
        // Slot 66 is the highest index, one below the 67 slots allocated above. A new entry
        // therefore needs the slot count raised in both places.
        sViewsWithIds.put(com.norlanix.hat.game.R.id.tv, 66);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view that draws the room owner's avatar frame, taken from roomOwnerInfo.avatarFrame.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Image view whose visibility follows viewModel.show.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Image view whose visibility follows the show-and-item flag, together with the other
     * gift-sender views.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Image view that draws the owner's avatar frame; its visibility follows showCall.
     */
    @NonNull
    private final android.widget.ImageView mboundView32;
    /**
     * Text view showing caromTiming as a string; it is visible only when both showCarom and show
     * are true.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Image view that is visible with show and takes its selected state from prohibition.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Builds the binding from an already inflated root. mapBindings walks the view tree and
     * returns a 67-element array in which each slot holds the view or included binding for that
     * index. The private constructor then casts the slots to their field types.
     */
    public BieActLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private BieActLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the number of local observable ids, matching cases 0
        // to 13 in onFieldChange. Each cast must match the object stored at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (com.tencent.qgame.animplayer.AnimView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) bindings[38]
            , (com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) bindings[37]
            , (com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) bindings[36]
            , (com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.EditText) bindings[29]
            , (com.norlanix.hat.game.databinding.BieAudienceLivingBinding) bindings[39]
            , (com.norlanix.hat.game.databinding.BieSendGiftLivingBinding) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[58]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[54]
            , (com.airbnb.lottie.LottieAnimationView) bindings[44]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[64]
            , (com.airbnb.lottie.LottieAnimationView) bindings[65]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            );
        // Clears the tag on each view found through the layout's binding markers. Views located
        // only through sViewsWithIds (slots 41 and up) are not cleared here.
        this.av.setTag(null);
        this.clAvatar.setTag(null);
        // Registering the included bindings as contained ties them to this parent. The two
        // root-level includes are registered the same way further down.
        setContainedBinding(this.clBallistic1);
        setContainedBinding(this.clBallistic2);
        setContainedBinding(this.clBallistic3);
        setContainedBinding(this.clBallistic4);
        this.clEt.setTag(null);
        this.clJoin.setTag(null);
        this.clProgress.setTag(null);
        this.clWin.setTag(null);
        this.et.setTag(null);
        setContainedBinding(this.iAudience);
        setContainedBinding(this.iGift);
        this.ivAvatar.setTag(null);
        this.ivAvatarFrameGift.setTag(null);
        this.ivAvatarGift.setTag(null);
        this.ivAvatarToCall.setTag(null);
        this.ivCarom.setTag(null);
        this.ivCaromGift.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGame.setTag(null);
        this.ivGift.setTag(null);
        this.ivHongChun.setTag(null);
        this.ivKing.setTag(null);
        this.ivProduct.setTag(null);
        this.ivShow.setTag(null);
        this.ivX.setTag(null);
        this.llGiftList.setTag(null);
        // Root view from slot 0; it has a private field because no inherited field exists for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMessage.setTag(null);
        this.tvAudienceCount.setTag(null);
        this.tvAvatarGift.setTag(null);
        this.tvEdit.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTipToVideoChat.setTag(null);
        // Stores this binding on the root view. invalidateAll then replaces the all-ones initial
        // value of the flag word with the single full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning only the full-rebind bit is enough. Every mask that executeBindings tests
        // against the stored flags includes 0x10000, so this one bit makes each of those blocks
        // run.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated before requestRebind, so the single scheduled pass also
        // refreshes them when executeBindingsOn reaches them.
        clBallistic4.invalidateAll();
        clBallistic3.invalidateAll();
        clBallistic2.invalidateAll();
        clBallistic1.invalidateAll();
        iAudience.invalidateAll();
        iGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding has any dirty bit, or any of the six children
        // reports pending work. The children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBallistic4.hasPendingBindings()) {
            return true;
        }
        if (clBallistic3.hasPendingBindings()) {
            return true;
        }
        if (clBallistic2.hasPendingBindings()) {
            return true;
        }
        if (clBallistic1.hasPendingBindings()) {
            return true;
        }
        if (iAudience.hasPendingBindings()) {
            return true;
        }
        if (iGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter keyed by BR id. item and viewModel are accepted, cast and stored, and the
        // method returns true. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.RoomUserInfoBieEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.ActBieLivingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomUserInfoBieEntity Item) {
        // Stores the item and sets bit 0x4000. That bit is tested by the item block, by the show
        // block (because show-and-item depends on it) and by the outer read section. Observers of
        // this binding are then told, and a rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm ViewModel) {
        // Same pattern with bit 0x8000. Every view-model mask contains that bit, so a new view
        // model causes all its observables to be reread and re-registered. Listeners move from the
        // old instances to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the six children as well. Without an owner, the LiveData values
        // show and liveRoomEntity are read during a pass but not observed for later changes.
        super.setLifecycleOwner(lifecycleOwner);
        clBallistic4.setLifecycleOwner(lifecycleOwner);
        clBallistic3.setLifecycleOwner(lifecycleOwner);
        clBallistic2.setLifecycleOwner(lifecycleOwner);
        clBallistic1.setLifecycleOwner(lifecycleOwner);
        iAudience.setLifecycleOwner(lifecycleOwner);
        iGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered source by its local id. Ids 0, 3, 9, 10, 11 and 13
        // belong to the included bindings; the rest are the ids given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A return of true means a rebind is
        // wanted, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIAudience((com.norlanix.hat.game.databinding.BieAudienceLivingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRoomOwnerInfoFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCaromTiming((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeClBallistic1((com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRoomOwnerInfo((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCarom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelProhibition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLiveRoomEntity((androidx.lifecycle.MutableLiveData<com.norlanix.hat.game.entity.LiveRoomEntityBie>) object, fieldId);
            case 9 :
                return onChangeIGift((com.norlanix.hat.game.databinding.BieSendGiftLivingBinding) object, fieldId);
            case 10 :
                return onChangeClBallistic4((com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) object, fieldId);
            case 11 :
                return onChangeClBallistic3((com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) object, fieldId);
            case 12 :
                return onChangeViewModelShowCall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeClBallistic2((com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all; a notification for a single property id returns
     * false and schedules nothing. Bit 0x1 is in no mask that executeBindings tests. It only makes
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeIAudience(com.norlanix.hat.game.databinding.BieAudienceLivingBinding IAudience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x18012. A follow change therefore rereads roomOwnerInfo and follow and
     * updates ivFollow, but skips the avatar reads guarded by 0x18010.
     */
    private boolean onChangeViewModelRoomOwnerInfoFollow(androidx.databinding.ObservableBoolean ViewModelRoomOwnerInfoFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the carom-timing read and the text of mboundView7.
     */
    private boolean onChangeViewModelCaromTiming(androidx.databinding.ObservableInt ViewModelCaromTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like the other child-binding bits, is not tested in executeBindings.
     */
    private boolean onChangeClBallistic1(com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding ClBallistic1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 runs the whole owner block. The new entity's follow observable is re-registered,
     * and its avatar and frame are reapplied.
     */
    private boolean onChangeViewModelRoomOwnerInfo(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> ViewModelRoomOwnerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rereads showCarom and recomputes the three carom views. When showCarom is true,
     * show is reread as well.
     */
    private boolean onChangeViewModelShowCarom(androidx.databinding.ObservableBoolean ViewModelShowCarom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in three masks. A show change therefore reaches the fourteen show-driven
     * calls, the four gift-sender views and the three carom views.
     */
    private boolean onChangeViewModelShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only refreshes the selected state of mboundView9.
     */
    private boolean onChangeViewModelProhibition(androidx.databinding.ObservableBoolean ViewModelProhibition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes ivAvatar and tvNickname from the current room entity.
     */
    private boolean onChangeViewModelLiveRoomEntity(androidx.lifecycle.MutableLiveData<com.norlanix.hat.game.entity.LiveRoomEntityBie> ViewModelLiveRoomEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is not tested in executeBindings; it only marks pending work.
     */
    private boolean onChangeIGift(com.norlanix.hat.game.databinding.BieSendGiftLivingBinding IGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is not tested in executeBindings; it only marks pending work.
     */
    private boolean onChangeClBallistic4(com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding ClBallistic4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is not tested in executeBindings; it only marks pending work.
     */
    private boolean onChangeClBallistic3(com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding ClBallistic3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the visibility of the three video-call views.
     */
    private boolean onChangeViewModelShowCall(androidx.databinding.ObservableBoolean ViewModelShowCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is not tested in executeBindings; it only marks pending work.
     */
    private boolean onChangeClBallistic2(com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding ClBallistic2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flag word under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost. Bits 17 to 20 are added
        // only to this local copy, to record which branch of show and showCarom was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item and viewModel are read once into locals, so the whole pass works from a single pair
        // of values.
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity item = mItem;
        com.norlanix.hat.game.bon.ActBieLivingVm viewModel = mViewModel;
        // These defaults are what the views receive when a source is null: 0 for frames, null for
        // strings and false for flags.
        int itemAvatarFrame = 0;
        java.lang.String postItemAvatar = null;
        java.lang.String postItemGift = null;
        java.lang.String viewModelRoomOwnerInfoAvatar = null;
        int viewModelRoomOwnerInfoAvatarFrame = 0;
        java.lang.String stringValueOfViewModelCaromTiming = null;
        boolean viewModelRoomOwnerInfoFollowGet = false;
        androidx.databinding.ObservableBoolean viewModelRoomOwnerInfoFollow = null;
        androidx.databinding.ObservableInt viewModelCaromTiming = null;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RoomUserInfoBieEntity> viewModelRoomOwnerInfo = null;
        com.norlanix.hat.game.entity.RoomUserInfoBieEntity viewModelRoomOwnerInfoGet = null;
        java.lang.String viewModelLiveRoomEntityAvatar = null;
        androidx.databinding.ObservableBoolean viewModelShowCarom = null;
        boolean viewModelShowCaromGet = false;
        com.norlanix.hat.game.entity.LiveRoomEntityBie viewModelLiveRoomEntityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShow = null;
        java.lang.String viewModelLiveRoomEntityNickName = null;
        java.lang.Boolean viewModelShowGetJavaLangBoolean = null;
        boolean viewModelShowGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCall = null;
        boolean viewModelShowCallGet = false;
        androidx.lifecycle.MutableLiveData<com.norlanix.hat.game.entity.LiveRoomEntityBie> viewModelLiveRoomEntity = null;
        androidx.databinding.ObservableBoolean viewModelProhibition = null;
        boolean viewModelProhibitionGet = false;
        // showCarom && show
        boolean viewModelShowCarom1 = false;
        // show && item != null
        boolean viewModelShowItem = false;

        // Runs on an item change or a full rebind. A null item leaves frame 0 and a null avatar
        // and gift, and these defaults are still applied to the gift views.
        if ((dirtyFlags & 0x14000L) != 0) {
                if (item != null) {
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                    // read item.avatar
                    postItemAvatar = item.getAvatar();
                    // read item.gift
                    postItemGift = item.getGift();
                }
        }
        // Union of every view-model mask plus the item bit, which is included because the show
        // block is also dirtied by item. When none of these bits is set, the whole read section is
        // skipped.
        if ((dirtyFlags & 0x1d1f6L) != 0) {
            // Example: a caromTiming field holding 12 gives the string "12"; a null view model or
            // a null field gives "0".
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.caromTiming
                    viewModelCaromTiming = viewModel.getCaromTiming();
                }
                // Re-registering local id 2 moves the listener to the current observable, so a
                // replaced caromTiming field is still observed.
                updateRegistration(2, viewModelCaromTiming);
                // read viewModel.caromTiming.get()
                stringValueOfViewModelCaromTiming = "" + (viewModelCaromTiming != null ? viewModelCaromTiming.get() : 0);
            }
            // Owner chain: roomOwnerInfo (id 4), then its entity, then the entity's follow
            // observable (id 1). Each step stops on null, which leaves follow false.
            if ((dirtyFlags & 0x18012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roomOwnerInfo
                    viewModelRoomOwnerInfo = viewModel.getRoomOwnerInfo();
                }
                updateRegistration(4, viewModelRoomOwnerInfo);

                if (viewModelRoomOwnerInfo != null) {
                    // read viewModel.roomOwnerInfo.get()
                    viewModelRoomOwnerInfoGet = viewModelRoomOwnerInfo.get();
                }

                if (viewModelRoomOwnerInfoGet != null) {
                    // read viewModel.roomOwnerInfo.get().getFollow()
                    viewModelRoomOwnerInfoFollow = viewModelRoomOwnerInfoGet.getFollow();
                }
                // Registering follow even when it is null detaches the listener from a previous
                // owner's follow field.
                updateRegistration(1, viewModelRoomOwnerInfoFollow);

                if (viewModelRoomOwnerInfoFollow != null) {
                    // read viewModel.roomOwnerInfo.get().getFollow().get()
                    viewModelRoomOwnerInfoFollowGet = viewModelRoomOwnerInfoFollow.get();
                }
                // Avatar and frame are reread only when the owner field, the view model or a full
                // rebind is dirty, not on a follow-only change. This matches the apply step
                // further down.
                if ((dirtyFlags & 0x18010L) != 0 && viewModelRoomOwnerInfoGet != null) {
                    // read viewModel.roomOwnerInfo.get().getAvatar()
                    viewModelRoomOwnerInfoAvatar = viewModelRoomOwnerInfoGet.getAvatar();
                    // read viewModel.roomOwnerInfo.get().getAvatarFrame()
                    viewModelRoomOwnerInfoAvatarFrame = viewModelRoomOwnerInfoGet.getAvatarFrame();
                }
            }
            // Also dirtied by show (0x40), because the carom views depend on both values.
            if ((dirtyFlags & 0x18060L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCarom
                    viewModelShowCarom = viewModel.getShowCarom();
                }
                updateRegistration(5, viewModelShowCarom);

                if (viewModelShowCarom != null) {
                    // read viewModel.showCarom.get()
                    viewModelShowCaromGet = viewModelShowCarom.get();
                }
                // Records the branch taken. Bit 20 is set when showCarom is true, so show is read
                // next; bit 19 is set otherwise, and the show read can be skipped.
                if (viewModelShowCaromGet) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Dirtied by show, item, view model or full rebind. show is LiveData, so it is
            // registered through updateLiveDataRegistration.
            if ((dirtyFlags & 0x1c040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.getShow();
                }
                updateLiveDataRegistration(6, viewModelShow);

                if (viewModelShow != null) {
                    // read viewModel.show.getValue()
                    viewModelShowGetJavaLangBoolean = viewModelShow.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides the
                // show-driven views. The boxed value is kept separately for ivShow's selected
                // state.
                viewModelShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGetJavaLangBoolean);
                if (viewModelShowGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // A null view model or field leaves prohibition false.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.prohibition
                    viewModelProhibition = viewModel.getProhibition();
                }
                updateRegistration(7, viewModelProhibition);

                if (viewModelProhibition != null) {
                    // read viewModel.prohibition.get()
                    viewModelProhibitionGet = viewModelProhibition.get();
                }
            }
            // A null LiveData or a null value leaves nickname and avatar null, and those nulls are
            // still applied.
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveRoomEntity
                    viewModelLiveRoomEntity = viewModel.getLiveRoomEntity();
                }
                updateLiveDataRegistration(8, viewModelLiveRoomEntity);

                if (viewModelLiveRoomEntity != null) {
                    // read viewModel.liveRoomEntity.getValue()
                    viewModelLiveRoomEntityGet = viewModelLiveRoomEntity.getValue();
                }

                if (viewModelLiveRoomEntityGet != null) {
                    // read viewModel.liveRoomEntity.getValue().getNickName()
                    viewModelLiveRoomEntityNickName = viewModelLiveRoomEntityGet.getNickName();
                    // read viewModel.liveRoomEntity.getValue().getAvatar()
                    viewModelLiveRoomEntityAvatar = viewModelLiveRoomEntityGet.getAvatar();
                }
            }
            // A null view model or field leaves showCall false, which hides the call views.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCall
                    viewModelShowCall = viewModel.getShowCall();
                }
                updateRegistration(12, viewModelShowCall);

                if (viewModelShowCall != null) {
                    // read viewModel.showCall.get()
                    viewModelShowCallGet = viewModelShowCall.get();
                }
            }
        }

        // When showCarom is true, show must be known in order to compute showCarom && show, even
        // if the show block was skipped. Example: with only 0x20 dirty, mask 0x1c040 does not
        // match, so show is read here.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.getShow();
                }
                updateLiveDataRegistration(6, viewModelShow);

                if (viewModelShow != null) {
                    // read viewModel.show.getValue()
                    viewModelShowGetJavaLangBoolean = viewModelShow.getValue();
                }
                viewModelShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGetJavaLangBoolean);
            // The show branch bits are set only when the show mask is dirty, because the
            // gift-sender views are not updated otherwise.
            if ((dirtyFlags & 0x1c040L) != 0) {
                if (viewModelShowGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x18060L) != 0) {
            // Example: showCarom true and show true gives true. showCarom false gives false
            // without consulting show, which may still hold its default.
            viewModelShowCarom1 = viewModelShowCaromGet ? viewModelShowGet : false;
        }
        // True only when show is true and an item is set. Example: show true with a null item
        // gives false, which hides the four gift-sender views.
        viewModelShowItem = (dirtyFlags & 0x40000L) != 0 && item != null;
        if ((dirtyFlags & 0x1c040L) == 0 || !viewModelShowGet) {
            viewModelShowItem = false;
        }
        // batch finished
        if ((dirtyFlags & 0x18040L) != 0) {
            // Views that follow show each receive the unboxed flag. ivShow instead gets the boxed
            // value, which may be null, as its selected state.
            VBAdapterKt.setAnimViewBieVisibility(this.av, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.clJoin, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivGame, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivGift, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivHongChun, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivKing, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivProduct, viewModelShowGet, false, false, false);
            VBAdapterKt.setViewBieSelected(this.ivShow, viewModelShowGetJavaLangBoolean);
            VBAdapterKt.setAnimViewBieVisibility(this.llGiftList, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView18, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView9, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.rvMessage, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.tvAudienceCount, viewModelShowGet, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.tvEdit, viewModelShowGet, false, false, false);
        }
        // Applied only on a full rebind, because these values depend on no variable: status-bar
        // margins for three views, and an input hint built from a string resource with "..."
        // appended.
        if ((dirtyFlags & 0x10000L) != 0) {
            VBAdapterKt.marginBieStatusBar(this.clAvatar, true);
            VBAdapterKt.marginBieStatusBar(this.clWin, true);
            this.et.setHint(this.et.getResources().getString(com.norlanix.hat.game.R.string.bie_message) + "...");
            VBAdapterKt.marginBieStatusBar(this.ivX, true);
        }
        // Runs when the view model is replaced or on a full rebind. The click handlers receive the
        // view model, and both root-level includes get it before they are executed at the end of
        // this pass.
        if ((dirtyFlags & 0x18000L) != 0) {
            VBAdapterKt.setViewBieOnClick(this.clEt, viewModel, null);
            VBAdapterKt.setViewBieOnClick(this.clProgress, viewModel, null);
            this.iAudience.setViewModel(viewModel);
            this.iGift.setViewModel(viewModel);
            VBAdapterKt.setViewBieOnClick(this.ivShow, viewModel, 0L);
        }
        // Owner avatar and nickname from the current room entity; null values are passed through
        // unchanged.
        if ((dirtyFlags & 0x18100L) != 0) {
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, viewModelLiveRoomEntityAvatar, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelLiveRoomEntityNickName);
        }
        // Gift-sender frame, avatar and gift text from the item.
        if ((dirtyFlags & 0x14000L) != 0) {
                com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrameGift, itemAvatarFrame);
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatarGift, postItemAvatar, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatarGift, postItemGift);
        }
        // Applies the show-and-item flag computed above to the four gift-sender views.
        if ((dirtyFlags & 0x1c040L) != 0) {
            VBAdapterKt.setAnimViewBieVisibility(this.ivAvatarFrameGift, viewModelShowItem, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivAvatarGift, viewModelShowItem, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView23, viewModelShowItem, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.tvAvatarGift, viewModelShowItem, false, false, false);
        }
        // The three call views share the showCall flag and the same extra adapter arguments.
        if ((dirtyFlags & 0x19000L) != 0) {
                VBAdapterKt.setAnimViewBieVisibility(this.ivAvatarToCall, viewModelShowCallGet, true, true, false);
                VBAdapterKt.setAnimViewBieVisibility(this.mboundView32, viewModelShowCallGet, true, true, false);
                VBAdapterKt.setAnimViewBieVisibility(this.tvTipToVideoChat, viewModelShowCallGet, true, true, false);
        }
        // The owner's avatar goes to ivAvatarToCall, and the same frame value is drawn on two
        // image views.
        if ((dirtyFlags & 0x18010L) != 0) {
                com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatarToCall, viewModelRoomOwnerInfoAvatar, 0);
                com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView13, viewModelRoomOwnerInfoAvatarFrame);
                com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView32, viewModelRoomOwnerInfoAvatarFrame);
        }
        // The carom views use the combined showCarom && show value.
        if ((dirtyFlags & 0x18060L) != 0) {
            VBAdapterKt.setAnimViewBieVisibility(this.ivCarom, viewModelShowCarom1, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.ivCaromGift, viewModelShowCarom1, false, false, false);
            VBAdapterKt.setAnimViewBieVisibility(this.mboundView7, viewModelShowCarom1, false, false, false);
        }
        // Selected state mirrors the owner's follow flag; it is false when any link in the chain
        // is null.
        if ((dirtyFlags & 0x18012L) != 0) {
            VBAdapterKt.setViewBieSelected(this.ivFollow, viewModelRoomOwnerInfoFollowGet);
        }
        // Text is "0" when caromTiming is unavailable.
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfViewModelCaromTiming);
        }
        // Selected state mirrors prohibition; the visibility of this view is set by the show
        // block.
        if ((dirtyFlags & 0x18080L) != 0) {
            VBAdapterKt.setViewBieSelected(this.mboundView9, viewModelProhibitionGet);
        }

        // Children run after this binding has passed the view model to iAudience and iGift, so
        // they bind against the current value in the same pass.
        executeBindingsOn(clBallistic4);
        executeBindingsOn(clBallistic3);
        executeBindingsOn(clBallistic2);
        executeBindingsOn(clBallistic1);
        executeBindingsOn(iAudience);
        executeBindingsOn(iGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iAudience
        flag 1 (0x2L): viewModel.roomOwnerInfo.follow
        flag 2 (0x4L): viewModel.caromTiming
        flag 3 (0x8L): clBallistic1
        flag 4 (0x10L): viewModel.roomOwnerInfo
        flag 5 (0x20L): viewModel.showCarom
        flag 6 (0x40L): viewModel.show
        flag 7 (0x80L): viewModel.prohibition
        flag 8 (0x100L): viewModel.liveRoomEntity
        flag 9 (0x200L): iGift
        flag 10 (0x400L): clBallistic4
        flag 11 (0x800L): clBallistic3
        flag 12 (0x1000L): viewModel.showCall
        flag 13 (0x2000L): clBallistic2
        flag 14 (0x4000L): item
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): full rebind
        flag 17 (0x20000L): viewModel.show.getValue() is false
        flag 18 (0x40000L): viewModel.show.getValue() is true
        flag 19 (0x80000L): viewModel.showCarom.get() is false
        flag 20 (0x100000L): viewModel.showCarom.get() is true
    flag mapping end*/
}

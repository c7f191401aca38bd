/*
 * Implements the video-chat screen binding. It locates the views of bie_video_chat_base, keeps a
 * bit mask of which inputs changed, and copies values from the item and the view model into the
 * views. Setting a variable, or a change in one of nine observed view-model properties, ORs a flag
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask under
 * the object lock and refreshes only the views whose inputs are flagged. Observers are
 * re-registered whenever the view model changes. The included gift binding iGift receives the same
 * view model and lifecycle owner and is executed at the end of each pass.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

public class BieVideoChatBaseBindingImpl extends BieVideoChatBaseBinding  {

    /**
     * Records that root index 0 holds one include of bie_send_gift_video, whose binding lands in
     * slot 21 of the 27-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no expressions to slots 22 to 26; mapBindings finds these
     * views by id rather than by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"bie_send_gift_video"},
            new int[] {21},
            new int[] {com.norlanix.hat.game.R.layout.bie_send_gift_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanix.hat.game.R.id.fl_local_video, 22);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_mic_mute, 23);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.iv_x, 24);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.ll, 25);
        sViewsWithIds.put(com.norlanix.hat.game.R.id.av, 26);
    }
    /**
     * The root view and three bound views that the base class exposes no field for, so they are
     * reachable only through these private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatarFrame;
    @NonNull
    private final android.widget.ImageView ivTipBg;
    @NonNull
    private final android.widget.TextView tvCaromTiming;

    /**
     * Collects the views under root into a 27-slot array before the private constructor casts each
     * slot into its field.
     */
    public BieVideoChatBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BieVideoChatBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the base constructor's parameter order; 9 is the number of
        // observable local fields, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.tencent.qgame.animplayer.AnimView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.norlanix.hat.base.custom.DragBieSmallLay) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (com.norlanix.hat.game.databinding.BieSendGiftVideoBinding) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Views found through their layout tag have that tag cleared after mapping; the id-mapped
        // views from sViewsWithIds are never tagged, so they are skipped here.
        this.clAvatar.setTag(null);
        this.dsl.setTag(null);
        // Registers iGift as a child binding so it follows this binding's lifecycle.
        setContainedBinding(this.iGift);
        this.ivAvatar.setTag(null);
        this.ivCarom.setTag(null);
        this.ivCaromGift.setTag(null);
        this.ivChangeCamera.setTag(null);
        this.ivFollow.setTag(null);
        this.ivGift.setTag(null);
        this.ivMute.setTag(null);
        this.ivProduct.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivTipBg = (android.widget.ImageView) bindings[14];
        this.ivTipBg.setTag(null);
        this.tvCaromTiming = (android.widget.TextView) bindings[20];
        this.tvCaromTiming.setTag(null);
        this.ivAvatarFrame = (android.widget.ImageView) bindings[6];
        this.ivAvatarFrame.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTip.setTag(null);
        this.tvTipLock.setTag(null);
        this.v.setTag(null);
        this.vTip.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 11 and schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Flag 0x800 is contained in every mask that executeBindings tests, so on its own it forces
     * every block to run. It is also the only flag that applies marginBieStatusBar to clAvatar.
     * iGift is invalidated too, so its views are refreshed in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        iGift.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any flag set or when iGift has pending bindings
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout does not use, so callers
     * can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 9 (0x200) appears only in mask 0xa00, so a new item refreshes avatar, avatar frame and
     * nickname without re-reading any view-model property.
     */
    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Flag 10 (0x400) is in every view-model mask, so a new view model re-reads and re-registers
     * all nine observed properties and rebinds the click handlers and iGift.
     */
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to iGift so LiveData used in the included layout is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iGift.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true makes the base class request a rebind, and an unknown id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaromTiming((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIGift((com.norlanix.hat.game.databinding.BieSendGiftVideoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelGiftCaromData((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.GiftBieEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowCarom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set flag 0; notifications carrying a specific
     * property id are ignored and return false. Every handler below follows the same pattern with
     * its own flag.
     */
    private boolean onChangeViewModelCaromTiming(androidx.databinding.ObservableInt ViewModelCaromTiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) is in none of the masks in executeBindings, so it only makes hasPendingBindings
     * report true until the next pass clears it.
     */
    private boolean onChangeIGift(com.norlanix.hat.game.databinding.BieSendGiftVideoBinding IGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCaromData(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.GiftBieEntity> ViewModelGiftCaromData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollow(androidx.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCarom(androidx.databinding.ObservableBoolean ViewModelShowCarom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTip(androidx.databinding.ObservableBoolean ViewModelShowTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. A change that arrives while views are being
     * updated therefore sets a fresh flag and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        int itemAvatarFrame = 0;
        com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm viewModel = mViewModel;
        boolean safeUnboxVmShowGiftGetValue = false;
        boolean vmShowCaromGetGet = false;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.GiftBieEntity> vmGiftCaromDataGet = null;
        com.norlanix.hat.game.entity.GiftBieEntity vmGiftCaromDataGetGet = null;
        java.lang.String vmGiftCaromDataGetIconUrl = null;
        java.lang.Boolean vmIsMuteGetValue = null;
        androidx.databinding.ObservableBoolean vmShowTipGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowGiftGet = null;
        androidx.databinding.ObservableInt vmCaromTimingGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDurationGet = null;
        java.lang.String vmDurationGetGet = null;
        androidx.databinding.ObservableBoolean vmShowCaromGet = null;
        androidx.databinding.ObservableBoolean vmFollowGet = null;
        int vmCaromTimingGetGet = 0;
        java.lang.String vmCaromTimingGetGetInt = null;
        boolean vmFollowGetGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMuteGet = null;
        boolean vmShowTipGetGet = false;
        java.lang.Boolean vmShowGiftGetValue = null;

        // Item fields are read only when the item flag or the full-refresh flag is set; a null
        // item leaves avatar and nickname null and the frame 0.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
        }
        // 0xdfb covers every view-model flag plus 0x400 and 0x800, skipping only the iGift and
        // item flags, so a change that touches only the item bypasses all view-model reads.
        if ((dirtyFlags & 0xdfbL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caromTiming
                        vmCaromTimingGet = viewModel.getCaromTiming();
                    }
                    // Registering even a null observable matters: it removes the listener from the
                    // previous view model's field, so stale objects stop triggering rebinds.
                    updateRegistration(0, vmCaromTimingGet);


                    // The string conversion below turns the int into text. For example,
                    // caromTiming holding 5 yields "5", and with no view model or no observable
                    // the default 0 yields "0".
                    if (vmCaromTimingGet != null) {
                        // read viewModel.caromTiming.get()
                        vmCaromTimingGetGet = vmCaromTimingGet.get();
                    }
                    // read ("") + (viewModel.caromTiming.get())
                    vmCaromTimingGetGetInt = ("") + (vmCaromTimingGetGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        vmDurationGet = viewModel.getDuration();
                    }
                    // Each property gets its own slot, so replacing one observable drops only that
                    // slot's old listener.
                    updateRegistration(1, vmDurationGet);


                    if (vmDurationGet != null) {
                        // read viewModel.duration.get()
                        vmDurationGetGet = vmDurationGet.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCaromData
                        vmGiftCaromDataGet = viewModel.getGiftCaromData();
                    }
                    updateRegistration(3, vmGiftCaromDataGet);


                    if (vmGiftCaromDataGet != null) {
                        // read viewModel.giftCaromData.get()
                        vmGiftCaromDataGetGet = vmGiftCaromDataGet.get();
                    }


                    // A null gift entity leaves the icon URL null when it is passed to
                    // ivCaromGift.
                    if (vmGiftCaromDataGetGet != null) {
                        // read viewModel.giftCaromData.get().iconUrl
                        vmGiftCaromDataGetIconUrl = vmGiftCaromDataGetGet.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMute
                        vmIsMuteGet = viewModel.isMute();
                    }
                    // LiveData slots use a separate registration, which observes only while a
                    // lifecycle owner is set.
                    updateLiveDataRegistration(4, vmIsMuteGet);


                    if (vmIsMuteGet != null) {
                        // read viewModel.isMute.getValue()
                        vmIsMuteGetValue = vmIsMuteGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follow
                        vmFollowGet = viewModel.getFollow();
                    }
                    updateRegistration(5, vmFollowGet);


                    if (vmFollowGet != null) {
                        // read viewModel.follow.get()
                        vmFollowGetGet = vmFollowGet.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCarom
                        vmShowCaromGet = viewModel.getShowCarom();
                    }
                    updateRegistration(6, vmShowCaromGet);


                    if (vmShowCaromGet != null) {
                        // read viewModel.showCarom.get()
                        vmShowCaromGetGet = vmShowCaromGet.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTip
                        vmShowTipGet = viewModel.getShowTip();
                    }
                    updateRegistration(7, vmShowTipGet);


                    if (vmShowTipGet != null) {
                        // read viewModel.showTip.get()
                        vmShowTipGetGet = vmShowTipGet.get();
                    }
            }
            // A missing view model, LiveData or value is unboxed by safeUnbox to false, so v then
            // receives false.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGift
                        vmShowGiftGet = viewModel.getShowGift();
                    }
                    updateLiveDataRegistration(8, vmShowGiftGet);


                    if (vmShowGiftGet != null) {
                        // read viewModel.showGift.getValue()
                        vmShowGiftGetValue = vmShowGiftGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGift.getValue())
                    safeUnboxVmShowGiftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowGiftGetValue);
            }
        }
        // Runs only after invalidateAll, because no setter or change handler sets 0x800.
        if ((dirtyFlags & 0x800L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.clAvatar, true);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Handlers are rebound whenever the view model changes; ivChangeCamera and ivGift pass
            // 0 as the third argument where the others pass null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.dsl, viewModel, null);
            // Handing over the view model before executeBindingsOn(iGift) at the end lets the
            // included layout bind with it in this same pass.
            this.iGift.setViewModel(viewModel);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivCarom, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivChangeCamera, viewModel, (long) 0);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivFollow, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivGift, viewModel, (long) 0);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivProduct, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivReport, viewModel, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.v, viewModel, null);
        }
        // Uses the values read in the first item block; with a null item the avatar URL and
        // nickname are null and the frame resource is 0.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, itemAvatarFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
        }
        // One showCarom value drives three views; only the call for ivCarom differs, in its last
        // argument.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivCarom, vmShowCaromGetGet, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivCaromGift, vmShowCaromGetGet, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvCaromTiming, vmShowCaromGetGet, false, false, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivCaromGift, vmGiftCaromDataGetIconUrl, 0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // vmFollowGetGet defaults to false when the view model or its follow field is null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivFollow, vmFollowGetGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // vmIsMuteGetValue stays a Boolean here and is null when the view model, the LiveData
            // or its value is missing.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivMute, vmIsMuteGetValue);
        }
        // All four tip views share the showTip value and identical arguments.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivTipBg, vmShowTipGetGet, true, true, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvTip, vmShowTipGetGet, true, true, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvTipLock, vmShowTipGetGet, true, true, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.vTip, vmShowTipGetGet, true, true, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaromTiming, vmCaromTimingGetGetInt);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null duration field or value leaves tvDuration's text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmDurationGetGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.v, safeUnboxVmShowGiftGetValue, false, false, false);
        }
        // Runs the included binding's pending work last, after it has received the view model
        // above.
        executeBindingsOn(iGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caromTiming
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): iGift
        flag 3 (0x8L): viewModel.giftCaromData
        flag 4 (0x10L): viewModel.isMute
        flag 5 (0x20L): viewModel.follow
        flag 6 (0x40L): viewModel.showCarom
        flag 7 (0x80L): viewModel.showTip
        flag 8 (0x100L): viewModel.showGift
        flag 9 (0x200L): item
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

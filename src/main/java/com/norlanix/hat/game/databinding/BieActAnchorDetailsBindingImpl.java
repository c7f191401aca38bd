/*
 * Fills the bie_act_anchor_details views from an AnchorDetailsBieEntity item and a
 * BaseBieClickListenerVM, using dirty-flag bits so only changed parts are redrawn. Setters and the
 * item.follow observer set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the object lock, reads the needed values and pushes them to views
 * through aadw adapter functions. The bits are 0x1 for follow changed, 0x2 for item replaced, 0x8
 * for view model replaced and 0x10 for full invalidate. The constructor maps 40 view slots, clears
 * binding tags and invalidates, so the first pass binds every view.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActAnchorDetailsBindingImpl extends BieActAnchorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 13 to 39. Slots 0 to 12 hold
        // the root and the views that executeBindings writes to, and mapBindings uses this table
        // to place each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.cv_b, 14);
        sViewsWithIds.put(R.id.b, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.v, 18);
        sViewsWithIds.put(R.id.tv_to_fans, 19);
        sViewsWithIds.put(R.id.rv_top, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.iv1, 22);
        sViewsWithIds.put(R.id.tv2, 23);
        sViewsWithIds.put(R.id.iv2, 24);
        sViewsWithIds.put(R.id.vp, 25);
        sViewsWithIds.put(R.id.cv, 26);
        sViewsWithIds.put(R.id.fl_remote_video, 27);
        sViewsWithIds.put(R.id.iv_live_avatar, 28);
        sViewsWithIds.put(R.id.cl, 29);
        sViewsWithIds.put(R.id.tv_online2, 30);
        sViewsWithIds.put(R.id.tv_online3, 31);
        sViewsWithIds.put(R.id.iv_avatar, 32);
        sViewsWithIds.put(R.id.iv_report, 33);
        sViewsWithIds.put(R.id.iv_to_chat, 34);
        sViewsWithIds.put(R.id.cl_to_video_chat, 35);
        sViewsWithIds.put(R.id.lav_to_video_chat, 36);
        sViewsWithIds.put(R.id.ll, 37);
        sViewsWithIds.put(R.id.tv_to_video_chat_16, 38);
        sViewsWithIds.put(R.id.tv_to_video_chat_14, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public BieActAnchorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 40-element array, one entry per slot 0
        // to 39, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private BieActAnchorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single tracked observable, item.follow, registered as local field 0. Each
        // cast takes a fixed slot that must match the base constructor's parameter position; for
        // example, slot 15 becomes b and slot 29 becomes cl.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // The bound views' tags were needed only by mapBindings to locate them, so they are
        // cleared once the array is unpacked.
        this.iv.setTag(null);
        this.ivBack.setTag(null);
        this.ivFollow.setTag(null);
        // The root and slots 2 to 4 have no public field in the base class, so they are kept in
        // private fields here for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv.setTag(null);
        this.tvAnchorLine.setTag(null);
        this.tvId.setTag(null);
        this.tvNickname.setTag(null);
        this.tvProduct.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is part of every mask executeBindings
                // tests (0x13, 0x12, 0x18 and 0x10), so this single bit makes the next pass
                // refresh all views.
                mDirtyFlags = 0x10L;
        }
        // requestRebind only schedules executeBindings; the views change when that runs, not here.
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
        // Dispatches on the BR id. An unknown id stores nothing and returns false, and an object
        // of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorDetailsBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieAnchorDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorDetailsBieEntity Item) {
        // Bit 0x2 lies in the 0x12 and 0x13 masks, so the next pass rereads every item field,
        // re-registers item.follow and redraws the text, image, online and follow views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieAnchorDetails View) {
        // No dirty bit and no rebind request, so a new value has no visible effect by itself.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        // Bit 0x8 lies only in the 0x18 mask, so the next pass refreshes just ivBack's click
        // handler.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean that executeBindings registers from item.follow;
        // any other id is untracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFollow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFollow(androidx.databinding.ObservableBoolean ItemFollow, int fieldId) {
        // Only a change reported under BR._all sets bit 0x1 and returns true; other field ids
        // leave the flags unchanged.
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
        // Flags are copied and zeroed under the lock, so a change arriving while views update sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemFollow = false;
        java.lang.String itemUid = null;
        java.lang.String stringValueOfItemUid = null;
        java.lang.String itemInLine = null;
        int itemAvatarFrame = 0;
        java.lang.String itemRegionStr = null;
        androidx.databinding.ObservableBoolean itemFollow = null;
        com.norlanix.hat.game.entity.AnchorDetailsBieEntity item = mItem;
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        boolean itemOnlineEqual2 = false;
        boolean itemOnlineEqual0 = false;
        boolean itemOnlineEqual1 = false;
        int itemOnline = 0;
        java.lang.String itemNickName = null;
        java.lang.String itemChargePerMin = null;
        kotlin.jvm.functions.Function0 viewModelGetOnCloseClick = null;

        // 0x13 combines follow changed, item replaced and full invalidate, which are the cases
        // where the item or its follow value may differ.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null item the defaults remain: uid null yields "ID:null" through string
                // concatenation, online 0 makes itemOnlineEqual0 true, and every text becomes
                // null.
                if (item != null) {
                    // read item.uid
                    itemUid = item.getUid();
                    // read item.inLine
                    itemInLine = item.getInLine();
                    // read item.avatarFrame
                    itemAvatarFrame = item.getAvatarFrame();
                    // read item.regionStr
                    itemRegionStr = item.getRegionStr();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.chargePerMin
                    itemChargePerMin = item.getChargePerMin();
                }


                // read ("ID:") + (item.uid)
                stringValueOfItemUid = ("ID:") + (itemUid);
                // read item.online == 2
                itemOnlineEqual2 = (itemOnline) == (2);
                // read item.online == 1
                itemOnlineEqual1 = (itemOnline) == (1);
                // read item.online == 0
                itemOnlineEqual0 = (itemOnline) == (0);
            }

                    // Follow is read even when only bit 0x1 is set, because ivFollow needs its
                    // current value whenever that flag changes.
                    if (item != null) {
                        // read item.follow
                        itemFollow = item.getFollow();
                    }
                    // Points local field 0 at the current item's follow observable, so its later
                    // changes reach onFieldChange and set bit 0x1. When the item is replaced,
                    // listening moves from the old observable to the new one.
                    updateRegistration(0, itemFollow);


                // When follow is null, the selected value passed to ivFollow stays false.
                if (itemFollow != null) {
                    // read item.follow.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemFollow = itemFollow.get();
                }
        }
        // Bit 0x8 or 0x10; a null view model leaves the click handler null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnCloseClick()
                    viewModelGetOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // Exactly one online flag is true for online 0, 1 or 2. For example, online 1 passes true
        // only for mboundView3 and false for mboundView2 and mboundView4, and any other value
        // passes false to all three.
        if ((dirtyFlags & 0x12L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.iv, itemAvatarFrame);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView2, itemOnlineEqual0, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemOnlineEqual1, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView4, itemOnlineEqual2, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemRegionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorLine, itemInLine);
            // Receives the prefixed uid built above; for example, uid "123" is shown as "ID:123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stringValueOfItemUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemChargePerMin);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The handler passed here is null when no view model is set; the third argument is
            // always null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBack, viewModelGetOnCloseClick, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs for bits 0x1, 0x2 or 0x10, so a follow toggle alone (0x1) updates only this
            // view and skips the 0x12 block that rereads the other item fields.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivFollow, androidxDatabindingViewDataBindingSafeUnboxItemFollow);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 reaches here, and no setter sets it, so this call with true happens on
            // the first pass and after each invalidateAll.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, (java.lang.Boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

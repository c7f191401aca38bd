/*
 * Keeps the views of bie_fm_me in step with the FmBieMe passed to setView. Eleven LiveData getters
 * on that object each own an observer slot 0–10 and a dirty bit of the same number. Bit 11 (0x800)
 * marks a new view object and bit 12 (0x1000) a full invalidation. onFieldChange and setView only
 * set bits under the object's lock and ask for a rebind; executeBindings then takes and clears the
 * bits, re-reads only the LiveData whose masks match, re-registers their observers and writes the
 * values into the views. The constructor must run mapBindings first, because every view field
 * comes from the slot array it fills.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieMe;

/**
 * Adds fields for bound views that BieFmMeBinding does not declare: the root, the expiry and
 * not-VIP texts, and the switch and level icons.
 */
public class BieFmMeBindingImpl extends BieFmMeBinding  {

    /**
     * No included layouts are resolved for this layout, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–22 of the bindings array for views found by id only. Slots
        // 0–12 are filled from views the layout tags because they carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 13);
        sViewsWithIds.put(R.id.cl_product, 14);
        sViewsWithIds.put(R.id.cl_vip, 15);
        sViewsWithIds.put(R.id.tv_vip, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.tv_not_disturb, 18);
        sViewsWithIds.put(R.id.tv_to_sign_in, 19);
        sViewsWithIds.put(R.id.tv_free, 20);
        sViewsWithIds.put(R.id.tv_following, 21);
        sViewsWithIds.put(R.id.tv_level, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvVipExpiredDate;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.ImageView ivLevel;
    @NonNull
    public final android.widget.TextView tvNotVip;

    /**
     * Walks the inflated tree once and collects 23 views into an array indexed by slot, which the
     * other constructor then unpacks.
     */
    public BieFmMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BieFmMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields match slots 0–10 used by updateLiveDataRegistration. The array
        // indices follow the parent constructor's parameter order, so for example slot 14 becomes
        // clProduct and slot 1 becomes nsv.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that mapBindings used to find bound views are cleared once the views sit in
        // fields. Id-only views such as ivSetting have no such tag and are skipped.
        this.ivAvatar.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvVipExpiredDate = (android.widget.TextView) bindings[10];
        this.tvVipExpiredDate.setTag(null);
        this.ivSwitch = (android.widget.ImageView) bindings[11];
        this.ivSwitch.setTag(null);
        this.ivLevel = (android.widget.ImageView) bindings[12];
        this.ivLevel.setTag(null);
        this.tvNotVip = (android.widget.TextView) bindings[9];
        this.tvNotVip.setTag(null);
        this.nsv.setTag(null);
        this.tvAge.setTag(null);
        this.tvNickname.setTag(null);
        this.tvProduct.setTag(null);
        this.tvRegion.setTag(null);
        this.tvUid.setTag(null);
        // Stores this binding on the root, so a later bind on the same root can return it instead
        // of building a new one.
        setRootTag(root);
        // Starts with only the full-invalidation bit, which every mask in executeBindings
        // includes, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone is enough: every mask tested in
                // executeBindings contains it, e.g. 0x1801 = 0x1000 | 0x800 | 0x1.
                mDirtyFlags = 0x1000L;
        }
        // Leaves scheduling to the base class; the views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id leaves state untouched and returns false,
        // so the caller learns this layout has no such variable.
        if (16 == variableId) {
            setView((FmBieMe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FmBieMe View) {
        // The field is written outside the lock; only the dirty bits are guarded by it.
        this.mView = View;
        synchronized(this) {
            // Bit 11 sits in every LiveData mask (0x1801 through 0x1c00), so a new view object
            // makes executeBindings re-read all eleven LiveData and move each observer to the new
            // instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case's cast
        // matches the LiveData registered in that slot. Unknown slots return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewAge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewVipExpiredDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewUid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewAvatarFrame((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeView handler works the same way. A fieldId of 0, which a LiveData change
     * reports, sets the single dirty bit 1 << slot and returns true so the base class schedules a
     * rebind; any other fieldId returns false.
     */
    public final boolean onChangeViewRegion(androidx.lifecycle.LiveData<java.lang.String> ViewRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, reaches only ivLevel, through mask 0x1802.
     */
    public final boolean onChangeViewLevel(androidx.lifecycle.LiveData<java.lang.Integer> ViewLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only tvNickname.
     */
    public final boolean onChangeViewUserName(androidx.lifecycle.LiveData<java.lang.String> ViewUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 goes to tvProduct's text through mask 0x1808.
     */
    public final boolean onChangeViewBalance(androidx.lifecycle.LiveData<java.lang.String> ViewBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates only tvAge.
     */
    public final boolean onChangeViewAge(androidx.lifecycle.LiveData<java.lang.String> ViewAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 changes only tvVipExpiredDate's text; that view's visibility follows bit 0x400
     * instead.
     */
    public final boolean onChangeViewVipExpiredDate(androidx.lifecycle.LiveData<java.lang.String> ViewVipExpiredDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only tvUid.
     */
    public final boolean onChangeViewUid(androidx.lifecycle.LiveData<java.lang.String> ViewUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-sources ivAvatarFrame with the unboxed int, which is 0 when the value is null.
     */
    public final boolean onChangeViewAvatarFrame(androidx.lifecycle.LiveData<java.lang.Integer> ViewAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 takes a MutableLiveData to match view.getSwitch(); bit 0x100 reaches ivSwitch.
     */
    public final boolean onChangeViewSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reloads ivAvatar from the string value.
     */
    public final boolean onChangeViewAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes both the vip flag and its negation, so tvVipExpiredDate and tvNotVip
     * are updated together.
     */
    public final boolean onChangeViewVip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when view or a LiveData is null: null text, false, and 0.
        java.lang.String viewRegionGetValue = null;
        java.lang.String viewUserNameGetValue = null;
        boolean viewVipGetValueSafeUnbox = false;
        int viewLevelGetValueSafeUnbox = 0;
        java.lang.String viewAvatarGetValue = null;
        java.lang.String viewBalanceGetValue = null;
        java.lang.String viewAgeGetValue = null;
        boolean notVip = false;
        java.lang.String viewVipExpiredDateGetValue = null;
        int viewAvatarFrameGetValueSafeUnbox = 0;
        java.lang.String viewUidGetValue = null;
        java.lang.Boolean viewSwitchGetValue = null;
        // Read once, so the whole pass works on the same view object.
        FmBieMe view = mView;
        java.lang.Integer viewAvatarFrameGetValue = null;
        java.lang.Integer viewLevelGetValue = null;
        java.lang.Boolean viewVipGetValue = null;

        // 0x1fff covers bits 0–12; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block re-reads one getter when its own bit, bit 11 or bit 12 is set. For
            // example, dirty 0x400 passes only the 0x1c00 block, since 0x400 & 0x1801 through
            // 0x1a00 is 0.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewRegion = null;
                    if (view != null) {
                        ViewRegion = view.getRegion();
                    }
                    // Moves the slot-0 observer onto this LiveData, or drops it when the LiveData
                    // is null, so changes from an old view's LiveData no longer mark this binding
                    // dirty.
                    updateLiveDataRegistration(0, ViewRegion);


                    if (ViewRegion != null) {
                        viewRegionGetValue = ViewRegion.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> ViewLevel = null;
                    if (view != null) {
                        ViewLevel = view.getLevel();
                    }
                    updateLiveDataRegistration(1, ViewLevel);


                    if (ViewLevel != null) {
                        viewLevelGetValue = ViewLevel.getValue();
                    }

                    // safeUnbox maps a null Integer to 0, so a missing level still gives srcBie an
                    // int.
                    viewLevelGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewLevelGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewUserName = null;
                    if (view != null) {
                        ViewUserName = view.getUserName();
                    }
                    updateLiveDataRegistration(2, ViewUserName);


                    if (ViewUserName != null) {
                        viewUserNameGetValue = ViewUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewBalance = null;
                    if (view != null) {
                        ViewBalance = view.getBalance();
                    }
                    updateLiveDataRegistration(3, ViewBalance);


                    if (ViewBalance != null) {
                        viewBalanceGetValue = ViewBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewAge = null;
                    if (view != null) {
                        ViewAge = view.getAge();
                    }
                    updateLiveDataRegistration(4, ViewAge);


                    if (ViewAge != null) {
                        viewAgeGetValue = ViewAge.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewVipExpiredDate = null;
                    if (view != null) {
                        ViewVipExpiredDate = view.getVipExpiredDate();
                    }
                    updateLiveDataRegistration(5, ViewVipExpiredDate);


                    if (ViewVipExpiredDate != null) {
                        viewVipExpiredDateGetValue = ViewVipExpiredDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewUid = null;
                    if (view != null) {
                        ViewUid = view.getUid();
                    }
                    updateLiveDataRegistration(6, ViewUid);


                    if (ViewUid != null) {
                        viewUidGetValue = ViewUid.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> ViewAvatarFrame = null;
                    if (view != null) {
                        ViewAvatarFrame = view.getAvatarFrame();
                    }
                    updateLiveDataRegistration(7, ViewAvatarFrame);


                    if (ViewAvatarFrame != null) {
                        viewAvatarFrameGetValue = ViewAvatarFrame.getValue();
                    }

                    viewAvatarFrameGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewAvatarFrameGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewSwitch = null;
                    if (view != null) {
                        ViewSwitch = view.getSwitch();
                    }
                    updateLiveDataRegistration(8, ViewSwitch);


                    if (ViewSwitch != null) {
                        viewSwitchGetValue = ViewSwitch.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> ViewAvatar = null;
                    if (view != null) {
                        ViewAvatar = view.getAvatar();
                    }
                    updateLiveDataRegistration(9, ViewAvatar);


                    if (ViewAvatar != null) {
                        viewAvatarGetValue = ViewAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> ViewVip = null;
                    if (view != null) {
                        ViewVip = view.getVip();
                    }
                    updateLiveDataRegistration(10, ViewVip);


                    if (ViewVip != null) {
                        viewVipGetValue = ViewVip.getValue();
                    }

                    viewVipGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewVipGetValue);

                // notVip negates the unboxed vip value, so a null vip shows as not VIP: vip is
                // false and notVip is true.
                notVip = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewVipGetValueSafeUnbox));
            }
        }
        // Each view is written under the same mask its value was read under, so a view is touched
        // only when its source may have changed.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, viewAvatarGetValue, 0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, viewAvatarFrameGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipExpiredDate, viewVipExpiredDateGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // tvVipExpiredDate and tvNotVip always get opposite booleans here.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvVipExpiredDate, viewVipGetValueSafeUnbox, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvNotVip, notVip, false, false, false);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The Boolean is passed without unboxing, so the adapter receives null when the
            // LiveData or the view is absent.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieSelected(this.ivSwitch, viewSwitchGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivLevel, viewLevelGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Bit 12 alone gates this call, so the status-bar margin is applied only after
            // invalidateAll, not on setView or LiveData changes.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.nsv, true);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewAgeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewUserNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, viewBalanceGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, viewRegionGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, viewUidGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.region
        flag 1 (0x2L): view.level
        flag 2 (0x4L): view.userName
        flag 3 (0x8L): view.balance
        flag 4 (0x10L): view.age
        flag 5 (0x20L): view.vipExpiredDate
        flag 6 (0x40L): view.uid
        flag 7 (0x80L): view.avatarFrame
        flag 8 (0x100L): view.switch
        flag 9 (0x200L): view.avatar
        flag 10 (0x400L): view.vip
        flag 11 (0x800L): view
        flag 12 (0x1000L): null
    flag mapping end*/
}

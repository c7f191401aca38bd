/*
 * Binds a LiveRoomEntityBie to the bie_layout_pk view tree, reusing the superclass's public view
 * fields and adding four private views. The static table gives each id-bearing view its slot in an
 * array that mapBindings fills from the root. The private constructor then casts those slots into
 * the superclass and keeps slots 0, 2, 4 and 5 itself. Shared state is mDirtyFlags, guarded by
 * this: setItem sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings later takes and clears the flags, pushes the item's avatar url into four image
 * views and, on full invalidation, applies a status-bar margin to clRed.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLayoutPkBindingImpl extends BieLayoutPkBinding {

    /**
     * No included layouts carry bindings here, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 6 through 54 are filled by id
     * while mapBindings walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_remote_video_pk_red, 6);
        sViewsWithIds.put(R.id.cl_busy_pk_red, 7);
        sViewsWithIds.put(R.id.tv_busy_pk_red, 8);
        sViewsWithIds.put(R.id.v_red, 9);
        sViewsWithIds.put(R.id.iv_report_pk_red, 10);
        sViewsWithIds.put(R.id.cl_blue, 11);
        sViewsWithIds.put(R.id.iv_pk_blue_bg, 12);
        sViewsWithIds.put(R.id.fl_remote_video_pk_blue, 13);
        sViewsWithIds.put(R.id.cl_busy_pk_blue, 14);
        sViewsWithIds.put(R.id.tv_busy_pk_blue, 15);
        sViewsWithIds.put(R.id.iv_pk_blue, 16);
        sViewsWithIds.put(R.id.v_blue, 17);
        sViewsWithIds.put(R.id.tv_name_blue, 18);
        sViewsWithIds.put(R.id.iv_avatar_pk_blue, 19);
        sViewsWithIds.put(R.id.iv_report_pk_blue, 20);
        sViewsWithIds.put(R.id.cl_seat_red, 21);
        sViewsWithIds.put(R.id.iv_seat_red3, 22);
        sViewsWithIds.put(R.id.iv_seat_red2, 23);
        sViewsWithIds.put(R.id.iv_seat_red1, 24);
        sViewsWithIds.put(R.id.iv_avatar_seat_red1, 25);
        sViewsWithIds.put(R.id.iv_avatar_seat_red2, 26);
        sViewsWithIds.put(R.id.iv_avatar_seat_red3, 27);
        sViewsWithIds.put(R.id.iv_seat_red_mvp, 28);
        sViewsWithIds.put(R.id.cl_seat_blue, 29);
        sViewsWithIds.put(R.id.iv_seat_blue1, 30);
        sViewsWithIds.put(R.id.iv_seat_blue2, 31);
        sViewsWithIds.put(R.id.iv_seat_blue3, 32);
        sViewsWithIds.put(R.id.iv_avatar_seat_blue1, 33);
        sViewsWithIds.put(R.id.iv_avatar_seat_blue2, 34);
        sViewsWithIds.put(R.id.iv_avatar_seat_blue3, 35);
        sViewsWithIds.put(R.id.iv_seat_blue_mvp, 36);
        sViewsWithIds.put(R.id.tv_pk_time, 37);
        sViewsWithIds.put(R.id.tv_pk_tip, 38);
        sViewsWithIds.put(R.id.tv_pk_invalid, 39);
        sViewsWithIds.put(R.id.v_start, 40);
        sViewsWithIds.put(R.id.cl_start_red, 41);
        sViewsWithIds.put(R.id.cl_start_blue, 42);
        sViewsWithIds.put(R.id.cl_skb, 43);
        sViewsWithIds.put(R.id.v_skb_red, 44);
        sViewsWithIds.put(R.id.v_skb_blue, 45);
        sViewsWithIds.put(R.id.lav_pk_thumb, 46);
        sViewsWithIds.put(R.id.tv_red, 47);
        sViewsWithIds.put(R.id.tv_blue, 48);
        sViewsWithIds.put(R.id.iv_pk_time_bg, 49);
        sViewsWithIds.put(R.id.iv_pk_time, 50);
        sViewsWithIds.put(R.id.cl_pk_result, 51);
        sViewsWithIds.put(R.id.iv_pk_result_avatar_frame, 52);
        sViewsWithIds.put(R.id.iv_pk_result, 53);
        sViewsWithIds.put(R.id.iv_pk_result_time, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These three views, plus rootLayout, have no public field, so only this class holds them;
     * they come from slots 4, 5 and 2 respectively.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivAvatarRed;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivAvatarRedOverlay;
    @NonNull
    private final android.widget.ImageView ivRedBlur;

    public BieLayoutPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size for slots 0 through 54; mapBindings fills it from root before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private BieLayoutPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[40]
            );
        // Slots 0 to 5 are absent from sViewsWithIds; these are the views the bindings write to,
        // and each has its tag reset to null once captured.
        this.clRed.setTag(null);
        this.ivPkRed.setTag(null);
        // Slot 0 is the hierarchy root, kept here as a typed reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRedBlur = (android.widget.ImageView) bindings[2];
        this.ivRedBlur.setTag(null);
        this.ivAvatarRed = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.ivAvatarRed.setTag(null);
        this.ivAvatarRedOverlay = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.ivAvatarRedOverlay.setTag(null);
        // Records this binding on the root view so that later lookups of the binding from that
        // view find it.
        setRootTag(root);
        // Called last, after every view is captured, because the first rebind touches them; it
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; however 0x2 alone
                // still passes the 0x3 test in executeBindings, so the avatar is reloaded anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set, that is, between a setItem or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is recognised; any other id returns false and changes nothing, and a
        // non-null variable of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.LiveRoomEntityBie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.LiveRoomEntityBie Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setItem arriving while bindings
        // run sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.LiveRoomEntityBie item = mItem;
        java.lang.String itemAvatar = null;

        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the avatar
        // is read, while 0x1 & 0x2 is 0 and the margin step is skipped; after invalidateAll the
        // flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, itemAvatar stays null, and that null is what all four loaders
                // receive.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, so the margin is applied on the first bind and not
            // on each item change.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.clRed, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four image views take the same avatar url: two through the blurred loader and
            // two through the plain one.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.ivPkRed, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.ivRedBlur, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatarRed, itemAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatarRedOverlay, itemAvatar, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

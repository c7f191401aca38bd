/*
 * Concrete binding for the living layout that copies the live room's avatar onto one image view.
 * `setItem` stores the room, sets bit `0x1` and requests a rebind; `invalidateAll` sets bit `0x2`.
 * `executeBindings` takes and clears the bits under the lock and runs its single update whenever
 * either bit is set. The busy views and the remote video container are only captured by id, and no
 * binding here changes them.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieLayoutLivingBindingImpl extends BieLayoutLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped by id to slots 2 to 5 of the six-slot bindings array; slots 0 and
        // 1 are read in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_remote_video, 2);
        sViewsWithIds.put(R.id.cl_busy, 3);
        sViewsWithIds.put(R.id.tv_busy, 4);
        sViewsWithIds.put(R.id.iv_busy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BieLayoutLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BieLayoutLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: `clBusy` is slot 3, `flRemoteVideo` 2, `ivBusy` 5 and `tvBusy` 4. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image view is set even before `setItem` is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns `0x2`, which is inside the `0x3` mask, so the next pass refreshes the
            // avatar.
            mDirtyFlags = 0x2L;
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
        // An unknown variable id changes nothing and returns false; a value of the wrong type
        // fails at the cast.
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
        // Stored before bit `0x1` is set under the lock; the view changes in the pass that
        // `requestRebind` schedules.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a `setItem` call during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.LiveRoomEntityBie item = mItem;
        java.lang.String itemAvatar = null;

        // Example: after `setItem` the flags are `0x1`, and `0x1 & 0x3` is nonzero; after
        // `invalidateAll` they are `0x2`, and `0x2 & 0x3` is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null room leaves the avatar null, and the image view is still updated with
                // that null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The 0 is passed as the third argument alongside the avatar string.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBlurBieImageViewUrl(this.mboundView1, itemAvatar, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

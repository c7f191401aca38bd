/*
 * Implements the call-history row binding. setItem and setView store a variable, set its dirty bit
 * and request a rebind; executeBindings later reads the dirty bits, copies values out of the item
 * and the host, and writes them into the views. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this), so the setters and the binding pass agree on which bits are pending. The
 * constructor resolves ten views from the layout, three of them unnamed, and ends with
 * invalidateAll so the first pass writes every view.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BieFmItemCallHistroyBindingImpl extends BieFmItemCallHistroyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * Routes a numeric variable id to a setter: 3 goes to setItem and 16 to setView, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.norlanix.hat.game.entity.CallRecordBieEntity) variable);
        }
        else if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.fm.FmBieCallHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.CallRecordBieEntity Item) {
        this.mItem = Item;
        // The bit is set under the lock so it is not lost if executeBindings is snapshotting and
        // clearing mDirtyFlags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.fm.FmBieCallHistory View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public BieFmItemCallHistroyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 10 slots, and the next constructor
        // picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BieFmItemCallHistroyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 5 to 9 become the named base-class fields, while slots 2, 3 and 4 go to
        // the unnamed mboundView fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.ivToChat.setTag(null);
        this.lavToVideoChat.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDuration.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending item or view bits with the
                // full-rebind bit 0x4, which falls inside both masks that executeBindings tests.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        java.lang.String itemStartTimeS = null;
        com.norlanix.hat.game.entity.CallRecordBieEntity item = mItem;
        java.lang.String itemDurationStr = null;
        com.norlanix.hat.bonnie.fm.FmBieCallHistory view = mView;
        boolean itemIsOnline = false;
        boolean itemIsOffline = false;
        boolean itemIsBusy = false;
        boolean itemIsNotBusy = false;
        int itemOnline = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        java.lang.String itemNickName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item fields are re-read only when bit 0x1 or 0x4 is set. After setView alone (flags
            // 0x2), the string and boolean locals stay at their defaults and the item-driven block
            // below is skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves itemOnline at 0, giving itemIsOffline and itemIsNotBusy
                    // true, with null text and avatar. For online 2, itemIsBusy is true and the
                    // other three flags are false.
                    if (item != null) {
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                        // read item.startTimeS
                        itemStartTimeS = item.getStartTimeS();
                        // read item.online
                        itemOnline = item.getOnline();
                        // read item.nickName
                        itemNickName = item.getNickName();
                        // read item.durationStr
                        itemDurationStr = item.getDurationStr();
                    }


                    // read item.online.equals(1)
                    itemIsOnline = (itemOnline) == (1);
                    // read !item.online.equals(2)
                    itemIsNotBusy = (itemOnline) != (2);
                    // read item.online.equals(2)
                    itemIsBusy = (itemOnline) == (2);
                    // read item.online.equals(0)
                    itemIsOffline = (itemOnline) == (0);
            }
            // The listener is read on any dirty bit, including an item-only change, because each
            // click binding is handed both the listener and the current item.
            if (view != null) {
                // read view.onItemClick
                viewOnItemClick = view.getOnItemClick();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The item is taken from mItem even when only the view bit is set, so listener and
            // item are always rebound together.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.cl, viewOnItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivToChat, viewOnItemClick, item, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.lavToVideoChat, viewOnItemClick, item, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
            // ivToChat and mboundView4 both get itemIsBusy while lavToVideoChat gets its inverse,
            // so the two groups always receive opposite flags. With online 1, only mboundView3
            // among the three status views gets true.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.ivToChat, itemIsBusy, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.lavToVideoChat, itemIsNotBusy, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView2, itemIsOffline, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView3, itemIsOnline, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView4, itemIsBusy, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemStartTimeS);
        }
    }
    // dirty flag: 0x1L item, 0x2L view, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

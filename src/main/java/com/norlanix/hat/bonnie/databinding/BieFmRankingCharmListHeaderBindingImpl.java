/*
 * Fills the three podium slots of the charm ranking header from an FmBieCharm. The view supplies
 * three ObservableField holders of RankingBieEntity and three click listeners. setView marks bit
 * 0x8, a change to any holder marks that holder's own bit, and executeBindings reads the bits,
 * re-registers the holders it reads and pushes nickname, balance, level, avatar, online state and
 * click handlers into the matching slot. Item 1 feeds iv1, views 4, 7, 10, 16, 17 and tvBalance1.
 * Item 2 feeds iv2, 5, 8, 11, 18, 19 and tvBalance2. Item 3 feeds iv3, 6, 9, 12, 20, 21 and
 * tvBalance3.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.bonnie.fm.FmBieCharm;

public class BieFmRankingCharmListHeaderBindingImpl extends BieFmRankingCharmListHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone; every one of the 22 slots is filled by mapBindings from the
     * layout's bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Level image for item 1, set by srcBie from the level number; views 11 and 12 do the same for
     * items 2 and 3.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView16;
    /**
     * Lottie views 17, 19 and 21 get the video chat handler and the online != 2 flag of items 1, 2
     * and 3.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView19;
    @NonNull
    public final android.widget.ImageView mboundView20;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView21;
    /**
     * Avatar images for items 1, 2 and 3, filled through setBieImageViewUrl.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView4;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView6;
    /**
     * Nickname text for items 1, 2 and 3.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public BieFmRankingCharmListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 to 21, the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public BieFmRankingCharmListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold the item3, item1 and item2 holders that
        // executeBindings registers, in that order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Each captured view has its tag cleared once it is stored. setRootTag below then tags the
        // root with this binding.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.airbnb.lottie.LottieAnimationView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.airbnb.lottie.LottieAnimationView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.airbnb.lottie.LottieAnimationView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.imageview.ShapeableImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBalance1.setTag(null);
        this.tvBalance2.setTag(null);
        this.tvBalance3.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which every mask in executeBindings includes, so the first
        // pass binds all three slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending item bits are dropped, which loses
                // nothing because 0x10 already selects every block.
                mDirtyFlags = 0x10L;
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
        // 16 is the id of the "view" variable
        if (16 == variableId) {
            // An id of 16 with an object of another type throws ClassCastException here. Any other
            // id returns false without touching state.
            setView((FmBieCharm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FmBieCharm view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view refreshes all three
            // slots and all three click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 16 that setVariable accepts. Property listeners are told of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for item3, 1 for item1, 2
        // for item2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewItem3((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity>) object, fieldId);
            case 1 :
                return onChangeViewItem1((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity>) object, fieldId);
            case 2 :
                return onChangeViewItem2((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeViewItem3(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true asks the base class for a rebind. Only bit 0x1 is set, so only
                // the item3 slot, selected by mask 0x19, is redone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewItem1(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 selects only the item1 slot, through mask 0x1a.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewItem2(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 selects only the item2 slot, through mask 0x1c.
                mDirtyFlags |= 0x4L;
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
            // Taking a snapshot and clearing under the lock lets a change that arrives mid-pass
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, 0 or false) when the view, a holder or an item is
        // null. A missing item therefore binds null text, level 0 and online 0.
        java.lang.String viewItem1Balance = null;
        java.lang.String viewItem2Balance = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewViewOnClick2 = null;
        java.lang.String viewItem3Nickname = null;
        boolean viewItem3OnlineEq2 = false;
        java.lang.String viewItem1Avatar = null;
        com.norlanix.hat.bonnie.fm.FmBieCharm view = mView;
        boolean viewItem1OnlineEq2 = false;
        int viewItem1Level = 0;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem2 = null;
        int viewItem2Online = 0;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem3 = null;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem3Field = null;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem1 = null;
        boolean viewItem2OnlineEq2 = false;
        int viewItem3Level = 0;
        boolean viewItem1OnlineNeq2 = false;
        int viewItem3Online = 0;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewViewOnClick = null;
        java.lang.String viewItem2Avatar = null;
        boolean viewItem2OnlineNeq2 = false;
        java.lang.String viewItem3Avatar = null;
        int viewItem1Online = 0;
        boolean viewItem3OnlineNeq2 = false;
        java.lang.String viewItem1Nickname = null;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem2Field = null;
        int viewItem2Level = 0;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem1Field = null;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewViewOnClick3 = null;
        java.lang.String viewItem3Balance = null;
        java.lang.String viewItem2Nickname = null;

        // 0x1f is the union of all five bits. The listeners are read here for any dirty bit, so
        // every slot block below sees them.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (view != null) {
                    // read view.getOnItemClickToDetails()
                    viewViewOnClick2 = view.getOnItemClickToDetails();
                    // read view.getOnItemClickToVideoChat()
                    viewViewOnClick3 = view.getOnItemClickToVideoChat();
                    // read view.getOnItemClickToChat()
                    viewViewOnClick = view.getOnItemClickToChat();
                }

            // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view, or a change in item3's holder.
            if ((dirtyFlags & 0x19L) != 0) {

                if (view != null) {
                    // read view.getItem3()
                    viewItem3Field = view.getItem3();
                }
                    // Called even with a null holder, so the listener in slot 0 follows the
                    // current holder, and a replaced or removed holder stops triggering rebinds.
                    updateRegistration(0, viewItem3Field);


                if (viewItem3Field != null) {
                    // read viewItem3.get()
                    viewItem3 = viewItem3Field.get();
                }


                // A null item leaves online at 0, so the != 2 flag is true and the == 2 flag is
                // false. With online 2 the two flags swap.
                if (viewItem3 != null) {
                    // read viewItem3.getBalance()
                    viewItem3Balance = viewItem3.getBalance();
                    // read viewItem3.getNickName()
                    viewItem3Nickname = viewItem3.getNickName();
                    // read viewItem3.getLevel()
                    viewItem3Level = viewItem3.getLevel();
                    // read viewItem3.getOnline()
                    viewItem3Online = viewItem3.getOnline();
                    // read viewItem3.getAvatar()
                    viewItem3Avatar = viewItem3.getAvatar();
                }


                // read viewItem3.getOnline() != 2
                viewItem3OnlineNeq2 = (viewItem3Online) != (2);
                // read viewItem3.getOnline() == 2
                viewItem3OnlineEq2 = (viewItem3Online) == (2);
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the item1 slot.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (view != null) {
                    // read view.getItem1()
                    viewItem1Field = view.getItem1();
                }
                    // Slot 1 tracks item1's holder, matching case 1 in onFieldChange.
                    updateRegistration(1, viewItem1Field);


                if (viewItem1Field != null) {
                    // read viewItem1.get()
                    viewItem1 = viewItem1Field.get();
                }


                if (viewItem1 != null) {
                    // read viewItem1.getNickName()
                    viewItem1Nickname = viewItem1.getNickName();
                    // read viewItem1.getOnline()
                    viewItem1Online = viewItem1.getOnline();
                    // read viewItem1.getLevel()
                    viewItem1Level = viewItem1.getLevel();
                    // read viewItem1.getBalance()
                    viewItem1Balance = viewItem1.getBalance();
                    // read viewItem1.getAvatar()
                    viewItem1Avatar = viewItem1.getAvatar();
                }


                // read viewItem1.getOnline() == 2
                viewItem1OnlineEq2 = (viewItem1Online) == (2);
                // read viewItem1.getOnline() != 2
                viewItem1OnlineNeq2 = (viewItem1Online) != (2);
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the item2 slot.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (view != null) {
                    // read view.getItem2()
                    viewItem2Field = view.getItem2();
                }
                    // Slot 2 tracks item2's holder, matching case 2 in onFieldChange.
                    updateRegistration(2, viewItem2Field);


                if (viewItem2Field != null) {
                    // read viewItem2.get()
                    viewItem2 = viewItem2Field.get();
                }


                if (viewItem2 != null) {
                    // read viewItem2.getOnline()
                    viewItem2Online = viewItem2.getOnline();
                    // read viewItem2.getBalance()
                    viewItem2Balance = viewItem2.getBalance();
                    // read viewItem2.getLevel()
                    viewItem2Level = viewItem2.getLevel();
                    // read viewItem2.getNickName()
                    viewItem2Nickname = viewItem2.getNickName();
                    // read viewItem2.getAvatar()
                    viewItem2Avatar = viewItem2.getAvatar();
                }


                // read viewItem2.getOnline() == 2
                viewItem2OnlineEq2 = (viewItem2Online) == (2);
                // read viewItem2.getOnline() != 2
                viewItem2OnlineNeq2 = (viewItem2Online) != (2);
            }
        }
        // Uses the same mask as the read block above, so values are applied only in passes that
        // computed them. The listeners come from the 0x1f block, which runs whenever this block
        // does.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each of the three handlers receives this slot's item as the clicked data. iv1 gets
            // the details handler.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.iv1, viewViewOnClick2, viewItem1, null);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView10, viewItem1Level);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView16, viewViewOnClick, viewItem1, null);
            // View 16, which has the chat handler, gets the online == 2 flag, and view 17, which
            // has the video chat handler, gets the online != 2 flag. Exactly one of the two
            // receives true. For online 2, view 16 gets true and view 17 gets false.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView16, viewItem1OnlineEq2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView17, viewViewOnClick3, viewItem1, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView17, viewItem1OnlineNeq2, false, false, false);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView4, viewItem1Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewItem1Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance1, viewItem1Balance);
        }
        // Item 2's slot: the same adapters as item 1, applied to iv2, views 5, 8, 11, 18, 19 and
        // tvBalance2.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.iv2, viewViewOnClick2, viewItem2, null);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView11, viewItem2Level);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView18, viewViewOnClick, viewItem2, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView18, viewItem2OnlineEq2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView19, viewViewOnClick3, viewItem2, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView19, viewItem2OnlineNeq2, false, false, false);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView5, viewItem2Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewItem2Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance2, viewItem2Balance);
        }
        // Item 3's slot, third in the layout but bit 0 in the flags.
        if ((dirtyFlags & 0x19L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.iv3, viewViewOnClick2, viewItem3, null);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView12, viewItem3Level);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView20, viewViewOnClick, viewItem3, null);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView20, viewItem3OnlineEq2, false, false, false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView21, viewViewOnClick3, viewItem3, null);
            // As for the other slots, view 21 takes the != 2 flag and view 20 the == 2 flag, so
            // one of the two gets true.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView21, viewItem3OnlineNeq2, false, false, false);
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView6, viewItem3Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewItem3Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance3, viewItem3Balance);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem3
        flag 1 (0x2L): viewItem1
        flag 2 (0x4L): viewItem2
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a three-slot ranking header to an FmBieWealth object. Each of its ObservableField entries
 * item1, item2 and item3 feeds one avatar, one nickname, one level icon and one balance text.
 * Setting the view, or replacing the value in one of those fields, sets bits in mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the slots whose bits are set and moves the change listeners onto the current
 * fields. The constructor must end with invalidateAll so that the first pass fills all three
 * slots.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.bonnie.R;

public class BieFmRankingWealthListHeaderBindingImpl extends BieFmRankingWealthListHeaderBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings stores them at
        // slots 13 to 15 and the constructor passes them on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.iv2, 14);
        sViewsWithIds.put(R.id.iv3, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    public BieFmRankingWealthListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: 0 to 12 hold views marked for binding, and 13 to 15 hold the id
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BieFmRankingWealthListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is one per observed ObservableField: registration slot 0 is
        // item3, 1 is item1 and 2 is item2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBalance1.setTag(null);
        this.tvBalance2.setTag(null);
        this.tvBalance3.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x10 bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every slot mask (0x19, 0x1a, 0x1c), so every slot rebinds. For
                // example, 0x10 & 0x1a = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Its value is cast to FmBieWealth, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (16 == variableId) {
            setView((com.norlanix.hat.bonnie.fm.FmBieWealth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.bonnie.fm.FmBieWealth View) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // view.
        this.mView = View;
        synchronized(this) {
            // 0x8 lies in all three slot masks, so a new view makes item1, item2 and item3 be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // needing a rebind.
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
    private boolean onChangeViewItem3(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem3, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a replaced value marks item3 (bit
        // 0x1) dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * item1 uses bit 0x2, which only mask 0x1a contains.
     */
    private boolean onChangeViewItem1(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * item2 uses bit 0x4, which only mask 0x1c contains.
     */
    private boolean onChangeViewItem2(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> ViewItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and 0 defaults remain whenever the view, the field or the field's value is
        // null. They are then written out, which blanks that slot's views.
        int viewItem3Level = 0;
        java.lang.String viewItem3NickName = null;
        java.lang.String viewItem1Avatar = null;
        java.lang.String viewItem3BalanceView = null;
        int viewItem1Level = 0;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem3 = null;
        int viewItem2Level = 0;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem1 = null;
        java.lang.String viewItem3Avatar = null;
        java.lang.String viewItem2Avatar = null;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.RankingBieEntity> viewItem2 = null;
        java.lang.String viewItem1NickName = null;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem2Get = null;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem3Get = null;
        com.norlanix.hat.bonnie.fm.FmBieWealth view = mView;
        com.norlanix.hat.game.entity.RankingBieEntity viewItem1Get = null;
        java.lang.String viewItem2NickName = null;
        java.lang.String viewItem2BalanceView = null;
        java.lang.String viewItem1BalanceView = null;

        // 0x1f covers all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is item3's 0x1 plus the view's 0x8 plus 0x10. For example, item3.set(...)
                // gives dirty 0x1, so only this read block and the item3 writes run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (view != null) {
                            // read view.item3
                            viewItem3 = view.getItem3();
                        }
                        // Registering slot 0 again with the current field moves the listener onto
                        // it; when the view is null the field is null and nothing is observed in
                        // that slot.
                        updateRegistration(0, viewItem3);


                        if (viewItem3 != null) {
                            // read view.item3.get()
                            viewItem3Get = viewItem3.get();
                        }


                        if (viewItem3Get != null) {
                            // read view.item3.get().level
                            viewItem3Level = viewItem3Get.getLevel();
                            // read view.item3.get().balance
                            viewItem3BalanceView = viewItem3Get.getBalance();
                            // read view.item3.get().nickName
                            viewItem3NickName = viewItem3Get.getNickName();
                            // read view.item3.get().avatar
                            viewItem3Avatar = viewItem3Get.getAvatar();
                        }
                }
                // 0x1a is item1's 0x2 plus 0x8 plus 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (view != null) {
                            // read view.item1
                            viewItem1 = view.getItem1();
                        }
                        updateRegistration(1, viewItem1);


                        if (viewItem1 != null) {
                            // read view.item1.get()
                            viewItem1Get = viewItem1.get();
                        }


                        if (viewItem1Get != null) {
                            // read view.item1.get().nickName
                            viewItem1NickName = viewItem1Get.getNickName();
                            // read view.item1.get().level
                            viewItem1Level = viewItem1Get.getLevel();
                            // read view.item1.get().balance
                            viewItem1BalanceView = viewItem1Get.getBalance();
                            // read view.item1.get().avatar
                            viewItem1Avatar = viewItem1Get.getAvatar();
                        }
                }
                // 0x1c is item2's 0x4 plus 0x8 plus 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (view != null) {
                            // read view.item2
                            viewItem2 = view.getItem2();
                        }
                        updateRegistration(2, viewItem2);


                        if (viewItem2 != null) {
                            // read view.item2.get()
                            viewItem2Get = viewItem2.get();
                        }


                        if (viewItem2Get != null) {
                            // read view.item2.get().level
                            viewItem2Level = viewItem2Get.getLevel();
                            // read view.item2.get().nickName
                            viewItem2NickName = viewItem2Get.getNickName();
                            // read view.item2.get().balance
                            viewItem2BalanceView = viewItem2Get.getBalance();
                            // read view.item2.get().avatar
                            viewItem2Avatar = viewItem2Get.getAvatar();
                        }
                }
        }
        // The writes reuse the read masks, so views are written only when their values were just
        // read. item1 fills mboundView1, mboundView4, mboundView7 and tvBalance1.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView1, viewItem1Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewItem1NickName);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView7, viewItem1Level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance1, viewItem1BalanceView);
        }
        // item2 fills mboundView2, mboundView5, mboundView8 and tvBalance2.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView2, viewItem2Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewItem2NickName);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView8, viewItem2Level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance2, viewItem2BalanceView);
        }
        // item3 fills mboundView3, mboundView6, mboundView9 and tvBalance3, even though it uses
        // registration slot 0.
        if ((dirtyFlags & 0x19L) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView3, viewItem3Avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewItem3NickName);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.mboundView9, viewItem3Level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance3, viewItem3BalanceView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.item3
        flag 1 (0x2L): view.item1
        flag 2 (0x4L): view.item2
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the match screen's views to a MatchDataBieEntity item and a BaseBieClickListenerVM view
 * model, and manages nine included item layouts. Construction maps the inflated tree into a
 * 26-slot array, hands the typed views to the parent, registers each include as a contained
 * binding and calls invalidateAll. Setters and child-change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes the mask and zeroes it under the lock, applies
 * only the view updates whose bits are set, and then runs each child binding. Every read and write
 * of mDirtyFlags inside the methods holds this object's lock.
 */
package com.norlanix.hat.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.match.BR;

public class BieActMatchBindingImpl extends BieActMatchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the shared index space, the same count passed to mapBindings. Plain
        // views, include containers, included bindings and id-mapped views each take fixed slots
        // from 0 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container at slot 3 holds five includes of the item01 layout, stored in slots 6 to
        // 10. The constructor casts those same slots to BieMatchItem01Binding.
        sIncludes.setIncludes(3, 
            new String[] {"bie_match_item01", "bie_match_item01", "bie_match_item01", "bie_match_item01", "bie_match_item01"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.norlanix.hat.game.R.layout.bie_match_item01, com.norlanix.hat.game.R.layout.bie_match_item01, com.norlanix.hat.game.R.layout.bie_match_item01, com.norlanix.hat.game.R.layout.bie_match_item01, com.norlanix.hat.game.R.layout.bie_match_item01});
        // The container at slot 4 holds four includes of item02, stored in slots 11 to 14. With
        // the five above, these make up the nine child bindings that every lifecycle call is
        // forwarded to.
        sIncludes.setIncludes(4, 
            new String[] {"bie_match_item02", "bie_match_item02", "bie_match_item02", "bie_match_item02"},
            new int[] {11, 12, 13, 14},
            new int[] {com.norlanix.hat.game.R.layout.bie_match_item02, com.norlanix.hat.game.R.layout.bie_match_item02, com.norlanix.hat.game.R.layout.bie_match_item02, com.norlanix.hat.game.R.layout.bie_match_item02});
        // Views found by resource id go to slots 15 to 25, and the constructor reads them back
        // from the same indices. Changing a number here without changing the matching cast below
        // would hand a view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlanix.hat.match.R.id.iv_bg, 15);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.iv_start, 16);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.tv_start, 17);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.iv_call_card_bg, 18);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.iv_call_card, 19);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.tv_free, 20);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.tv_call_card, 21);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.iv_line, 22);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.lav_zhua, 23);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.cl_result, 24);
        sViewsWithIds.put(com.norlanix.hat.match.R.id.lav_tip, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets the status-bar margin adapter, applied only on a full pass.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Gets the view model's close callback as its click handler.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shows the item's avatar through the image URL adapter.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView5;

    /**
     * mapBindings walks the root and fills the 26-entry array using sIncludes and sViewsWithIds,
     * and the second constructor then unpacks that array.
     */
    public BieActMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public BieActMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per included child, matching localFieldId
        // 0 to 8 in onFieldChange. The order of arguments must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.norlanix.hat.game.databinding.BieMatchItem01Binding) bindings[7]
            , (com.norlanix.hat.game.databinding.BieMatchItem02Binding) bindings[11]
            , (com.norlanix.hat.game.databinding.BieMatchItem01Binding) bindings[8]
            , (com.norlanix.hat.game.databinding.BieMatchItem02Binding) bindings[12]
            , (com.norlanix.hat.game.databinding.BieMatchItem01Binding) bindings[9]
            , (com.norlanix.hat.game.databinding.BieMatchItem02Binding) bindings[13]
            , (com.norlanix.hat.game.databinding.BieMatchItem01Binding) bindings[10]
            , (com.norlanix.hat.game.databinding.BieMatchItem02Binding) bindings[14]
            , (com.norlanix.hat.game.databinding.BieMatchItem01Binding) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Views that were located through layout tags have those tags cleared once they are
        // mapped.
        this.cl1.setTag(null);
        this.cl2.setTag(null);
        // Registering each include as contained links the child to this binding, so the child's
        // rebind requests are routed through this parent.
        setContainedBinding(this.i1Cl1);
        setContainedBinding(this.i1Cl2);
        setContainedBinding(this.i2Cl1);
        setContainedBinding(this.i2Cl2);
        setContainedBinding(this.i3Cl1);
        setContainedBinding(this.i3Cl2);
        setContainedBinding(this.i4Cl1);
        setContainedBinding(this.i4Cl2);
        setContainedBinding(this.i5Cl1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Storing the binding on the root lets it be looked up from the view later. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to bit 11 alone (0x800), a bit with no variable behind it that means a full
     * pass. Because 0x800 also falls inside the 0xa00 and 0xc00 tests, the avatar and click
     * handler are reapplied as well. Each child is then invalidated, and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced by
                // the full-pass bit.
                mDirtyFlags = 0x800L;
        }
        i5Cl1.invalidateAll();
        i1Cl1.invalidateAll();
        i2Cl1.invalidateAll();
        i3Cl1.invalidateAll();
        i4Cl1.invalidateAll();
        i1Cl2.invalidateAll();
        i2Cl2.invalidateAll();
        i3Cl2.invalidateAll();
        i4Cl2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if any of the nine children
     * still has pending bindings. It returns at the first true it finds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (i5Cl1.hasPendingBindings()) {
            return true;
        }
        if (i1Cl1.hasPendingBindings()) {
            return true;
        }
        if (i2Cl1.hasPendingBindings()) {
            return true;
        }
        if (i3Cl1.hasPendingBindings()) {
            return true;
        }
        if (i4Cl1.hasPendingBindings()) {
            return true;
        }
        if (i1Cl2.hasPendingBindings()) {
            return true;
        }
        if (i2Cl2.hasPendingBindings()) {
            return true;
        }
        if (i3Cl2.hasPendingBindings()) {
            return true;
        }
        if (i4Cl2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. It returns false for ids this layout does not
     * declare, so callers can tell the value was ignored. A value of the wrong type fails at the
     * cast with ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.MatchDataBieEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 9 (0x200) and schedules a rebind. executeBindings picks up bit 9
     * through its 0xa00 mask and refreshes the avatar. The field is written outside the lock, and
     * the flag inside it.
     */
    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.MatchDataBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Uses the same pattern with bit 10 (0x400), which the 0xc00 mask turns into a refresh of the
     * close click handler.
     */
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all nine children, so observable data inside the includes is tied to
     * the same owner as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        i5Cl1.setLifecycleOwner(lifecycleOwner);
        i1Cl1.setLifecycleOwner(lifecycleOwner);
        i2Cl1.setLifecycleOwner(lifecycleOwner);
        i3Cl1.setLifecycleOwner(lifecycleOwner);
        i4Cl1.setLifecycleOwner(lifecycleOwner);
        i1Cl2.setLifecycleOwner(lifecycleOwner);
        i2Cl2.setLifecycleOwner(lifecycleOwner);
        i3Cl2.setLifecycleOwner(lifecycleOwner);
        i4Cl2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on an observed local field to the handler for that child. Each id must line
     * up with the bit its handler sets: field 0 sets 0x1, field 2 (i3Cl2) sets 0x4, and field 8
     * sets 0x100. Ids outside 0 to 8 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeI5Cl1((com.norlanix.hat.game.databinding.BieMatchItem01Binding) object, fieldId);
            case 1 :
                return onChangeI1Cl1((com.norlanix.hat.game.databinding.BieMatchItem01Binding) object, fieldId);
            case 2 :
                return onChangeI3Cl2((com.norlanix.hat.game.databinding.BieMatchItem02Binding) object, fieldId);
            case 3 :
                return onChangeI2Cl1((com.norlanix.hat.game.databinding.BieMatchItem01Binding) object, fieldId);
            case 4 :
                return onChangeI4Cl2((com.norlanix.hat.game.databinding.BieMatchItem02Binding) object, fieldId);
            case 5 :
                return onChangeI1Cl2((com.norlanix.hat.game.databinding.BieMatchItem02Binding) object, fieldId);
            case 6 :
                return onChangeI3Cl1((com.norlanix.hat.game.databinding.BieMatchItem01Binding) object, fieldId);
            case 7 :
                return onChangeI4Cl1((com.norlanix.hat.game.databinding.BieMatchItem01Binding) object, fieldId);
            case 8 :
                return onChangeI2Cl2((com.norlanix.hat.game.databinding.BieMatchItem02Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the child marks bit 0 and returns true, which tells
     * the caller a rebind is needed. A change to any specific field id returns false and leaves
     * the mask untouched.
     */
    public final boolean onChangeI5Cl1(com.norlanix.hat.game.databinding.BieMatchItem01Binding I5Cl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI1Cl1(com.norlanix.hat.game.databinding.BieMatchItem01Binding I1Cl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI3Cl2(com.norlanix.hat.game.databinding.BieMatchItem02Binding I3Cl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI2Cl1(com.norlanix.hat.game.databinding.BieMatchItem01Binding I2Cl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI4Cl2(com.norlanix.hat.game.databinding.BieMatchItem02Binding I4Cl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI1Cl2(com.norlanix.hat.game.databinding.BieMatchItem02Binding I1Cl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI3Cl1(com.norlanix.hat.game.databinding.BieMatchItem01Binding I3Cl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeI4Cl1(com.norlanix.hat.game.databinding.BieMatchItem01Binding I4Cl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the handlers above, marking bit 8 (0x100), the highest child bit.
     */
    public final boolean onChangeI2Cl2(com.norlanix.hat.game.databinding.BieMatchItem02Binding I2Cl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock, so a change that arrives mid-pass
     * sets fresh bits for the next pass instead of being lost. The item and view model are read
     * once into locals, and their values are fetched only when their masks hit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        com.norlanix.hat.game.entity.MatchDataBieEntity item = mItem;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;

        // 0xa00 is bit 9 (item) OR bit 11 (full pass). For example, after setItem, 0x200 & 0xa00 =
        // 0x200, so the avatar is read. A null item leaves itemAvatar null, and that null is still
        // passed to the adapter.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0xc00L) != 0) {



                // A null view model leaves the callback null, so the close view is given a null
                // handler.
                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when bit 11 is set, which happens after construction or invalidateAll, and
            // not on item or view model changes alone.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.mboundView2, viewModelOnCloseClick, null);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Runs when either the item changed or a full pass is due, even if the URL is null.
            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.mboundView5, itemAvatar, 0);
        }
        // Children run after this layout's own views, in the same order as in invalidateAll. Each
        // call triggers that child's own pending-bindings pass.
        executeBindingsOn(i5Cl1);
        executeBindingsOn(i1Cl1);
        executeBindingsOn(i2Cl1);
        executeBindingsOn(i3Cl1);
        executeBindingsOn(i4Cl1);
        executeBindingsOn(i1Cl2);
        executeBindingsOn(i2Cl2);
        executeBindingsOn(i3Cl2);
        executeBindingsOn(i4Cl2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): i5Cl1
        flag 1 (0x2L): i1Cl1
        flag 2 (0x4L): i3Cl2
        flag 3 (0x8L): i2Cl1
        flag 4 (0x10L): i4Cl2
        flag 5 (0x20L): i1Cl2
        flag 6 (0x40L): i3Cl1
        flag 7 (0x80L): i4Cl1
        flag 8 (0x100L): i2Cl2
        flag 9 (0x200L): item
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

/*
 * Wires a chat message's two clickable views to the live view model's message listener. No text or
 * image is bound here; the item is carried only as the click's argument. The setters mark bits and
 * request a rebind. executeBindings then reads the listener from viewModel and gives both views
 * the same listener and the current item.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;

/**
 * Routes clicks on the text and on the report icon to viewModel.onMsgItemClick, which tells
 * them apart by view id.
 */
public class BieItemLivingMsgBindingImpl extends BieItemLivingMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieItemLivingMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 text and 2 report icon. The constructor passes index 2 first to
        // match the superclass order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BieItemLivingMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit; the 0x7 test treats it like any other change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches only the item and viewModel ids; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.RoomMessageEntityBie) variable);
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
    public void setItem(@Nullable com.norlanix.hat.game.entity.RoomMessageEntityBie Item) {
        this.mItem = Item;
        synchronized(this) {
            // Changing only the item still triggers a full pass, so both clicks carry the new
            // message afterwards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.ActBieLivingVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.RoomMessageEntityBie item = mItem;
        com.norlanix.hat.game.bon.ActBieLivingVm viewModel = mViewModel;

        // Any bit rewrites both click bindings, because the item and the listener are bound
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            com.norlanix.hat.game.aadw.ViewItemBieClickListener viewModelOnMsgItemClick = null;
            // A null viewModel leaves the listener null, and that null is still given to both
            // views.
            if (viewModel != null) {
                // read viewModel.onMsgItemClick
                viewModelOnMsgItemClick = viewModel.getOnMsgItemClick();
            }
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tv, viewModelOnMsgItemClick, item, null);
            // The report icon gets the same listener and item as the text, so the receiver has to
            // distinguish them by the clicked view.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivReport, viewModelOnMsgItemClick, item, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for bie_msg_item_image that attaches the screen's item click listener, paired
 * with the current conversation entity, to the image view. The constructor maps two views, the
 * LinearLayout root and iv, clears both tags and invalidates. setItem and setView store their
 * values, set bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears the flags
 * under the lock; when any bit is set, it fetches the listener and calls VBAdapterKt once.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.aadw.VBAdapterKt;
import com.norlanix.hat.game.aadw.ViewItemBieClickListener;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public class BieMsgItemImageBindingImpl extends BieMsgItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BieMsgItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, with the root at 0 and iv at 1; no id table or included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BieMsgItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; the 0x7 mask in executeBindings includes it.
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
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((ConversationBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((ActBieChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ConversationBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ActBieChat View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so setters running during the pass mark bits
            // for the next one.
            mDirtyFlags = 0;
        }
        ConversationBieEntity item = mItem;
        ActBieChat view = mView;
        ViewItemBieClickListener viewViewItemBieClickListener = null;

        // Mask 0x7 is item, view and invalidate together, so any change rebinds iv. For example,
        // calling only setItem leaves the flags at 0x1, and 0x1 & 0x7 = 1, so the listener is read
        // again and re-attached with the new item.
        if ((dirtyFlags & 0x7L) != 0) {

            if (view != null) {
                // read view.getOnItemClick()
                viewViewItemBieClickListener = view.getOnItemClick();
            }

            // With no screen set, the listener is null but is still passed along with the item.
            VBAdapterKt.setViewBieOnClick(this.iv, viewViewItemBieClickListener, item, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) is the flag for item from setItem((ConversationBieEntity) variable)
        flag 1 (0x2L) is the flag for view from setView((ActBieChat) variable)
        flag 2 (0x4L) is set by invalidateAll()
    flag mapping end*/
}

/*
 * Wires a click handler onto the ll container of bie_msg_item_video_chat. The listener is taken
 * from the bound ActBieChat, and the bound ConversationBieEntity is passed along with it. setItem,
 * setView and invalidateAll each set their own bit. executeBindings tests all three bits with one
 * mask, so any change recomputes the listener and applies it again. No field is observed, so
 * onFieldChange returns false.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieMsgItemVideoChatBindingImpl extends BieMsgItemVideoChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids. ll is found by its binding tag and takes slot 1, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public BieMsgItemVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BieMsgItemVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because this binding registers no observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on ll and the root. setRootTag then attaches this binding to the
        // root view.
        this.ll.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is reserved for full invalidation and falls inside mask 0x7.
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
        // Ids other than item and view leave variableSet false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.ConversationBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((com.norlanix.hat.game.bon.ActBieChat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norlanix.hat.game.entity.ConversationBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 falls under mask 0x7, because the item is an argument to the click
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.norlanix.hat.game.bon.ActBieChat View) {
        this.mView = View;
        synchronized(this) {
            // The view bit 0x2 also falls under mask 0x7, because the listener is read from the
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change made during this pass stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.ConversationBieEntity item = mItem;
        com.norlanix.hat.game.bon.ActBieChat view = mView;
        com.norlanix.hat.game.aadw.ViewItemBieClickListener viewOnItemClick = null;
        // Example: after only setView, dirtyFlags is 0x2. 0x2 & 0x7 is 2, so the listener is read
        // again. A null view gives a null listener, which is still passed on below.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read view != null ? view.onItemClick : null
                    viewOnItemClick = ((view) != (null)) ? view.getOnItemClick() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item is passed even when it is null, and the last argument here is always null.
            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ll, viewOnItemClick, item, (java.lang.Long) null);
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
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

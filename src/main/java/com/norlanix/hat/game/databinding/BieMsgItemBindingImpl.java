/*
 * Concrete binding for bie_msg_item that wires click handling onto the row and its icons.
 * Construction maps eight views, with slots 3 to 7 found through the id table, then invalidates
 * everything. Each of the three setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock. It then gives the row the view
 * model's handler, and gives ivLeft and ivWarning the screen's item listener together with the
 * current entity.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.aadw.VBAdapterKt;
import com.norlanix.hat.game.aadw.ViewItemBieClickListener;
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM;
import com.norlanix.hat.game.bon.ActBieChat;
import com.norlanix.hat.game.entity.ConversationBieEntity;

public class BieMsgItemBindingImpl extends BieMsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are filled by looking up these ids. Slots 0 to 2 hold the root, ivLeft and
        // ivWarning, the views that expressions bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }

    public BieMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7, which matches the largest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BieMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            );
        // Only the three views that expressions bind have their tags cleared; the id-mapped views
        // are left untouched.
        this.clItem.setTag(null);
        this.ivLeft.setTag(null);
        this.ivWarning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Both masks in executeBindings include it, so a full
                // refresh rebinds the row and both icons.
                mDirtyFlags = 0x8L;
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
        // Any id other than item, view or viewModel returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((ConversationBieEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((ActBieChat) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseBieClickListenerVM) variable);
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
    public void setViewModel(@Nullable BaseBieClickListenerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        ConversationBieEntity item = mItem;
        ActBieChat view = mView;
        BaseBieClickListenerVM viewModel = mViewModel;
        ViewItemBieClickListener viewViewItemBieClickListener = null;

        // Mask 0xb is item, view and invalidate (0x1 | 0x2 | 0x8). The listener is fetched only
        // when one of those changed and otherwise stays null, but it is also used only under this
        // same mask below.
        if ((dirtyFlags & 0xbL) != 0) {

            if (view != null) {
                // read view.getOnItemClick()
                viewViewItemBieClickListener = view.getOnItemClick();
            }
        }
        // Mask 0xc is viewModel plus invalidate, so changing only the item or the screen leaves
        // the row's handler alone. For example, calling setViewModel after the first bind leaves
        // the flags at 0x4. Then 0x4 & 0xc is non-zero while 0x4 & 0xb is zero, so only clItem is
        // rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            VBAdapterKt.setViewBieOnClick(this.clItem, viewModel, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null screen yields a null listener, and it is still passed on with the current
            // item, so both icons receive the latest listener and entity together.
            VBAdapterKt.setViewBieOnClick(this.ivLeft, viewViewItemBieClickListener, item, null);
            VBAdapterKt.setViewBieOnClick(this.ivWarning, viewViewItemBieClickListener, item, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) is the flag for item from setItem((ConversationBieEntity) variable)
        flag 1 (0x2L) is the flag for view from setView((ActBieChat) variable)
        flag 2 (0x4L) is the flag for viewModel from setViewModel((BaseBieClickListenerVM) variable)
        flag 3 (0x8L) is set by invalidateAll()
    flag mapping end*/
}

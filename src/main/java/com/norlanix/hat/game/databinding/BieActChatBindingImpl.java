/*
 * Sets the title from the item's nick name and passes the view model into the included gift
 * binding. On a full refresh it also sets the input hint and a status-bar margin on the title. The
 * dirty-flag word uses 0x1 for changes reported by iGift, 0x2 for item, 0x4 for viewModel and 0x8
 * for a full refresh. The setters OR in their bit and request a rebind, and executeBindings takes
 * and clears the word under the lock before testing masks. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActChatBindingImpl extends BieActChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots in total. The include sits inside the view at slot 2 (clBoard), and
        // its binding is stored at slot 4, which the constructor casts to iGift.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"bie_send_gift_chat"},
            new int[] {4},
            new int[] {com.norlanix.hat.game.R.layout.bie_send_gift_chat});
        // Slots 5 to 27 are views known only by id. Slots 0 to 4 are the root, et, clBoard,
        // tvTitle and iGift.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.lav_to_video_chat, 8);
        sViewsWithIds.put(R.id.cl_to_vip, 9);
        sViewsWithIds.put(R.id.iv_to_vip, 10);
        sViewsWithIds.put(R.id.lav, 11);
        sViewsWithIds.put(R.id.tv_to_vip_tip, 12);
        sViewsWithIds.put(R.id.tv_to_vip, 13);
        sViewsWithIds.put(R.id.cl_input, 14);
        sViewsWithIds.put(R.id.iv_send, 15);
        sViewsWithIds.put(R.id.iv_expression, 16);
        sViewsWithIds.put(R.id.iv_photo, 17);
        sViewsWithIds.put(R.id.v_to_vip, 18);
        sViewsWithIds.put(R.id.iv_gift, 19);
        sViewsWithIds.put(R.id.iv_recharge, 20);
        sViewsWithIds.put(R.id.cl_replay, 21);
        sViewsWithIds.put(R.id.tv_question1, 22);
        sViewsWithIds.put(R.id.tv_question2, 23);
        sViewsWithIds.put(R.id.rv_expression, 24);
        sViewsWithIds.put(R.id.iv, 25);
        sViewsWithIds.put(R.id.iv_report, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BieActChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill all 28 slots, creating the included binding along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BieActChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: iGift is observed as field 0, so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.norlanix.hat.game.databinding.BieSendGiftChatBinding) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            );
        this.clBoard.setTag(null);
        this.et.setTag(null);
        // Registers iGift as a nested binding of this one.
        setContainedBinding(this.iGift);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Both the item mask 0xa and the viewModel mask 0xc contain 0x8, so
                // one call refreshes the title, the hint, the margin and iGift's view model.
                mDirtyFlags = 0x8L;
        }
        // Done before requestRebind, so the child also has pending work when this binding's pass
        // reaches executeBindingsOn.
        iGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here, even when this binding's own flags are 0.
        if (iGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the state unchanged.
        if (BR.item == variableId) {
            setItem((com.norlanix.hat.game.entity.AnchorBieEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.SendGiftBieVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norlanix.hat.game.entity.AnchorBieEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa only, so a new item refreshes just the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.SendGiftBieVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc only, so a new view model only replaces iGift's view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        iGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIGift((com.norlanix.hat.game.databinding.BieSendGiftChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIGift(BieSendGiftChatBinding IGift, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; specific property ids return false.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.entity.AnchorBieEntity item = mItem;
        com.norlanix.hat.game.base.vm.SendGiftBieVm viewModel = mViewModel;
        java.lang.String itemNickName = null;

        // Mask 0xa means the item changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves itemNickName null, so the title is cleared.
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh. The hint is the bie_message string with "..." appended.
            this.et.setHint(this.et.getResources().getString(R.string.bie_message) +"...");
            // Depends on no variable, so it is applied only when 0x8 is set.
            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means viewModel (0x4) or a full refresh; a null view model is passed on
            // too.
            this.iGift.setViewModel(viewModel);
        }
        // Uses the same 0xa test as the read above, so itemNickName has been loaded whenever the
        // title is written.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemNickName);
        }
        // Runs the child's pending pass last, after it has received the new view model, so both
        // layouts update in the same pass.
        executeBindingsOn(iGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iGift
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

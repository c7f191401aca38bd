/*
 * Shows a conversation row with the send time, message text and unread count of the entity held in
 * the bound FmBieChat's official ObservableField. setView stores the screen object and marks bit
 * 0x2. executeBindings then reads view.official, registers it as observable field 0, unwraps the
 * entity and writes the three texts and the count badge's visibility. Later changes to that
 * ObservableField come back through onFieldChange as bit 0x1, so the row refreshes without another
 * setView call.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieChat;
import com.norlanix.hat.game.aadw.VBAdapterKt;
import com.norlanix.hat.game.entity.ConversationListBieEntity;

public class BieFmChatHeaderBindingImpl extends BieFmChatHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl1, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.cl2, 7);
        sViewsWithIds.put(R.id.iv2, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public BieFmChatHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the TextViews found by binding tag at 1 to 3 (tvContent, tv,
        // tvNum), and the five id views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BieFmChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which view.official uses as local field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.tvContent.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x7 mask that
                // executeBindings tests.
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
        // 16 is the binding id of the "view" variable
        if (16 == variableId) {
            setView((FmBieChat) variable);
        }
        else {
            // Any other variable id is rejected, and false tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FmBieChat view) {
        this.mView = view;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 or 0x4 bit instead of overwriting it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOfficial((ObservableField<ConversationListBieEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewOfficial(ObservableField<ConversationListBieEntity> viewOfficial, int fieldId) {
        // Field id 0 stands for all properties of the observed object, which is what
        // ObservableField.set reports. Any other id is ignored, and returning false asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps bits that setView or a field change raise
        // during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewOfficialSendTimeStr = null;
        FmBieChat view = mView;
        String viewOfficialMessage = null;
        String viewOfficialUnreadMessageCountStr = null;
        boolean viewOfficialUnreadMessageCountInt0 = false;
        ObservableField<ConversationListBieEntity> viewOfficial = null;
        int viewOfficialUnreadMessageCount = 0;
        ConversationListBieEntity viewOfficialGet = null;

        // Any of the three bits triggers the same full recomputation, because all four outputs
        // depend on the whole view to official to entity chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (view != null) {
                    // read view.official
                    viewOfficial = view.getOfficial();
                }
            // Registering again on each pass moves the listener when setView supplies a screen
            // with a different ObservableField. It drops the listener when that field is null.
            updateRegistration(0, viewOfficial);


                    if (viewOfficial != null) {
                        // read view.official.get()
                        viewOfficialGet = viewOfficial.get();
                    }


                    // If the view, its field or the entity is null, the texts stay null and the
                    // count stays 0, so the TextViews are cleared and the badge flag is false.
                    if (viewOfficialGet != null) {
                        // read view.official.get().sendTimeStr
                        viewOfficialSendTimeStr = viewOfficialGet.getSendTimeStr();
                        // read view.official.get().unreadMessageCount
                        viewOfficialUnreadMessageCount = viewOfficialGet.getUnreadMessageCount();
                        // read view.official.get().unreadMessageCountStr
                        viewOfficialUnreadMessageCountStr = viewOfficialGet.getUnreadMessageCountStr();
                        // read view.official.get().message
                        viewOfficialMessage = viewOfficialGet.getMessage();
                    }


                    // read view.official.get().unreadMessageCount > 0
                    viewOfficialUnreadMessageCountInt0 = (viewOfficialUnreadMessageCount) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tv, viewOfficialSendTimeStr);
            TextViewBindingAdapter.setText(this.tvContent, viewOfficialMessage);
            TextViewBindingAdapter.setText(this.tvNum, viewOfficialUnreadMessageCountStr);
            // The badge flag is count > 0: 3 unread gives true, while 0, a negative count or a
            // null entity gives false.
            VBAdapterKt.setAnimViewBieVisibility(this.tvNum, viewOfficialUnreadMessageCountInt0, false, false, false);
        }
    }
    // 0x1L: view.official, 0x2L: view, 0x4L: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Writes an ActBieEndBaseVm's busy flag, completed-call figures and anchor profile into the
 * bie_end_base views. Each source owns one bit of mDirtyFlags: 0x1 isBusy, 0x2 completeCall, 0x4
 * anchor, 0x8 the model itself and 0x10 a full refresh. The three observables sit in local
 * observer slots 0, 1 and 2. Setters and change handlers only set bits and request a rebind.
 * executeBindings takes and clears the bits under the object lock and recomputes only the groups
 * whose mask has a set bit, falling back to zero, false or null where a model or value is missing.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieEndBaseBindingImpl extends BieEndBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 of the 13-slot array hold views with ids but no expressions; tv_duration
        // is one of them, so this class never sets its text.
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.v2, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public BieEndBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BieEndBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched observables; the casts map array slots to the superclass
        // parameters in declared order, so slot 8 becomes tvBalance and slot 3 tvName.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.cl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarFrame.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBusy.setTag(null);
        this.tvCallCard.setTag(null);
        this.tvCallDiamond.setTag(null);
        this.tvGiftDiamond.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, which every mask in executeBindings
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is recognised and other ids return false; a value that is not an
        // ActBieEndBaseVm fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.bon.video.ActBieEndBaseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieEndBaseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and registers all three
            // observables again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration (0 isBusy, 1 completeCall, 2
        // anchor); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCompleteCall((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.CompleteCallBieEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelAnchor((androidx.databinding.ObservableField<com.norlanix.hat.game.entity.AnchorBieEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        // These three handlers react only to BR._all, which ObservableBoolean and ObservableField
        // report on set; other field ids leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteCall(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.CompleteCallBieEntity> ViewModelCompleteCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchor(androidx.databinding.ObservableField<com.norlanix.hat.game.entity.AnchorBieEntity> ViewModelAnchor, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanix.hat.game.bon.video.ActBieEndBaseVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        long viewModelCompleteCallBalance = 0;
        int viewModelCompleteCallCallCardConsumed = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGet = false;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.AnchorBieEntity> viewModelAnchor1 = null;
        int viewModelAnchorAvatarFrame = 0;
        androidx.databinding.ObservableField<com.norlanix.hat.game.entity.CompleteCallBieEntity> viewModelCompleteCall = null;
        com.norlanix.hat.game.entity.AnchorBieEntity viewModelAnchor2 = null;
        java.lang.String viewModelAnchorNickName = null;
        java.lang.String viewModelAnchorAvatar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetViewModelIsBusyGetInt8Int0 = false;
        java.lang.String viewModelCompleteCallBalanceJavaLangLongToString = null;
        java.lang.String tvCallCardAndroidResourcesGetStringIdBieFree = null;
        java.lang.String viewModelCompleteCallCallDiamond = null;
        java.lang.String viewModelCompleteCallGiftDiamond = null;
        com.norlanix.hat.game.entity.CompleteCallBieEntity viewModelCompleteCallGetValue = null;

        // 0x1f covers every bit; each nested group below adds its own source bit to 0x18, the
        // model and full-refresh bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Also registered when null, so replacing the model releases the listener that
                    // slot 0 held for the old isBusy.
                    updateRegistration(0, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGet = viewModelIsBusy.get();
                    }


                    // true means busy; a null model or null isBusy leaves it false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetViewModelIsBusyGetInt8Int0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeCall
                        viewModelCompleteCall = viewModel.getCompleteCall();
                    }
                    updateRegistration(1, viewModelCompleteCall);


                    if (viewModelCompleteCall != null) {
                        // read viewModel.completeCall.get()
                        viewModelCompleteCallGetValue = viewModelCompleteCall.get();
                    }


                    // With no completed call, balance and card count stay 0 and the diamond
                    // strings stay null; the balance still becomes text by concatenation, so 0
                    // gives "0" and 1250 gives "1250".
                    if (viewModelCompleteCallGetValue != null) {
                        // read viewModel.completeCall.get().balance
                        viewModelCompleteCallBalance = viewModelCompleteCallGetValue.getBalance();
                        // read viewModel.completeCall.get().callCardConsumed
                        viewModelCompleteCallCallCardConsumed = viewModelCompleteCallGetValue.getCallCardConsumed();
                        // read viewModel.completeCall.get().callDiamond
                        viewModelCompleteCallCallDiamond = viewModelCompleteCallGetValue.getCallDiamond();
                        // read viewModel.completeCall.get().giftDiamond
                        viewModelCompleteCallGiftDiamond = viewModelCompleteCallGetValue.getGiftDiamond();
                    }


                    // read (viewModel.completeCall.get().balance) + ("")
                    viewModelCompleteCallBalanceJavaLangLongToString = (viewModelCompleteCallBalance) + ("");
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchor
                        viewModelAnchor1 = viewModel.getAnchor();
                    }
                    updateRegistration(2, viewModelAnchor1);


                    if (viewModelAnchor1 != null) {
                        // read viewModel.anchor.get()
                        viewModelAnchor2 = viewModelAnchor1.get();
                    }


                    // With no anchor, the frame resource stays 0 and the name and avatar URL stay
                    // null.
                    if (viewModelAnchor2 != null) {
                        // read viewModel.anchor.get().avatarFrame
                        viewModelAnchorAvatarFrame = viewModelAnchor2.getAvatarFrame();
                        // read viewModel.anchor.get().nickName
                        viewModelAnchorNickName = viewModelAnchor2.getNickName();
                        // read viewModel.anchor.get().avatar
                        viewModelAnchorAvatar = viewModelAnchor2.getAvatar();
                    }
            }
            // Example: with 3 cards used the text is the bie_free string followed by "x3"; with no
            // completed call it ends in "x0". The string is read from tvCallCard's resources on
            // each pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read tvCallCard.resources.getString(R.string.bie_free) + ("x" + viewModel.completeCall.get().callCardConsumed)
                    tvCallCardAndroidResourcesGetStringIdBieFree = (this.tvCallCard.getResources().getString(R.string.bie_free)) + (("x") + (viewModelCompleteCallCallCardConsumed));

                    if ((dirtyFlags & 0x1aL) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelCompleteCallBalanceJavaLangLongToString);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallCard, tvCallCardAndroidResourcesGetStringIdBieFree);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDiamond, viewModelCompleteCallCallDiamond);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftDiamond, viewModelCompleteCallGiftDiamond);
                    }
            }
        }
        // Runs for an anchor change, a new model or a full refresh; the avatar URL is passed
        // together with 0 as the last argument.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.norlanix.hat.game.aadw.IVBAdapterKt.setBieImageViewUrl(this.ivAvatar, viewModelAnchorAvatar, 0);
            com.norlanix.hat.game.aadw.IVBAdapterKt.srcBie(this.ivAvatarFrame, viewModelAnchorAvatarFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAnchorNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // cl receives the negated busy flag and tvBusy the flag itself, so the two always get
            // opposite visibility values.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.cl, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetViewModelIsBusyGetInt8Int0, false, false, true);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvBusy, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetViewModelIsBusyGetInt8Int0, false, false, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

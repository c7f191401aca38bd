/*
 * Drives the gift panel from a SendGiftBieVm through five dirty bits. Three track the LiveData
 * values for page index, balance and showGift, one tracks the view model itself and one forces a
 * full rebind. setViewModel, or a LiveData change arriving through onFieldChange, sets bits and
 * schedules a pass. executeBindings then re-registers only the LiveData whose masks match, reads
 * their values and pushes them to panel visibility, balance text, click handlers and the pager.
 * Pager page changes flow back into the view model through an inverse listener, closing the
 * two-way loop on the page index.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

/**
 * Binds the gift pager, balance text, send button and panel visibility to SendGiftBieVm, with
 * two-way binding on the pager's current page.
 */
public class BieSendGiftChatBindingImpl extends BieSendGiftChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll has an id and no expression, so it takes slot 4. Slots 0 to 3 hold cl, vp,
        // tvBalance and tvGive.
        sViewsWithIds.put(R.id.ll, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BieSendGiftChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BieSendGiftChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: the page index, the balance and showGift.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Only the four views with expressions carry binding tags to clear. ll is found by its id
        // instead.
        this.cl.setTag(null);
        this.tvBalance.setTag(null);
        this.tvGive.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so it forces a full rebind, including the
                // one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some bit still waits for a bind pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.SendGiftBieVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.SendGiftBieVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every property mask except the listener's. Changing the view model
            // re-reads and re-registers everything but does not attach the page listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the page, 1
        // for balance, 2 for showGift. Returning true tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftPagerCurrentLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftPagerCurrentLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGiftPagerCurrentLive, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is picked up by the 0x1a mask, so only the balance block reruns.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is picked up by the 0x1c mask, so only the visibility block reruns.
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets a fresh bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGiftPagerCurrentLive = null;
        com.norlanix.hat.game.base.vm.SendGiftBieVm ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBalance = null;
        java.lang.String ViewModelBalanceGetValue = null;
        java.lang.Integer ViewModelGiftPagerCurrentLiveGetValueJavaLangInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGift = null;
        java.lang.Boolean ViewModelShowGiftGetValueJavaLangBoolean = null;
        java.lang.String ViewModelBalanceGetValueJavaLangString = null;
        boolean ViewModelJavaLangObjectNull = false;
        boolean booleanVZvisibleJavaLangBooleanValueBoolean = false;

        // 0x1f is all five bits. If none is set, no value is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is the page bit 0x1, the view model bit 0x8 and the full bit 0x10. For
                // example, a page-only change gives flags 0x1: the page block runs, but 0x1 & 0x1a
                // = 0 skips the balance block.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read ViewModel != null
                        ViewModelJavaLangObjectNull = (ViewModel) != (null);
                        // reg ViewModel != null
                        // read ViewModel.getGiftPagerCurrentLive()
                        ViewModelGiftPagerCurrentLive = null;
                    if (ViewModelJavaLangObjectNull) {

                        ViewModelGiftPagerCurrentLive = ViewModel.getGiftPagerCurrentLive();
                    }
                    // This runs even when the view model is null, so the observer on the old page
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, ViewModelGiftPagerCurrentLive);

                        // read ViewModel.getGiftPagerCurrentLive().getValue()
                        ViewModelGiftPagerCurrentLiveGetValueJavaLangInt = (ViewModelGiftPagerCurrentLive != null) ? ViewModelGiftPagerCurrentLive.getValue() : null;
                }
                // 0x1a is the balance bit 0x2, plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {


                        // read ViewModel.getBalance()
                        ViewModelBalance = null;
                    // read ViewModel != null
                        ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    // reg ViewModel != null
                    if (ViewModelJavaLangObjectNull) {



                        ViewModelBalance = ViewModel.getBalance();
                    }
                    // Slot 1 swaps the observed balance LiveData for the new one. A null value
                    // drops the old observer.
                    updateLiveDataRegistration(1, ViewModelBalance);


                    // read ViewModel.getBalance().getValue()
                    ViewModelBalanceGetValue = (ViewModelBalance != null) ? ViewModelBalance.getValue() : null;


                    ViewModelBalanceGetValueJavaLangString = ViewModelBalanceGetValue;
                }
                // 0x1c is the showGift bit 0x4, plus 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read ViewModel.getShowGift()
                        ViewModelShowGift = null;
                    // read ViewModel != null
                        ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    // reg ViewModel != null
                    if (ViewModelJavaLangObjectNull) {



                        ViewModelShowGift = ViewModel.getShowGift();
                    }
                    // Slot 2 swaps the observed showGift LiveData for the new one.
                    updateLiveDataRegistration(2, ViewModelShowGift);


                    // read ViewModel.getShowGift().getValue()
                    ViewModelShowGiftGetValueJavaLangBoolean = (ViewModelShowGift != null) ? ViewModelShowGift.getValue() : null;


                    // read safeUnbox(ViewModel.getShowGift().getValue())
                    booleanVZvisibleJavaLangBooleanValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowGiftGetValueJavaLangBoolean);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.cl, booleanVZvisibleJavaLangBooleanValueBoolean, false, false, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The text is null when there is no view model or the balance has no value yet.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, ViewModelBalanceGetValueJavaLangString);
        }
        // 0x18 is only the view model and full bits. The click handlers depend on the view model
        // object, not on LiveData values. For example, flags 0x2 & 0x18 = 0, so a balance change
        // leaves the handlers alone.
        if ((dirtyFlags & 0x18L) != 0) {

                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvBalance, ViewModel, null);
                com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.tvGive, ViewModel, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The page index can be null here when the view model or its value is missing.
                com.norlanix.hat.base.VP2BAdapterKt.setViewPager2CurrentItemBie(this.vp, ViewModelGiftPagerCurrentLiveGetValueJavaLangInt, true);
        }
        // Only the full-rebind flag attaches the listener. The listener reads mViewModel when it
        // fires, so it keeps working after the view model changes without being attached again.
        if ((dirtyFlags & 0x10L) != 0) {

                com.norlanix.hat.base.VP2BAdapterKt.setViewPager2PageChangeListenerBie(this.vp, null, null, null, vpandroidBindVp2CurrentItemAttrChanged);
        }
    }
    /**
     * Writes the pager's current item back into the view model's page LiveData.
     * MutableLiveData.setValue has to run on the main thread.
     */
    private androidx.databinding.InverseBindingListener vpandroidBindVp2CurrentItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        // When this binding observes the page LiveData, the setValue below marks bit 0x1 through
        // onFieldChange. The next pass then writes the same index back to the pager.
        @Override
        public void onChange() {
            // Writes the pager's current item back to viewModel.getGiftPagerCurrentLive()
            int vpgetCurrentItemBie = com.norlanix.hat.base.VP2BAdapterKt.getViewPager2CurrentItemBie(vp);
            // viewModel.getGiftPagerCurrentLive()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGiftPagerCurrentLive = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel
            com.norlanix.hat.game.base.vm.SendGiftBieVm ViewModel = mViewModel;



            // The view model is read when the page changes, not when the listener was created.
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            // With no view model, or with a null LiveData, the page change is dropped.
            if (ViewModelJavaLangObjectNull) {




                ViewModelGiftPagerCurrentLive = ViewModel.getGiftPagerCurrentLive();
                if (ViewModelGiftPagerCurrentLive != null) {
                    // viewModel.getGiftPagerCurrentLive().setValue(vpgetCurrentItemBie)
                    ViewModelGiftPagerCurrentLive.setValue((java.lang.Integer) vpgetCurrentItemBie);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.giftPagerCurrentLive
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.showGift
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

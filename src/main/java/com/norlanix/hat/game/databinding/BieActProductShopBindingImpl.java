/*
 * Binds the product-shop layout to two variables and to two values read from view: showTiming, an
 * ObservableField<Boolean>, and balance, a LiveData<String>. Five dirty bits record what changed:
 * showTiming 0x1, balance 0x2, view 0x4, viewModel 0x8 and full invalidation 0x10. executeBindings
 * tests masks over these bits, so each view is refreshed only when one of its inputs changed.
 * showTiming drives the animated visibility of the timer and one image, balance fills tvProduct,
 * and the close callback becomes the back button's click. The observed values report changes
 * through onFieldChange with local ids 0 and 1.
 */
package com.norlanix.hat.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.BR;
import com.norlanix.hat.game.R;

public class BieActProductShopBindingImpl extends BieActProductShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions get fixed slots 6 to 13. The root, title, back button,
        // product text, timer and the image in slot 5 take slots 0 to 5 by their layout tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.iv_to_product_flow, 6);
        sViewsWithIds.put(R.id.cl_first, 7);
        sViewsWithIds.put(R.id.v, 8);
        sViewsWithIds.put(R.id.tv_first, 9);
        sViewsWithIds.put(R.id.b, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tv_to_pay, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public BieActProductShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one for each view index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BieActProductShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects and matches local ids 0 and 1 in the
        // registration calls inside executeBindings.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvProduct.setTag(null);
        this.tvTimer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Field initialisation has already set mDirtyFlags to all ones; this narrows it to 0x10
        // and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10 (0x15, 0x16,
                // 0x17, 0x18 and 0x10), so a full invalidation runs every binding.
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
        if (BR.view == variableId) {
            setView((com.norlanix.hat.game.ban.ActBieProductShop) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norlanix.hat.game.base.vm.BaseBieClickListenerVM) variable);
        }
        else {
            // Ids other than view and viewModel leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.norlanix.hat.game.ban.ActBieProductShop View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch showTiming and balance from the new object and
            // register them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseBieClickListenerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 only refreshes the back button's click callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showTiming registration and 1 is the balance registration. Returning
        // false tells the library that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowTiming((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowTiming(androidx.databinding.ObservableField<java.lang.Boolean> ViewShowTiming, int fieldId) {
        // Only a change reported for the whole object, BR._all, counts; it makes the next pass
        // read showTiming.get() again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBalance(androidx.lifecycle.LiveData<java.lang.String> ViewBalance, int fieldId) {
        // A LiveData update also arrives as BR._all and sets bit 0x2, so tvProduct gets the new
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.norlanix.hat.game.ban.ActBieProductShop view = mView;
        androidx.databinding.ObservableField<java.lang.Boolean> viewShowTiming = null;
        androidx.lifecycle.LiveData<java.lang.String> viewBalance = null;
        com.norlanix.hat.game.base.vm.BaseBieClickListenerVM viewModel = mViewModel;
        boolean viewShowTimingGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClickJavaLangObjectNull = null;
        java.lang.String viewBalanceGetValue = null;

        // 0x17 is the union of the two inner masks, so this block is skipped when only viewModel
        // changed (flags 0x8).
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is showTiming, view and full invalidation together. For example, after setView
            // the flags are 0x4, and 0x4 & 0x15 is not zero, so showTiming is read from the new
            // view.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (view != null) {
                        // read view.showTiming
                        viewShowTiming = view.getShowTiming();
                    }
                    // Registering under id 0 replaces the field observed before, so the new
                    // showTiming is watched in place of the old one.
                    updateRegistration(0, viewShowTiming);


                    // safeUnbox turns a null Boolean into false, which is the same default the
                    // value keeps when view or showTiming is null.
                    if (viewShowTiming != null) {
                        // read view.showTiming.get()
                        viewShowTimingGet = ViewDataBinding.safeUnbox(viewShowTiming.get());
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (view != null) {
                        // read view.balance
                        viewBalance = view.getBalance();
                    }
                    // The LiveData is observed under id 1; its updates are delivered only while
                    // the binding has a lifecycle owner.
                    updateLiveDataRegistration(1, viewBalance);


                    // getValue is null until the LiveData holds a value, and setText then receives
                    // null.
                    if (viewBalance != null) {
                        // read view.balance.getValue()
                        viewBalanceGetValue = viewBalance.getValue();
                    }
            }
        }
        // 0x18 is viewModel plus full invalidation; a null view model leaves the callback null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOnCloseClick()
                    viewModelOnCloseClickJavaLangObjectNull = viewModel.getOnCloseClick();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.setViewBieOnClick(this.ivBack, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelOnCloseClickJavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image and the timer receive the same showTiming value, so they show and hide
            // together.
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.mboundView5, viewShowTimingGet, (java.lang.Boolean) false, (java.lang.Boolean) false, (java.lang.Boolean) false);
            com.norlanix.hat.game.aadw.VBAdapterKt.setAnimViewBieVisibility(this.tvTimer, viewShowTimingGet, (java.lang.Boolean) false, (java.lang.Boolean) false, (java.lang.Boolean) false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This also runs when only view changed (0x4), because the balance value was read
            // again above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, viewBalanceGetValue);
        }
        // Only invalidateAll sets 0x10, so the title margin is applied at construction and on
        // later full invalidations, and never on a variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.norlanix.hat.game.aadw.VBAdapterKt.marginBieStatusBar(this.tvTitle, (java.lang.Boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.showTiming
        flag 1 (0x2L): view.balance
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}

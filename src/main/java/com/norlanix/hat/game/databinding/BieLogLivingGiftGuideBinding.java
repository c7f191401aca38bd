/*
 * Declares the typed view holder for the bie_log_living_gift_guide layout: six final view
 * references and a bindable BaseDiaBieVm slot. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding, and the subclass implements setViewModel and the binding logic.
 * A caller inflates or binds, then sets the view model.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogLivingGiftGuideBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    /**
     * Written only through the subclass's setViewModel, which also raises BR.viewModel.
     */
    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * The view arguments must arrive in the same order the subclass casts its mapped slots.
     */
    public BieLogLivingGiftGuideBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl, LottieAnimationView lav, RecyclerView rv,
        TextView tv, TextView tvConfirm, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.lav = lav;
        this.rv = rv;
        this.tv = tv;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
    }

    /**
     * Implementations accept null, which clears the stored view model.
     */
    public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

    /**
     * Returns null until setViewModel has stored a non-null value.
     */
    @Nullable
    public BaseDiaBieVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BieLogLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<BieLogLivingGiftGuideBinding>inflateInternal(inflater, R.layout.bie_log_living_gift_guide, root, attachToRoot, component);
    }

    @NonNull
    public static BieLogLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Null parent and false attach, so the inflated root stays detached.
        return ViewDataBinding.<BieLogLivingGiftGuideBinding>inflateInternal(inflater, R.layout.bie_log_living_gift_guide, null, false, component);
    }

    public static BieLogLivingGiftGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieLogLivingGiftGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, so a view from another layout fails with a ClassCastException.
        return (BieLogLivingGiftGuideBinding)bind(component, view, R.layout.bie_log_living_gift_guide);
    }
}

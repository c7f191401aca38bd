/*
 * Declares the typed handle for the bie_log_gift_card layout. It holds the six id-bearing views as
 * final fields, a bindable BaseDiaBieVm slot, and static inflate and bind factories that all
 * resolve to that one layout resource. The abstract setViewModel must be implemented by a concrete
 * subclass, which stores the model and schedules a rebind, and getViewModel returns the last
 * stored value. The factories that take no component argument use DataBindingUtil's default
 * component.
 */
package com.norlanix.hat.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.norlanix.hat.match.R;

public abstract class BieLogGiftCardBinding extends ViewDataBinding {

    @Bindable
    public BaseDiaBieVm mViewModel;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView ivX;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvCallCard;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFree;
    /**
     * A subclass must pass views in this exact parameter order. _localFieldCount is the number of
     * fields that subclass observes.
     */
    public BieLogGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl
        , ImageView ivX
        , TextView tv
        , TextView tvCallCard
        , TextView tvDesc
        , TextView tvFree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivX = ivX;
        this.tv = tv;
        this.tvCallCard = tvCallCard;
        this.tvDesc = tvDesc;
        this.tvFree = tvFree;
    }
    public abstract void setViewModel(@Nullable BaseDiaBieVm ViewModel);

    @Nullable
    public BaseDiaBieVm getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. The returned object is whatever binding class is
     * mapped to the layout, cast to this type.
     */
    @NonNull
    public static BieLogGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BieLogGiftCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bie_log_gift_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BieLogGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static BieLogGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BieLogGiftCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bie_log_gift_card, null, false, bindingComponent);
    }
    public static BieLogGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The view must come from bie_log_gift_card, or the
     * cast to this type fails.
     */
    @Deprecated
    public static BieLogGiftCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BieLogGiftCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bie_log_gift_card);
    }
}

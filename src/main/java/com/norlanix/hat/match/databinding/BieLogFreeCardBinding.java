/*
 * Declares the typed handle for the bie_log_free_card layout. It holds the six id-bearing views as
 * final fields, a bindable BaseDiaBieVm slot, and static inflate and bind factories that all
 * resolve to that one layout resource. The abstract setViewModel is left to the concrete subclass,
 * which stores the model and schedules a rebind, and getViewModel returns the last stored value.
 * The factories that take no component argument use DataBindingUtil's default component.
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

public abstract class BieLogFreeCardBinding extends ViewDataBinding {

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
     * The subclass passes views in this exact parameter order. _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    public BieLogFreeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Delegates with the default component. The returned object is the concrete subclass, cast to
     * this type.
     */
    @NonNull
    public static BieLogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BieLogFreeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bie_log_free_card, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static BieLogFreeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BieLogFreeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bie_log_free_card, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The view must come from bie_log_free_card for the
     * cast to succeed.
     */
    public static BieLogFreeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieLogFreeCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BieLogFreeCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bie_log_free_card);
    }
}

/*
 * Typed binding for the bie_log_recharge_first layout that exposes a Banner, a container, a
 * StdBieAss view and a LinearLayout as final fields. It also holds two bindable variables, a
 * LogBieRechargeFirst view and a BaseDiaBieVm. The static inflate and bind overloads create or
 * attach the binding, and the forms without a component fill in DataBindingUtil's default
 * component. Setting either variable is left to a concrete subclass, which also decides how the
 * variables reach the views.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.custom.StdBieAss;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;
import com.norlanix.hat.game.log.LogBieRechargeFirst;

public abstract class BieLogRechargeFirstBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner b;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull
    public final StdBieAss jz;

    @NonNull
    public final android.widget.LinearLayout ll;

    @Bindable
    protected LogBieRechargeFirst mView;

    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * The views arrive already found in the layout, and this constructor only stores them.
     */
    public BieLogRechargeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner b, androidx.constraintlayout.widget.ConstraintLayout cl,
        StdBieAss jz, android.widget.LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.cl = cl;
        this.jz = jz;
        this.ll = ll;
    }

    /**
     * Both parameters are nullable and the setters are separate, so either variable can be set
     * without the other.
     */
    public abstract void setView(@Nullable com.norlanix.hat.game.log.LogBieRechargeFirst view);
    @Nullable
    public com.norlanix.hat.game.log.LogBieRechargeFirst getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm viewModel);
    @Nullable
    public com.norlanix.hat.game.base.vm.BaseDiaBieVm getViewModel() {
        // Null until setViewModel has supplied a model.
        return mViewModel;
    }

    @NonNull
    public static BieLogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false it only borrows
        // root's layout parameters.
        return ViewDataBinding.<BieLogRechargeFirstBinding>inflateInternal(inflater, R.layout.bie_log_recharge_first, root, attachToRoot, component);
    }

    @NonNull
    public static BieLogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogRechargeFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No container is given, so the root view gets no parent layout parameters.
        return ViewDataBinding.<BieLogRechargeFirstBinding>inflateInternal(inflater, R.layout.bie_log_recharge_first, null, false, component);
    }

    public static BieLogRechargeFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BieLogRechargeFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view built from this layout instead of inflating a new one.
        return (BieLogRechargeFirstBinding)ViewDataBinding.bind(component, view, R.layout.bie_log_recharge_first);
    }
}

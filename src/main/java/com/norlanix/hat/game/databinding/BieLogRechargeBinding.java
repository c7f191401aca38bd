/*
 * Typed binding for the bie_log_recharge layout that holds its container, image, RecyclerView,
 * balance, title and pay texts, plus one bindable BaseDiaBieVm variable. The static inflate and
 * bind overloads either create a binding from a LayoutInflater or attach one to an existing view.
 * The forms without a component fill in DataBindingUtil's default component. A concrete subclass
 * implements setViewModel and turns the variable into view state when bindings execute.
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

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogRechargeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvToPay;

    /**
     * Protected so the implementing class can read it during executeBindings; getViewModel returns
     * it unchanged and returns null before any set.
     */
    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * Each view argument is stored in a final field, so the references stay fixed for the
     * binding's lifetime.
     */
    public BieLogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout cl, android.widget.ImageView iv,
        androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView tvBalance,
        android.widget.TextView tvTitle, android.widget.TextView tvToPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.iv = iv;
        this.rv = rv;
        this.tvBalance = tvBalance;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
    }

    /**
     * Left abstract; the implementation both stores the value and queues a rebind.
     */
    public abstract void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm viewModel);
    @Nullable
    public com.norlanix.hat.game.base.vm.BaseDiaBieVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BieLogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component is used as the DataBindingComponent in place of the default one.
        return ViewDataBinding.<BieLogRechargeBinding>inflateInternal(inflater, R.layout.bie_log_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static BieLogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so callers add the root view themselves.
        return ViewDataBinding.<BieLogRechargeBinding>inflateInternal(inflater, R.layout.bie_log_recharge, null, false, component);
    }

    public static BieLogRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BieLogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view rather than creating one.
        return (BieLogRechargeBinding)ViewDataBinding.bind(component, view, R.layout.bie_log_recharge);
    }
}

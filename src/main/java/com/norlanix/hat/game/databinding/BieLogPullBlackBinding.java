/*
 * Typed binding for the bie_log_pull_black layout that exposes its container, avatar, name, id,
 * two description texts and cancel and confirm texts as final fields. It also holds one bindable
 * BaseDiaBieVm variable. Callers create it through inflate or bind, and a concrete subclass
 * implements setViewModel and applies the variable when bindings run. The shorter overloads fill
 * in DataBindingUtil's default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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

/**
 * 拉黑弹窗
 */
public abstract class BieLogPullBlackBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvDesc2;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * Receives views already located by the subclass, in the order listed, and stores them so
     * callers can reach them without findViewById.
     */
    public BieLogPullBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout cl,
        com.google.android.material.imageview.ShapeableImageView ivAvatar,
        android.widget.TextView tvCancel, android.widget.TextView tvConfirm,
        android.widget.TextView tvDesc, android.widget.TextView tvDesc2, android.widget.TextView tvId,
        android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivAvatar = ivAvatar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Abstract because the subclass marks the variable dirty and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable com.norlanix.hat.game.base.vm.BaseDiaBieVm viewModel);
    @Nullable
    public com.norlanix.hat.game.base.vm.BaseDiaBieVm getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    @NonNull
    public static BieLogPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as well as returned.
        return ViewDataBinding.<BieLogPullBlackBinding>inflateInternal(inflater, R.layout.bie_log_pull_black, root, attachToRoot, component);
    }

    @NonNull
    public static BieLogPullBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieLogPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BieLogPullBlackBinding>inflateInternal(inflater, R.layout.bie_log_pull_black, null, false, component);
    }

    public static BieLogPullBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BieLogPullBlackBinding bind(@NonNull View view, @Nullable Object component) {
        return (BieLogPullBlackBinding)ViewDataBinding.bind(component, view, R.layout.bie_log_pull_black);
    }
}

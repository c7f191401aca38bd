package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

/**
 * Typed view holder for the bie_log_living_gift_winning layout, with three final view references
 * and a bindable BaseDiaBieVm slot. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding. A subclass must supply setViewModel, and callers inflate or bind first, then
 * set the view model.
 */
public abstract class BieLogLivingGiftWinningBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvTitle;

    /**
     * Readable through getViewModel and changed only by a subclass's setViewModel.
     */
    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * Stores each mapped view unchanged; _localFieldCount goes to the base binding.
     */
    public BieLogLivingGiftWinningBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iv, TextView tv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

    /**
     * Null until a non-null view model is set.
     */
    @Nullable
    public BaseDiaBieVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BieLogLivingGiftWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGiftWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent when attachToRoot is true, and otherwise only supplies layout
        // parameters.
        return ViewDataBinding.<BieLogLivingGiftWinningBinding>inflateInternal(inflater, R.layout.bie_log_living_gift_winning, root, attachToRoot, component);
    }

    @NonNull
    public static BieLogLivingGiftWinningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGiftWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<BieLogLivingGiftWinningBinding>inflateInternal(inflater, R.layout.bie_log_living_gift_winning, null, false, component);
    }

    public static BieLogLivingGiftWinningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieLogLivingGiftWinningBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Casts the base result, so the view must come from this layout.
        return (BieLogLivingGiftWinningBinding)bind(component, view, R.layout.bie_log_living_gift_winning);
    }
}

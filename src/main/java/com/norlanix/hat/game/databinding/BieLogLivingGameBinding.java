/*
 * Declares the typed view holder for the bie_log_living_game layout: twenty final view references
 * and one bindable BaseDiaBieVm slot. Every static inflate and bind factory funnels into
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the concrete subclass
 * supplies setViewModel and the logic that pushes view-model values into the views. A caller
 * obtains an instance from inflate or bind, then calls setViewModel; getViewModel returns whatever
 * was stored last.
 */
package com.norlanix.hat.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norlanix.hat.game.R;
import com.norlanix.hat.game.base.vm.BaseDiaBieVm;

public abstract class BieLogLivingGameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHat01;

    @NonNull
    public final ImageView ivHat02;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivX;

    @NonNull
    public final LottieAnimationView lavHatR01;

    @NonNull
    public final LottieAnimationView lavHatR02;

    @NonNull
    public final LottieAnimationView lavHatS01;

    @NonNull
    public final LottieAnimationView lavHatS02;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final ViewFlipper vf;

    @Bindable
    protected BaseDiaBieVm mViewModel;

    /**
     * Each view argument is stored unchanged in its final field, so the argument order must match
     * the order the subclass passes its mapped views in. _localFieldCount tells the base how many
     * observable fields the binding tracks.
     */
    public BieLogLivingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1,
        ImageView iv2, ImageView iv3, ImageView ivBg, ImageView ivHat01, ImageView ivHat02,
        ImageView ivHistory, ImageView ivRule, ImageView ivTitle, ImageView ivX,
        LottieAnimationView lavHatR01, LottieAnimationView lavHatR02, LottieAnimationView lavHatS01,
        LottieAnimationView lavHatS02, TextView tv, TextView tv3, ViewFlipper vf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivBg = ivBg;
        this.ivHat01 = ivHat01;
        this.ivHat02 = ivHat02;
        this.ivHistory = ivHistory;
        this.ivRule = ivRule;
        this.ivTitle = ivTitle;
        this.ivX = ivX;
        this.lavHatR01 = lavHatR01;
        this.lavHatR02 = lavHatR02;
        this.lavHatS01 = lavHatS01;
        this.lavHatS02 = lavHatS02;
        this.tv = tv;
        this.tv3 = tv3;
        this.vf = vf;
    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind; passing null is
     * allowed and clears it.
     */
    public abstract void setViewModel(@Nullable BaseDiaBieVm viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public BaseDiaBieVm getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one.
     */
    @NonNull
    public static BieLogLivingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<BieLogLivingGameBinding>inflateInternal(inflater, R.layout.bie_log_living_game, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root view is not attached anywhere and its layout
     * parameters are not resolved against a parent.
     */
    @NonNull
    public static BieLogLivingGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieLogLivingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<BieLogLivingGameBinding>inflateInternal(inflater, R.layout.bie_log_living_game, null, false, component);
    }

    /**
     * The view must have been inflated from bie_log_living_game for the returned binding to match
     * this type.
     */
    public static BieLogLivingGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieLogLivingGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast, so a binding for a different layout fails here with
        // a ClassCastException.
        return (BieLogLivingGameBinding)bind(component, view, R.layout.bie_log_living_game);
    }
}

/*
 * Declares the typed views of the bie_act_end_ai layout, among them a nested BieEndBaseBinding for
 * an included layout, a RecyclerView and follow and report images, plus a bindable ActBieEndBaseVm
 * view model. Views and the included binding are handed in once by a subclass constructor and kept
 * in final fields. The view model is read through getViewModel, while setting it is left abstract
 * for the implementing subclass. Static inflate and bind methods tie instances to
 * R.layout.bie_act_end_ai.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norlanix.hat.game.R;

public abstract class BieActEndAiBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding of the included layout; its views are reached through this object instead of
     * directly from this class.
     */
    @NonNull
    public final BieEndBaseBinding iBase;
    @NonNull
    public final android.widget.ImageView ivFollow;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @Bindable
    protected com.norlanix.hat.game.bon.video.ActBieEndBaseVm mViewModel;
    public BieActEndAiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BieEndBaseBinding iBase
        , android.widget.ImageView ivFollow
        , android.widget.ImageView ivReport
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
    ) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iBase = iBase;
        this.ivFollow = ivFollow;
        this.ivReport = ivReport;
        this.rv = rv;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
    @Nullable
    public com.norlanix.hat.game.bon.video.ActBieEndBaseVm getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract, so the implementing subclass decides how storing the model marks dirty state and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.norlanix.hat.game.bon.video.ActBieEndBaseVm ViewModel);
    @NonNull
    public static BieActEndAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEndAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.bie_act_end_ai under root, attaching only when attachToRoot is true,
        // and casts the result to this binding type.
        return (BieActEndAiBinding)androidx.databinding.ViewDataBinding.<BieActEndAiBinding>inflateInternal(inflater, R.layout.bie_act_end_ai, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BieActEndAiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEndAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attach; the caller places the returned root.
        return (BieActEndAiBinding)androidx.databinding.ViewDataBinding.<BieActEndAiBinding>inflateInternal(inflater, R.layout.bie_act_end_ai, null, false, bindingComponent);
    }
    public static BieActEndAiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieActEndAiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view by passing the bie_act_end_ai layout id to the base bind
        // method.
        return (BieActEndAiBinding)bind(bindingComponent, view, R.layout.bie_act_end_ai);
    }
}

/*
 * Declares the data binding for the bie_layout_br_id layout, with four nullable string variables
 * that subclasses set through the abstract setters. The static inflate and bind methods create or
 * attach an instance, fill in the default binding component when none is given and hand the layout
 * id to ViewDataBinding.
 */
package com.norlanix.hat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.R;

public abstract class BieLayoutBrIdBinding extends ViewDataBinding {
    /**
     * The getters return these fields as they stand, whatever wrote them.
     */
    @Bindable
    public String mView;
    @Bindable
    public String mModel;
    @Bindable
    public String mViewModel;
    @Bindable
    public String mItem;

    /**
     * The local field count tells the base class how many observable fields it tracks.
     */
    public BieLayoutBrIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each implementation decides whether setting a value schedules a rebind.
     */
    public abstract void setView(@Nullable String View);

    @Nullable
    public String getView() {
        return mView;
    }

    public abstract void setModel(@Nullable String Model);

    @Nullable
    public String getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static BieLayoutBrIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null until one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BieLayoutBrIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bie_layout_br_id and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<BieLayoutBrIdBinding>inflateInternal(inflater, R.layout.bie_layout_br_id, root, attachToRoot, component);
    }

    @NonNull
    public static BieLayoutBrIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BieLayoutBrIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached.
        return ViewDataBinding.<BieLayoutBrIdBinding>inflateInternal(inflater, R.layout.bie_layout_br_id, null, false, component);
    }

    public static BieLayoutBrIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     */
    @Deprecated
    public static BieLayoutBrIdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast relies on the view coming from
        // bie_layout_br_id.
        return (BieLayoutBrIdBinding)bind(component, view, R.layout.bie_layout_br_id);
    }
}

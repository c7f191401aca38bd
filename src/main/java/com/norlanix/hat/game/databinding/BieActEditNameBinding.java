/*
 * Declares the typed view fields of the bie_act_edit_name layout and the static methods that
 * inflate that layout or bind to a view already inflated from it. The constructor stores view
 * references that a subclass has resolved; there are four, an edit text, a back image and two text
 * views. No variables are declared, so the binding only gives typed access to views.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.R;

public abstract class BieActEditNameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tvTitle;
    public BieActEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText et
        , android.widget.ImageView ivBack
        , android.widget.TextView tv
        , android.widget.TextView tvTitle
    ) {
        // The local field count reaches the base class, which keeps a table of observed fields of
        // that size; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivBack = ivBack;
        this.tv = tv;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static BieActEditNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEditNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.bie_act_edit_name through inflateInternal; the view joins root only
        // when attachToRoot is true, and the result is cast to this binding type.
        return (BieActEditNameBinding)androidx.databinding.ViewDataBinding.<BieActEditNameBinding>inflateInternal(inflater, R.layout.bie_act_edit_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BieActEditNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEditNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root is detached until the caller adds it
        // somewhere.
        return (BieActEditNameBinding)androidx.databinding.ViewDataBinding.<BieActEditNameBinding>inflateInternal(inflater, R.layout.bie_act_edit_name, null, false, bindingComponent);
    }
    public static BieActEditNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieActEditNameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from bie_act_edit_name, passing that layout id to the
        // base bind method.
        return (BieActEditNameBinding)bind(bindingComponent, view, R.layout.bie_act_edit_name);
    }
}

/*
 * Declares the typed view fields for the bie_act_edit_intro layout and the static entry points
 * that produce a binding for it, either by inflating the layout or by attaching to a view tree
 * that already exists. The constructor receives view references that a subclass has already
 * resolved and stores them in final fields. No variable getters or setters are declared, so the
 * binding only exposes views: the edit text, back image, two text views and the title.
 */
package com.norlanix.hat.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlanix.hat.game.R;

public abstract class BieActEditIntroBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTitle;
    public BieActEditIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText et
        , android.widget.ImageView ivBack
        , android.widget.TextView tv
        , android.widget.TextView tvNum
        , android.widget.TextView tvTitle
    ) {
        // The base class sizes its table of observed fields from _localFieldCount; the
        // implementing subclass passes 0, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivBack = ivBack;
        this.tv = tv;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static BieActEditIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEditIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.bie_act_edit_intro under root, attaching only when
        // attachToRoot is true, and returns the binding cast to this type.
        return (BieActEditIntroBinding)androidx.databinding.ViewDataBinding.<BieActEditIntroBinding>inflateInternal(inflater, R.layout.bie_act_edit_intro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BieActEditIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieActEditIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return (BieActEditIntroBinding)androidx.databinding.ViewDataBinding.<BieActEditIntroBinding>inflateInternal(inflater, R.layout.bie_act_edit_intro, null, false, bindingComponent);
    }
    public static BieActEditIntroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieActEditIntroBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from bie_act_edit_intro, passing that
        // layout id to the base bind method.
        return (BieActEditIntroBinding)bind(bindingComponent, view, R.layout.bie_act_edit_intro);
    }
}

/*
 * Declares the abstract binding for the bie_item_vp_photo layout. It exposes no child view fields
 * and carries two bindable variables: a StringEntityBie item and a LogBiePhoto view. Subclasses
 * implement the setters, and the static inflate and bind methods create or attach an instance for
 * that layout, falling back to the default binding component.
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
import com.norlanix.hat.game.entity.StringEntityBie;
import com.norlanix.hat.game.log.LogBiePhoto;

public abstract class BieItemVpPhotoBinding extends ViewDataBinding {
    @Bindable
    protected StringEntityBie mItem;
    @Bindable
    protected LogBiePhoto mView;
    /**
     * Takes only the root and the local field count, since no named views are passed up to this
     * class.
     */
    public BieItemVpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable LogBiePhoto View);
    @Nullable
    public LogBiePhoto getView() {
        return mView;
    }
    public abstract void setItem(@Nullable StringEntityBie Item);
    @Nullable
    public StringEntityBie getItem() {
        return mItem;
    }
    @NonNull
    public static BieItemVpPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and forwards to the overload that inflates
        // R.layout.bie_item_vp_photo into root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieItemVpPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BieItemVpPhotoBinding>inflateInternal(inflater, R.layout.bie_item_vp_photo, root, attachToRoot, component);
    }
    @NonNull
    public static BieItemVpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieItemVpPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root view.
        return ViewDataBinding.<BieItemVpPhotoBinding>inflateInternal(inflater, R.layout.bie_item_vp_photo, null, false, component);
    }
    public static BieItemVpPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieItemVpPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated root; the cast expects that root to come from
        // bie_item_vp_photo.
        return (BieItemVpPhotoBinding)bind(component, view, R.layout.bie_item_vp_photo);
    }
}

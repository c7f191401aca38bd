/*
 * Declares the binding for the region chip layout used with FmBieLiving. It holds one text view,
 * bindable host and RegionBieEntity item fields, and factories that inflate or bind
 * R.layout.bie_fm_item_living_region. BieFmItemLivingRegionBindingImpl supplies the setters, which
 * store the value and schedule a rebind; the getters return the stored value or null.
 */
package com.norlanix.hat.bonnie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieLiving;
import com.norlanix.hat.game.entity.RegionBieEntity;

public abstract class BieFmItemLivingRegionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    @Bindable
    public FmBieLiving mView;
    @Bindable
    public RegionBieEntity mItem;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * watches.
     */
    public BieFmItemLivingRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
    public abstract void setView(@Nullable FmBieLiving View);
    @Nullable
    public FmBieLiving getView() {
        return mView;
    }
    public abstract void setItem(@Nullable RegionBieEntity Item);
    @Nullable
    public RegionBieEntity getItem() {
        return mItem;
    }
    @NonNull
    public static BieFmItemLivingRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BieFmItemLivingRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding; root supplies layout
        // parameters and is attached to only when attachToRoot is true.
        return ViewDataBinding.<BieFmItemLivingRegionBinding>inflateInternal(inflater, R.layout.bie_fm_item_living_region, root, attachToRoot, component);
    }
    @NonNull
    public static BieFmItemLivingRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BieFmItemLivingRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller places the chip itself.
        return ViewDataBinding.<BieFmItemLivingRegionBinding>inflateInternal(inflater, R.layout.bie_fm_item_living_region, null, false, component);
    }
    public static BieFmItemLivingRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieFmItemLivingRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (BieFmItemLivingRegionBinding)bind(component, view, R.layout.bie_fm_item_living_region);
    }
}

/*
 * Declares the binding for the live-room row layout. It exposes four id'd views, the two bindable
 * variables (the hosting FmBieLiving and a LiveRoomEntityBie item) and static factories that
 * inflate or bind R.layout.bie_fm_item_living. The setters are abstract and are implemented by
 * BieFmItemLivingBindingImpl, which writes the field and schedules a rebind. The getters return
 * the last value set, which may be null.
 */
package com.norlanix.hat.bonnie.databinding;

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

import com.norlanix.hat.bonnie.R;
import com.norlanix.hat.bonnie.fm.FmBieLiving;
import com.norlanix.hat.game.entity.LiveRoomEntityBie;

public abstract class BieFmItemLivingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvAudienceCount;
    @NonNull
    public final TextView tvLivingLine;
    @Bindable
    public FmBieLiving mView;
    @Bindable
    public LiveRoomEntityBie mItem;
    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed
     * straight to ViewDataBinding.
     */
    public BieFmItemLivingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tv, TextView tvAudienceCount,
            TextView tvLivingLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
        this.tvAudienceCount = tvAudienceCount;
        this.tvLivingLine = tvLivingLine;
    }
    public abstract void setView(@Nullable FmBieLiving View);
    @Nullable
    public FmBieLiving getView() {
        return mView;
    }
    public abstract void setItem(@Nullable LiveRoomEntityBie Item);
    @Nullable
    public LiveRoomEntityBie getItem() {
        return mItem;
    }
    @NonNull
    public static BieFmItemLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the application's default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BieFmItemLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding; with attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.<BieFmItemLivingBinding>inflateInternal(inflater, R.layout.bie_fm_item_living, root, attachToRoot, component);
    }
    @NonNull
    public static BieFmItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BieFmItemLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the view to a container
        // itself.
        return ViewDataBinding.<BieFmItemLivingBinding>inflateInternal(inflater, R.layout.bie_fm_item_living, null, false, component);
    }
    public static BieFmItemLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieFmItemLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if that view came from this layout.
        return (BieFmItemLivingBinding)bind(component, view, R.layout.bie_fm_item_living);
    }
}

/*
 * Declares the abstract binding for the bie_item_vip_log layout. It holds that layout's image view
 * and three text views, plus two bindable variables: a LogBieVip view and a ProductBieEntity item,
 * whose setters a subclass implements. The static inflate and bind methods create or attach an
 * instance for that layout, using the default binding component when none is given.
 */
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
import com.norlanix.hat.game.entity.ProductBieEntity;
import com.norlanix.hat.game.log.LogBieVip;

public abstract class BieItemVipLogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvCallCard;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProduct;
    @Bindable
    protected LogBieVip mView;
    @Bindable
    protected ProductBieEntity mItem;
    /**
     * _localFieldCount tells the base class how many observable registration slots the subclass
     * uses.
     */
    public BieItemVipLogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvCallCard, TextView tvPrice,
            TextView tvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvCallCard = tvCallCard;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
    }
    public abstract void setView(@Nullable LogBieVip View);
    @Nullable
    public LogBieVip getView() {
        return mView;
    }
    public abstract void setItem(@Nullable ProductBieEntity Item);
    @Nullable
    public ProductBieEntity getItem() {
        return mItem;
    }
    @NonNull
    public static BieItemVipLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component to the four-argument form, which inflates
        // R.layout.bie_item_vip_log and attaches it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieItemVipLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BieItemVipLogBinding>inflateInternal(inflater, R.layout.bie_item_vip_log, root, attachToRoot, component);
    }
    @NonNull
    public static BieItemVipLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BieItemVipLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root view, so the caller must
        // add it to a parent itself.
        return ViewDataBinding.<BieItemVipLogBinding>inflateInternal(inflater, R.layout.bie_item_vip_log, null, false, component);
    }
    public static BieItemVipLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BieItemVipLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated bie_item_vip_log layout.
        return (BieItemVipLogBinding)bind(component, view, R.layout.bie_item_vip_log);
    }
}

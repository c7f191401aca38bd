/*
 * Declares the views and the two bindable variables of the bie_item_product_shop layout, plus
 * static helpers that either inflate that layout or attach to an existing view, and return the
 * binding. Concrete subclasses supply setView and setItem, which store the variable and schedule a
 * rebind; the getters only read the stored fields.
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
import com.norlanix.hat.game.ban.ActBieProductShop;
import com.norlanix.hat.game.entity.ProductBieEntity;

public abstract class BieItemProductShopBinding extends ViewDataBinding {

    /**
     * The subclass finds iv by its id, while the other views come from binding tags.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProduct;
    /**
     * The screen that supplies the click listener; null until setView is called.
     */
    @Bindable
    protected ActBieProductShop mView;
    /**
     * The product shown in this tile; null until setItem is called.
     */
    @Bindable
    protected ProductBieEntity mItem;

    /**
     * _localFieldCount is how many observables the subclass may register; the views are stored as
     * handed over, already cast.
     */
    public BieItemProductShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvBonus, TextView tvOff, TextView tvPrice, TextView tvProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvBonus = tvBonus;
        this.tvOff = tvOff;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
    }

    public abstract void setView(@Nullable ActBieProductShop View);

    @Nullable
    public ActBieProductShop getView() {
        return mView;
    }

    public abstract void setItem(@Nullable ProductBieEntity Item);

    @Nullable
    public ProductBieEntity getItem() {
        return mItem;
    }

    @NonNull
    public static BieItemProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot decides whether the inflated
        // root is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieItemProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BieItemProductShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bie_item_product_shop, root, attachToRoot, component);
    }

    @NonNull
    public static BieItemProductShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieItemProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return (BieItemProductShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bie_item_product_shop, null, false, component);
    }

    public static BieItemProductShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BieItemProductShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated bie_item_product_shop layout.
        return (BieItemProductShopBinding) ViewDataBinding.bind(component, view, R.layout.bie_item_product_shop);
    }
}

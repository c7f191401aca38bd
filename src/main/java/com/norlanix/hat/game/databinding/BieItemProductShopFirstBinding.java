/*
 * Declares the views and bindable variables of bie_item_product_shop_first, a shop tile layout
 * that has the same product, price, bonus and discount views as bie_item_product_shop, plus tvVip
 * and a plain View v. It takes the same two variables: an ActBieProductShop as the click source
 * and a ProductBieEntity as the data. It offers the same inflate and bind helpers, each of which
 * uses this layout id and casts the result to this type.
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

public abstract class BieItemProductShopFirstBinding extends ViewDataBinding {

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
     * A text view that the regular shop tile binding does not have.
     */
    @NonNull
    public final TextView tvVip;
    /**
     * Held only as a View; this class sets nothing on it.
     */
    @NonNull
    public final View v;
    /**
     * null until setView is called on the subclass.
     */
    @Bindable
    protected ActBieProductShop mView;
    /**
     * null until setItem is called on the subclass.
     */
    @Bindable
    protected ProductBieEntity mItem;

    /**
     * The views arrive already cast from the subclass's bindings array, in the order listed.
     */
    public BieItemProductShopFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvBonus, TextView tvOff, TextView tvPrice, TextView tvProduct, TextView tvVip, View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvBonus = tvBonus;
        this.tvOff = tvOff;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
        this.tvVip = tvVip;
        this.v = v;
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
    public static BieItemProductShopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent or only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieItemProductShopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BieItemProductShopFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bie_item_product_shop_first, root, attachToRoot, component);
    }

    @NonNull
    public static BieItemProductShopFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BieItemProductShopFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (BieItemProductShopFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bie_item_product_shop_first, null, false, component);
    }

    public static BieItemProductShopFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BieItemProductShopFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated bie_item_product_shop_first layout.
        return (BieItemProductShopFirstBinding) ViewDataBinding.bind(component, view, R.layout.bie_item_product_shop_first);
    }
}

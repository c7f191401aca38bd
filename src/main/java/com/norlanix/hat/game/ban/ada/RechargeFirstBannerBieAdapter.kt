/*
 * Shows a list of product entities as pages of a banner carousel. Each page inflates the
 * first-recharge product layout through data binding. Binding then hands the page its product as
 * the layout's item variable and the shop activity as its view variable. Holders are built once
 * per page view and rebound as the banner pages through the list.
 */
package com.norlanix.hat.game.ban.ada

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.game.R
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.databinding.BieItemProductShopFirstBinding
import com.norlanix.hat.game.entity.ProductBieEntity
import com.youth.banner.adapter.BannerAdapter

class RechargeFirstBannerBieAdapter(
    data: List<ProductBieEntity>,
    private val act: ActBieProductShop
) :
    BannerAdapter<ProductBieEntity, RechargeFirstBannerBieAdapter.RechargeFirstBannerHolder>(
        data
    ) {
    /**
     * The layout is inflated with no parent, so its root gets no layout params from the carousel;
     * the holder's init supplies them instead.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RechargeFirstBannerHolder {
            // The cast assumes this layout's generated binding class is
            // BieItemProductShopFirstBinding and fails at runtime otherwise.
            val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bie_item_product_shop_first,
                null,
                false
            ) as BieItemProductShopFirstBinding
            return RechargeFirstBannerHolder(mBinding)
    }

     override fun onBindView(
        holder: RechargeFirstBannerHolder,
        data: ProductBieEntity,
        position: Int,
        size: Int
    ) {
         holder.mBinding.item = data
         // Every page receives the same activity instance, so all pages share one binding target
         // for its view variable.
         holder.mBinding.view = act
    }

    class RechargeFirstBannerHolder(binding: BieItemProductShopFirstBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mBinding = binding

        init {
            // Without these params a root inflated with a null parent would not fill the banner
            // page.
            binding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }
}

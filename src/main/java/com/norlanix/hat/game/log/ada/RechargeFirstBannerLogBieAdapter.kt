/*
 * Supplies the banner pages for LogBieRechargeFirst, one per ProductBieEntity. Each page's
 * data-binding layout gets the product as item and the owning fragment as view, so expressions in
 * the layout can read the product and call into the fragment. Holders fill the page with
 * MATCH_PARENT params because the layout is inflated without a parent.
 */
package com.norlanix.hat.game.log.ada

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieItemProductFirstLogBinding
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.log.LogBieRechargeFirst
import com.youth.banner.adapter.BannerAdapter

class RechargeFirstBannerLogBieAdapter(
    data: List<ProductBieEntity>,private val frag: LogBieRechargeFirst
) : BannerAdapter<ProductBieEntity, RechargeFirstBannerLogBieAdapter.RechargeFirstBannerHolder>(data) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RechargeFirstBannerHolder {
        return RechargeFirstBannerHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bie_item_product_first_log,
                null,
                false
            )
        )
    }

    //绑定数据
    override fun onBindView(
        holder: RechargeFirstBannerHolder,
        data: ProductBieEntity,
        position: Int,
        size: Int
    ) {
        // Both variables are set on every bind, so a recycled holder never keeps the previous
        // product.
        holder.mBinding.item = data
        holder.mBinding.view = frag
    }

    class RechargeFirstBannerHolder(val mBinding: BieItemProductFirstLogBinding) : RecyclerView.ViewHolder(
        mBinding.root.apply {
            /**
             * Without these params the parentless inflated root would not fill the page.
             */
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }) {}
}

/*
 * Adapter for the living-room gift panel, in which each item is one page holding a list of gift
 * entities. Binding a page builds a nested RecyclerView that shows the page's gifts in a grid,
 * using the living variants of the page and gift layouts. The outer view model is passed to each
 * inner adapter, and a fresh inner adapter and layout manager replace the old ones on every bind.
 */
package com.norlanix.hat.game.bon.ada

import androidx.recyclerview.widget.GridLayoutManager

import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieItemGiftPagerLivingBinding
import com.norlanix.hat.game.entity.GiftBieEntity

class LivingGiftPagerBieAdapter : BaseRvDBAdapter<LivingGiftPagerBieAdapter.ViewHolder, BieItemGiftPagerLivingBinding, Any, List<GiftBieEntity>>() {

    override fun getLayoutResID(): Int = R.layout.bie_item_gift_pager_living

    override fun convert(holder: BaseRvViewHolder<List<GiftBieEntity>>, entity: List<GiftBieEntity>) {
        super.convert(holder, entity)
        // Each gift is drawn with the bie_item_gift_living layout.
        val adapter = SimpleRvBieAdapter<GiftBieEntity>(R.layout.bie_item_gift_living)
        val mBinding = (holder as BaseRvDBViewHolder<*, *>).mBinding as BieItemGiftPagerLivingBinding
        // Four columns, so a page of 8 gifts fills two rows.
        mBinding.rv.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        // Sharing the view model lets item layouts reach the same handlers as the outer adapter.
        mBinding.rv.adapter = adapter.apply { setViewModel(this@LivingGiftPagerBieAdapter.viewModel) }
        adapter.setData(entity)
    }

    class ViewHolder(binding: BieItemGiftPagerLivingBinding) : BaseRvDBViewHolder<BieItemGiftPagerLivingBinding, List<GiftBieEntity>>(binding)
}

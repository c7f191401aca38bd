/*
 * Binds AnchorBieEntity items into rows built from bie_fm_item_discover. The base data-binding
 * adapter fills each row, and convert then stores the row's binding on its item view under
 * bie_view_body_tag, so other code can reach the binding from the view alone.
 */
package com.norlanix.hat.bonnie.fm.ada

import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmItemDiscoverBinding
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.AnchorBieEntity

class DiscoverBieAdapter :
    BaseRvDBAdapter<DiscoverBieAdapter.ViewHolder, BieFmItemDiscoverBinding, BaseBieClickListenerVM, AnchorBieEntity>() {

    override fun getLayoutResID(): Int = R.layout.bie_fm_item_discover

    override fun convert(holder: BaseRvViewHolder<AnchorBieEntity>, entity: AnchorBieEntity) {
        super.convert(holder, entity)
        // This cast assumes every holder reaching convert is a BaseRvDBViewHolder; any other
        // holder type throws ClassCastException here.
        val binding = (holder as BaseRvDBViewHolder<*, *>).mBinding as BieFmItemDiscoverBinding
        holder.itemView.setTag(R.id.bie_view_body_tag, binding)

    }

    class ViewHolder(binding: BieFmItemDiscoverBinding) :
        BaseRvDBViewHolder<BieFmItemDiscoverBinding, AnchorBieEntity>(binding)
}

/*
 * Adapter for anchor rating labels. The base class binds each RatingLabelEntityBie through the
 * item's data binding, and convert then gives the label container its background from the entity's
 * bg resource. Because the background is set on every bind, a recycled holder never keeps the
 * previous label's drawable.
 */
package com.norlanix.hat.game.bon.ada

import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieItemAnchorRatingLabelBinding
import com.norlanix.hat.game.entity.RatingLabelEntityBie

class ImpressionBieAdapter : BaseRvDBAdapter<ImpressionBieAdapter.ViewHolder, BieItemAnchorRatingLabelBinding, BaseBieClickListenerVM, RatingLabelEntityBie>() {

    override fun getLayoutResID(): Int = R.layout.bie_item_anchor_rating_label

    override fun convert(holder: BaseRvViewHolder<RatingLabelEntityBie>, entity: RatingLabelEntityBie) {
        // Base binding runs first; the cast below assumes every holder here is a
        // BaseRvDBViewHolder.
        super.convert(holder, entity)
        ((holder as BaseRvDBViewHolder<*, *>).mBinding as BieItemAnchorRatingLabelBinding).cl.setBackgroundResource(entity.bg)
    }

    class ViewHolder(binding: BieItemAnchorRatingLabelBinding) : BaseRvDBViewHolder<BieItemAnchorRatingLabelBinding, RatingLabelEntityBie>(binding)
}

/*
 * Drives a banner of VIP privileges. Each data item is a drawable resource id, and the caption at
 * the same position comes from the `bie_privilege` string array. `position` must stay below the
 * array's length, so the data list should not be longer than the array.
 */
package com.norlanix.hat.game.bon.ada

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieItemVipBannerBinding
import com.youth.banner.adapter.BannerAdapter

class VipBannerBieAdapter(data: MutableList<Int>) :
    BannerAdapter<Int, VipBannerBieAdapter.VipBannerHolder>(data) {

    /**
     * Loaded once when the adapter is built, so the captions do not follow later changes to the
     * data list.
     */
    private val privilege = getStringArr(R.array.bie_privilege)

    override fun onBindView(
        holder: VipBannerHolder,
        data: Int,
        position: Int,
        size: Int
    ) {
        holder.tv.text = privilege[position]
        holder.iv.setImageResource(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipBannerHolder {
        // Inflated with no parent, so the layout file's root params are not applied; the holder
        // sets its own. The `!!` throws if inflation returns no binding.
        return VipBannerHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bie_item_vip_banner,
                null,
                false
            )!!
        )
    }


    class VipBannerHolder(binding: BieItemVipBannerBinding) :
        RecyclerView.ViewHolder(binding.root.apply {
            /**
             * The root fills the banner page in both dimensions, replacing the params lost by
             * inflating without a parent.
             */
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }) {
        val iv = binding.iv
        val tv = binding.tv
    }
}

/*
 * Supplies the banner pages that LogBieVip shows, one per drawable resource id in the data list.
 * Each page pairs the image with the string at the same position in the bie_privilege array. The
 * strings are read once when the adapter is built, and holders fill the page with MATCH_PARENT
 * params.
 */
package com.norlanix.hat.game.log.ada

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieItemVipBannerLogBinding
import com.youth.banner.adapter.BannerAdapter

class VipLogBannerBieAdapter(data: MutableList<Int>)
    : BannerAdapter<Int, VipLogBannerBieAdapter.VipBannerHolder>(data) {

    /**
     * The array is loaded once, when the adapter is constructed.
     */
    private val privilege= getStringArr(R.array.bie_privilege )
    //创建Holder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipBannerHolder {
        return VipBannerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bie_item_vip_banner_log,null,false) )
    }

    //绑定数据
    override fun onBindView(holder: VipBannerHolder, data: Int, position: Int, size: Int) {
        // position indexes the string array, so it needs at least as many entries as there are
        // images. LogBieVip passes five.
        holder.tv.text= privilege[position]
        // data is the drawable resource id from the list the adapter was built with.
        holder.iv.setImageResource(data )

    }

    class VipBannerHolder(binding: BieItemVipBannerLogBinding) : RecyclerView.ViewHolder(binding.root.apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }) {
        val iv: ImageView = binding.iv
        val tv: TextView = binding.tv
    }
}

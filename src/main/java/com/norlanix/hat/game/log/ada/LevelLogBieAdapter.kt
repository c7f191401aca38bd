/*
 * Supplies the pages of a banner where each page shows one LevelPrivilegeEntityBie. Its
 * iconContent is used as a drawable resource id. Each holder's root is given MATCH_PARENT width
 * and height, so every image fills the whole banner page.
 */
package com.norlanix.hat.game.log.ada

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieItemLevelLogBannerBinding
import com.norlanix.hat.game.entity.LevelPrivilegeEntityBie
import com.youth.banner.adapter.BannerAdapter

class LevelLogBieAdapter(data: MutableList<LevelPrivilegeEntityBie>)
    : BannerAdapter<LevelPrivilegeEntityBie, LevelLogBieAdapter.VipBannerHolder>(data) {

    //创建Holder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipBannerHolder {
        // Inflating with a null parent leaves the root without layout params, which is why
        // VipBannerHolder assigns them.
        return VipBannerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bie_item_level_log_banner,null,false) )
    }

    //绑定数据
    override fun onBindView(holder: VipBannerHolder, data: LevelPrivilegeEntityBie, position: Int, size: Int) {
       // iconContent is passed to setImageResource, so it must be a valid drawable resource id or
       // the bind fails.
       holder.iv.setImageResource(data. iconContent )


    }

    class VipBannerHolder(binding: BieItemLevelLogBannerBinding) : RecyclerView.ViewHolder(binding.root.apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }) {
        val iv: ImageView = binding.iv
       }
}

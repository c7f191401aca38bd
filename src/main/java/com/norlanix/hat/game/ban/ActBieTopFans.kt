/*
 * Displays a list of GiftBieEntity items passed in the intent under "action_event_bie_params". The
 * first three entries are decorated with their own icon and text colour before the list reaches
 * the adapter. The back button closes the screen by posting to vm.uiCloseLive.
 */
package com.norlanix.hat.game.ban

import android.graphics.Color
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActTopFansBinding
import com.norlanix.hat.game.entity.GiftBieEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieTopFans : BaseSecureActBie<BaseBieClickListenerVM, BieActTopFansBinding>() {
    override val layoutResId = R.layout.bie_act_top_fans
    override val vm: BaseBieClickListenerVM by viewModel()
    private val adapter = SimpleRvBieAdapter<GiftBieEntity>(R.layout.bie_item_top_fans)

    override fun initBieView() {
        super.initBieView()
        mBinding.ivBack.setOnClickListener { vm.uiCloseLive.value = UiCloseBieModel() }
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter
        // The empty view is set before any data, so it shows when the extra is missing or empty.
        adapter.setEmptyView(R.layout.bie_layout_empty)
        val data = intent?.getParcelableArrayListExtra<GiftBieEntity>("action_event_bie_params")
        // The entities are mutated in place, and only indices 0 to 2 get rank styling. Later
        // entries keep whatever iconRes and textColorRes they already had.
        data?.forEachIndexed { index, entity ->
            when (index) {
                0 -> {
                    entity.iconRes = R.mipmap.bie_top_fans_gift01
                    // textColorRes receives a parsed colour int here, not a resource id.
                    entity.textColorRes = Color.parseColor("#572100")
                }
                1 -> {
                    entity.iconRes = R.mipmap.bie_top_fans_gift02
                    entity.textColorRes = Color.parseColor("#002A55")
                }
                2 -> {
                    entity.iconRes = R.mipmap.bie_top_fans_gift03
                    entity.textColorRes = Color.parseColor("#772D00")
                }
            }
        }
        // When the extra is missing, the adapter keeps its initial data and the empty layout
        // applies.
        if (data != null) {
            adapter.data = data
        }
        // The footer is added whether or not any data arrived.
        adapter.addFooterView(mContext)
    }
}

/*
 * Shows the user's blacklist in a list screen: it loads the list from the server, caches it as
 * JSON and lets the user remove an entry by tapping it. initBieView sets up the recycler and back
 * button before the first load, so the adapter exists when results arrive. A tap sends a removal
 * request and reloads the list in that request's callback. It also clears the user's local black
 * flag straight away.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.getIsBieBlackKey
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActBlackListBinding
import com.norlanix.hat.game.entity.BlackListBieEntity
import com.norlanix.hat.game.entity.BlacklistsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieBlackList(override val layoutResId: Int = R.layout.bie_act_black_list) :
    BaseActBie<BaseBieClickListenerVM, BieActBlackListBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    private val adapter = SimpleRvBieAdapter<BlackListBieEntity>(R.layout.bie_item_black_list)
    private val commonService: CommonBieService by inject()

    override fun initBieView() {
        super.initBieView()
        setupRecycler()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        loadBieBlackList()
    }

    private fun setupRecycler() {
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        // The footer is added after the adapter is attached to the recycler.
        mBinding.rv.adapter = adapter.apply { setViewA(this@ActBieBlackList) }
        adapter.addFooterView(mContext)
    }

    fun loadBieBlackList() {
        vm.addSubscriberBie(commonService.loadBieBlackList(), {
            if (it.isSucceed()){
                // Stores the list as JSON under a fixed key; a null list stores an empty string,
                // so a stale cache is always overwritten on success.
                encodeBie("data_cache_blacklist_bie", it.data?.blacklists?.let { blacklist ->
                     jsonDefault.encodeToString(blacklist)
                } ?: "")
                // The empty view is set only for a null or empty list, and setData still receives
                // that value.
                if (it.data?.blacklists.isNullOrEmpty()){
                    adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
                }
                adapter.setData(it.data?.blacklists)
            }
        },{
            // A failed request shows the same empty view as an empty list.
            adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
        })
    }

    val onItemClick = object: ViewItemBieClickListener<BlackListBieEntity>{
        // The uid is sent as a Long; one that cannot be parsed is sent as 0.
        override fun onItemClickBie(v: View, item: BlackListBieEntity) {
            // type 1 removes the user from the blacklist
            vm.addSubscriberBie(commonService.updateBieBlackList(
                item.blackUid.toLongOrZero(),
                1
            ), {
                // Reloading refreshes both the shown list and the cached JSON.
                loadBieBlackList()
            })
            // This runs as soon as the request is queued, before any reply, and the success tip
            // below is likewise shown at once.
            encodeBie(item.blackUid.getIsBieBlackKey(), false)
            vm.tipLive.value = com.norlanix.hat.base.ext.getString(R.string.bie_operate_success_tips)
        }
    }
}

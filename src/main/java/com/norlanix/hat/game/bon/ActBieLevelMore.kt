/*
 * Shows a fixed ladder of level badges as a vertical list. initBieView attaches a RecyclerView to
 * an adapter that uses one item layout, then hands it the hard-coded entries. The click-listener
 * view model comes from Koin. The list field is built with the activity object and is never
 * reassigned, so the screen holds no other state.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActLevelMoreBinding
import com.norlanix.hat.game.entity.LevelEntityBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieLevelMore(override val layoutResId: Int = R.layout.bie_act_level_more) : BaseActBie<BaseBieClickListenerVM, BieActLevelMoreBinding>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    override val vm: BaseBieClickListenerVM by viewModel()
    private val adapter = SimpleRvBieAdapter<LevelEntityBie>(R.layout.bie_item_level_more)
    override fun initBieView() {
        super.initBieView()
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter
        // Rows appear in the list's own order, which rises by threshold.
        adapter.setData(list)
        mBinding.nsv.marginBieNavigationBar(18)
    }

    /**
     * Each entry pairs a badge image with a threshold. From 100 upward the thresholds step through
     * 1, 4 and 7 times each power of ten, e.g. 1_000, 4_000, 7_000, then 10_000, starting from 0
     * for the first level.
     */
    private val list = listOf(
        LevelEntityBie(R.mipmap.bie_level00, 0),
        LevelEntityBie(R.mipmap.bie_level01, 100),
        LevelEntityBie(R.mipmap.bie_level02, 400),
        LevelEntityBie(R.mipmap.bie_level03, 700),
        LevelEntityBie(R.mipmap.bie_level04, 1_000),
        LevelEntityBie(R.mipmap.bie_level05, 4_000),
        LevelEntityBie(R.mipmap.bie_level06, 7_000),
        LevelEntityBie(R.mipmap.bie_level07, 10_000),
        LevelEntityBie(R.mipmap.bie_level08, 40_000),
        LevelEntityBie(R.mipmap.bie_level09, 70_000),
        LevelEntityBie(R.mipmap.bie_level10, 100_000),
        LevelEntityBie(R.mipmap.bie_level11, 400_000),
        LevelEntityBie(R.mipmap.bie_level12, 700_000),
        LevelEntityBie(R.mipmap.bie_level13, 1_000_000),
        LevelEntityBie(R.mipmap.bie_level14, 4_000_000),
        LevelEntityBie(R.mipmap.bie_level15, 7_000_000),
        LevelEntityBie(R.mipmap.bie_level16, 10_000_000)
    )
}

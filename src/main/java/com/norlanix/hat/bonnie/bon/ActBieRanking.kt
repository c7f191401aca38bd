/*
 * Shows a two-page ranking screen, with wealth first and charm second, and keeps the ViewPager and
 * the tv1/tv2 tabs in step through one LiveData index. Tab taps and page swipes only write
 * currentLive, and its observer alone moves the pager and marks the selected tab. The adapter and
 * page listener are attached in onResume when the base class reports a first load.
 */
package com.norlanix.hat.bonnie.bon

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.norlanix.hat.base.ext.FragVpAdapterBie
import com.norlanix.hat.base.ext.SimpleCreatorBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActRankingBinding
import com.norlanix.hat.bonnie.fm.FmBieCharm
import com.norlanix.hat.bonnie.fm.FmBieWealth
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 排行榜（财富榜、魅力榜）
 */
class ActBieRanking(
    override val layoutResId: Int = R.layout.bie_act_ranking
) : BaseActBie<BaseBieClickListenerVM, BieActRankingBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Selected page index, 0 or 1; because it starts at 0, the observer's first run shows the
     * wealth page.
     */
    val currentLive = MutableLiveData<Int>(0)

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            mBinding.vp.adapter = FragVpAdapterBie.newBuilder()
                .manager(supportFragmentManager)
                .creator(SimpleCreatorBie().apply {
                    count(2)
                    // Position 0 gives FmBieWealth; any other position gives FmBieCharm, and with
                    // count 2 that can only be position 1.
                    createFragment { pos ->
                        if (pos == 0) {
                            FmBieWealth()
                        } else {
                            FmBieCharm()
                        }
                    }
                }).build()
            mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // A swipe writes the index back, and the observer then finds the pager already
                    // on that page and only updates the tabs.
                    currentLive.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    override fun initBieView() {
        super.initBieView()
        mBinding.tv1.isSelected=true
        mBinding.tv1.setOnClickListener {
            currentLive.value=0
        }
        bindTabAndBackClicks()
    }

    fun bindTabAndBackClicks() {
        mBinding.tv2.setOnClickListener {
            currentLive.value = 1
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initBieObserve() {
        super.initBieObserve()
        currentLive.observe(this) {
            // Example: tapping tv2 sets 1 while the pager shows 0, so the pager moves and
            // onPageSelected writes 1 again; this check then stops a second move.
            if (mBinding.vp.currentItem != it) {
                mBinding.vp.currentItem = it
            }
            mBinding.tv1.isSelected = it == 0
            mBinding.tv2.isSelected = it == 1
        }
    }
}

/*
 * Hosts a two-page ViewPager (FmBieHot at position 0, FmBieFeatures at 1) with two tab areas whose
 * look follows the selected page. One Int in currentLive drives it all: page swipes, tab clicks
 * and "home" bus events write it, and its observer moves the pager and swaps the tab images and
 * labels. The adapter is built in onResume, and only while firstLoad is true.
 */
package com.norlanix.hat.bonnie.fm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.FragVpAdapterBie
import com.norlanix.hat.base.ext.SimpleCreatorBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmHomeBinding
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieHome(override val layoutResId: Int = R.layout.bie_fm_home)
    : BaseFragBie<BaseBieClickListenerVM, BieFmHomeBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Selected page index, 0 or 1; starting at 0 makes the first tab appear selected.
     */
    val currentLive = MutableLiveData(0)


    override fun onResume() {
        super.onResume()
        // Adapter and page listener are attached only while firstLoad is true; adding them on
        // every resume would stack extra listeners.
        if (firstLoad) {
            mBinding.vp.adapter = FragVpAdapterBie.newBuilder()
                .manager(childFragmentManager)
                .creator(SimpleCreatorBie().apply {
                    count(2)
                    createFragment { position ->
                        if (position == 0) {
                            FmBieHot()
                        } else {
                            FmBieFeatures()
                        }
                    }
                })
                .build()
            mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // A swipe writes back to currentLive, and the observer then finds currentItem
                    // already equal, so there is no loop.
                    currentLive.value = position
                }
            })
        }
    }

    override fun initViewBie() {
        super.initViewBie()
        mBinding.cl1.setOnClickListener {
            currentLive.value = 0
        }
        mBinding.cl2.setOnClickListener {
            currentLive.value = 1
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus.get<Int>("home").observe(this) {
            // Any posted value that differs from the current page resets to page 0, not to that
            // value. For example, posting 0 while on page 1 gives 0, and posting 1 while on page 1
            // changes nothing.
            if (it as Int? != currentLive.value){
                currentLive.value = 0
            }
        }
        currentLive.observe(this) {
            // This check skips moving the pager again when the change came from a swipe.
            if (mBinding.vp.currentItem != it) {
                mBinding.vp.currentItem = it
            }
            // For each tab, the bold label and indicator show only when that tab is selected, and
            // the plain label shows otherwise.
            mBinding.iv1.visibility = if (it == 0) View.VISIBLE else View.GONE
            mBinding.iv2.visibility = if (it == 1) View.VISIBLE else View.GONE
            mBinding.tv1Bold.visibility = if (it == 0) View.VISIBLE else View.GONE
            mBinding.tv1.visibility = if (it == 1) View.VISIBLE else View.GONE
            mBinding.tv2Bold.visibility = if (it == 1) View.VISIBLE else View.GONE
            mBinding.tv2.visibility = if (it == 0) View.VISIBLE else View.GONE
        }
    }
}

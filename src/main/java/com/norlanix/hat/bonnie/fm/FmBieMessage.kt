/*
 * Runs a two-tab messages screen, with chat at index 0 and call history at index 1 in a ViewPager.
 * Tab clicks, page swipes and "chat" bus events all write the selected index into currentLive. A
 * single observer on it then moves the pager, swaps indicators and bold labels, and asks for a
 * call-history refresh. The pager adapter and page listener are attached in onResume, not
 * initViewBie.
 */
package com.norlanix.hat.bonnie.fm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.FragVpAdapterBie
import com.norlanix.hat.base.ext.SimpleCreatorBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmMessageBinding
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieMessage(override val layoutResId:Int = R.layout.bie_fm_message) :
    BaseFragBie<BaseBieClickListenerVM, BieFmMessageBinding>() {
    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Selected tab index, starting at 0 (chat).
     */
    val currentLive = MutableLiveData(0)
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
        // An incoming chat event that differs from the current tab switches back to the first tab
        LiveEventBus.get<Int>("chat").observe(this) {
            if (it != currentLive.value)
                currentLive.value = 0
        }
        currentLive.observe(this) {
            // This guard skips a redundant setCurrentItem when the change came from a swipe
            // already reported through onPageSelected.
            if (mBinding.vp.currentItem != it)
                mBinding.vp.currentItem = it
            // The selected tab shows its indicator and bold label. The other tab shows its regular
            // label.
            mBinding.iv1.visibility = if (it == 0) View.VISIBLE else View.GONE
            mBinding.iv2.visibility = if (it == 1) View.VISIBLE else View.GONE
            (mBinding.tv1Bold).visibility = if (it == 0) View.VISIBLE else View.GONE
            (mBinding.tv1).visibility = if (it == 1) View.VISIBLE else View.GONE
            (mBinding.tv2Bold).visibility = if (it == 1) View.VISIBLE else View.GONE
            (mBinding.tv2).visibility = if (it == 0) View.VISIBLE else View.GONE
            // This posts every time the value is set to 1, even if it was already 1.
            if (it==1){
                LiveEventBus.get<Int>("refresh_call_history").post(0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setup runs only while firstLoad is true. Otherwise each resume would add another adapter
        // and listener.
        if (firstLoad)
            mBinding.vp.run {
                setAdapter(
                    FragVpAdapterBie.newBuilder().manager(childFragmentManager).creator(
                        SimpleCreatorBie().apply {
                            count(2)
                            createFragment {
                                // With count(2), positions are 0 (chat) and 1 (call history).
                                if (it == 0) FmBieChat()
                                else FmBieCallHistory()
                            }
                        }
                    ).build()
                )
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Swipes feed back into currentLive so the indicators and labels follow
                        // the page.
                        currentLive.value = position
                    }

                })
            }
    }
}

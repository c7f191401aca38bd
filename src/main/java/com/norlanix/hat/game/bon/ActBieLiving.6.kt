package com.norlanix.hat.game.bon

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {


    private val delayMillis: Long
    private var tickerBallistic2: ReceiveChannel<Unit>? = null
    private var tickerBallistic3: ReceiveChannel<Unit>? = null
    private var tickerBallistic4: ReceiveChannel<Unit>? = null

    private fun tickerBieBallistic2(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        // Cancelling the previous lane ticker makes the older coroutine's pending receive throw,
        // so its timer can no longer hide or clear the gift now shown here.
        if (tickerBallistic2 != null) tickerBallistic2!!.cancel()
        // Integer division plus one gives the tick count. For example, 2500 ms with delayMillis
        // 1000 gives 2 + 1 = 3 ticks.
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic2
        )) / delayMillis + 1L).toInt()
        // At most 30 ticks, so the lane stays up for no more than 29 × delayMillis however long
        // the gift asks for.
        if (times > 30) times = 30
        Logger.e("times：2：${times - 1}")
        mBinding.clBallistic2.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            // An initial delay of 0 makes the first tick arrive at once, so the last tick, and the
            // hide, comes after (times − 1) × delayMillis.
            tickerBallistic2 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic2?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic2.root.visibility = View.INVISIBLE
                    mBinding.clBallistic2.item = null
                    mBinding.clBallistic2.gift = null
                }
            }
        }
        return mBinding.clBallistic2
    }

    private fun tickerBieBallistic3(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        if (tickerBallistic3 != null) tickerBallistic3!!.cancel()
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic3
        )) / delayMillis + 1L).toInt()
        if (times > 30) times = 30
        Logger.e("times：3：${times - 1}")
        mBinding.clBallistic3.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic3 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic3?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic3.root.visibility = View.INVISIBLE
                    mBinding.clBallistic3.item = null
                    mBinding.clBallistic3.gift = null
                }
            }
        }
        return mBinding.clBallistic3
    }

    private fun tickerBieBallistic4(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        if (tickerBallistic4 != null) tickerBallistic4!!.cancel()
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic4
        )) / delayMillis + 1L).toInt()
        if (times > 30) times = 30
        Logger.e("times：2：${times - 4}")
        mBinding.clBallistic4.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic4 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic4?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic4.root.visibility = View.INVISIBLE
                    mBinding.clBallistic4.item = null
                    mBinding.clBallistic4.gift = null
                }
            }
        }
        return mBinding.clBallistic4
    }

    /**
     * Each back press closes one layer, in this order: keyboard, gift count picker, gift panel,
     * audience list. The exit dialog shows only when none of them is open.
     */
    override fun closeBie() {
        when {
            mBinding.clEt.visibility == View.VISIBLE -> hideBieSoftInput()
            (mBinding.iGift.llGiftCount.visibility == View.VISIBLE).condition -> {
                mBinding.iGift.llGiftCount.visibility = View.GONE
                mBinding.iGift.vGiftCount.visibility = View.GONE
            }
            vm.showGift.value.condition -> {
                vm.showGift.value = false
            }
            vm.showAudience.value.condition -> {
                vm.showAudience.value = false
            }
            else -> vm.showDialogLive.value = DialogBieModel("dialog_live_exit_bie", cancel = {
                closeBieLiving()
            })
        }
    }
}

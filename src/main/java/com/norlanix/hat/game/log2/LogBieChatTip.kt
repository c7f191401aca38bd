/*
 * Shows a chat tip dialog that cannot be cancelled and closes from either of two views. Setup
 * calls encodeBie with a fixed key and false, then gives ivX and tv the same throttled handler,
 * which runs onBiePositiveAction and then posts a new UiCloseBieModel to uiCloseLive.
 */
package com.norlanix.hat.game.log2

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogChatTipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieChatTip(override val layoutResId: Int = R.layout.bie_log_chat_tip) :
    BaseDiaBie<BaseDiaBieVm, BieLogChatTipBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        isCancelable  = false   // 禁止返回键关闭
        setupClickListeners()
    }

    private fun setupClickListeners() {
        encodeBie("data_cache_chat_tip_bie", false)
        mBinding.ivX.onThrottleClick {
            onBiePositiveAction()
            vm.uiCloseLive.value = UiCloseBieModel()
        }

        mBinding.tv.onThrottleClick {
            onBiePositiveAction()
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }
}

// Ignores clicks that come within [interval] ms of the last accepted one
private fun View.onThrottleClick(interval: Long = DEFAULT_CLICK_THROTTLE_MS_BIE, action: () -> Unit) {
    setOnClickListener {
        if (interval > 0L) {
            // The last accepted time is kept in a per-view tag and reads as 0 when unset, so the
            // first click always passes.
            val lastClick = getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // With interval 500 and a last accepted click at 1000, a click at 1400 is dropped and
            // one at 1600 runs.
            if (now - lastClick > interval) {
                action()
                setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        } else {
            action()
        }
    }
}

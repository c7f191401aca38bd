/*
 * Shows an account deletion confirmation whose message is two string resources joined by a space.
 * Only tvPositive gets a listener here: a throttled click runs onBiePositiveAction, and, unlike
 * the chat tip, nothing is posted to uiCloseLive.
 */
package com.norlanix.hat.game.log2

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.view.View
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogDeleteAccBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieDeleteAcc(override val layoutResId: Int = R.layout.bie_log_delete_acc) :
    BaseDiaBie<BaseDiaBieVm, BieLogDeleteAccBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()

        mBinding.tvContent.text =
            "${resources.getString(R.string.bie_are_you_sure_that_you_want_to_delete_your_account)} ${
                resources.getString(
                    R.string.bie_deleting_your_account_will_cause_the_following
                )
            }"

        mBinding.tvPositive.onThrottleClick { onBiePositiveAction() }
    }
}

// Ignores clicks that come within [interval] ms of the last accepted one
private fun View.onThrottleClick(interval: Long = DEFAULT_CLICK_THROTTLE_MS_BIE, action: () -> Unit) {
    setOnClickListener {
        if (interval > 0L) {
            // Each view keeps its own last accepted time in a tag, and an unset tag reads as 0, so
            // the first click always passes.
            val lastClick = getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > interval) {
                action()
                // The time is stored only after action returns, so an action that throws leaves
                // the view unthrottled.
                setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        } else {
            action()
        }
    }
}

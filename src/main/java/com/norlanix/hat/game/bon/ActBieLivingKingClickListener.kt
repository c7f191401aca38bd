/*
 * Debounces clicks through the target view's tag. An accepted click builds a LogBieLivingKing
 * dialog from mBinding.item, wires its cancel listener to reapply the immersion bar and its
 * positive action to set showGift, and shows it.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.log.LogBieLivingKing

/**
 * 忽略频繁点击的的OnClickListener
 */
class ActBieLivingKingClickListener(
    private val target: View,
    private val interval: Long,
    private val living: ActBieLiving
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (interval > 0) {
            val lastTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastTime > interval) {
                LogBieLivingKing.initBie(living.mBinding.item).apply {
                    setOnDialogBieCancelListener(ActBieLivingKingCancelListener(living))
                    setPositiveActionBie(ActBieLivingKingPositiveAction(living))
                    showBie(living.mContext)
                }
                // The time is stamped after the dialog is shown, so any click within interval
                // milliseconds of it is dropped.
                target.setTag(R.id.bie_view_click_tag, nowTime)
            }
        } else
            LogBieLivingKing.initBie(living.mBinding.item).apply {
                setOnDialogBieCancelListener(ActBieLivingKingCancelListener(living))
                setPositiveActionBie(ActBieLivingKingPositiveAction(living))
                showBie(living.mContext)
            }
    }
}

/*
 * Sends the last entry of replay through the chat as a question, hides clReplay and refreshes the
 * VIP view. When interval is positive, clicks are throttled by a timestamp kept in the target
 * view's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import androidx.core.view.isGone
import com.norlanix.hat.base.R
import com.norlanix.hat.game.entity.MessageExtraEntityBie

class BieReplayLastClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ActBieChat,
    private val replay: ArrayList<MessageExtraEntityBie>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval > 0) {
            // With no tag yet this reads as 0, so the first click always passes.
            val lastClickTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                // last() throws if replay is empty. With a single entry, this sends the same item
                // as the first-option listener.
                chat.sendBieQuestion(replay.last())
                chat.mBinding.clReplay.isGone = true
                chat.refreshBieVipView()
                // 设置当前点击时间
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            // An interval of 0 or less disables throttling, and the tag is never written.
            chat.sendBieQuestion(replay.last())
            chat.mBinding.clReplay.isGone = true
            chat.refreshBieVipView()
        }
    }
}

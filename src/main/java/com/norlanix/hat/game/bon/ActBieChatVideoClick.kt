/*
 * Handles the video-chat button. Each accepted click hides the soft keyboard if it is showing and
 * then calls toBieVideoChat straight away, with no delay like the recharge click. A positive
 * interval drops clicks arriving within interval ms of the last accepted one, timed by a tag on
 * target.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.norlanix.hat.base.R

//点击事件
class ActBieChatVideoClick (val target: View, val interval: Long, private val chat: ActBieChat): View.OnClickListener {

    override fun onClick(v: View) {
        if (interval <= 0) {
            if (chat.hasSoftInput()) {
                chat.hideSoftInput()
            }
            chat.toBieVideoChat()
        }else {
            val saveTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - saveTime > interval) {
                if (chat.hasSoftInput()) {
                    chat.hideSoftInput()
                }
                chat.toBieVideoChat()
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}

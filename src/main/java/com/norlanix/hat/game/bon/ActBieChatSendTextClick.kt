/*
 * Sends the text typed in et to bieTargetId as a text message through ImBieManager, then clears
 * the field. Nothing is sent when isNotNullAndEmptyBie rejects the text. A positive interval
 * throttles clicks using a time tag on target, and interval zero or below accepts every click.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.game.manger.ImBieManager

//点击事件
class ActBieChatSendTextClick (val target: View, val interval: Long, private val chat: ActBieChat): View.OnClickListener {

    override fun onClick(v: View) {
        if (interval <= 0) {
            if (chat.mBinding.et.text.isNotNullAndEmptyBie()) {
                ImBieManager.getInstance().sendBieTextMessage(chat.bieTargetId, chat.mBinding.et.text.toString());
                chat.mBinding.et.setText("");
            }
        }else {
            val saveTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - saveTime > interval) {
                if (chat.mBinding.et.text.isNotNullAndEmptyBie()) {
                    ImBieManager.getInstance().sendBieTextMessage(chat.bieTargetId, chat.mBinding.et.text.toString());
                    chat.mBinding.et.setText("");
                }
                // The time is stored even when nothing was sent, so tapping with an empty field
                // still starts a new throttle window.
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}

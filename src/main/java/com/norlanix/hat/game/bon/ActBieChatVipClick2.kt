/*
 * Behaves exactly like ActBieChatVipClick: it posts DialogBieModel "dialog_vip_bie" with
 * IntEntityBie(0) to showDialogLive. A positive interval throttles clicks through the same target
 * tag key, so two listeners sharing one target view also share one throttle window.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.entity.IntEntityBie

//点击事件
class ActBieChatVipClick2 (val target: View, val interval: Long, private val chat: ActBieChat): View.OnClickListener {

    override fun onClick(v: View) {
        if (interval <= 0) {
            chat.vm.showDialogLive.value = DialogBieModel("dialog_vip_bie", IntEntityBie(0))
        }else {
            val saveTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - saveTime > interval) {
                chat.vm.showDialogLive.value = DialogBieModel("dialog_vip_bie", IntEntityBie(0))
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}

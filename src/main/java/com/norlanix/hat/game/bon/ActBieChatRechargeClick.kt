/*
 * Handles clicks that open the recharge dialog on the chat screen. Without the keyboard up, it
 * posts a DialogBieModel named dialog_recharge_bie to showDialogLive at once. With the keyboard
 * up, it goes through a delayed BieRechargeDialogAction. An interval of zero or below accepts
 * every click.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ext.delayBieToDoOnMain

//点击事件
class ActBieChatRechargeClick (val target: View, val interval: Long, private val chat: ActBieChat): View.OnClickListener {

    override fun onClick(v: View) {
        if (interval <= 0) {
            if (chat.hasSoftInput()) {
                // With the keyboard open, it is hidden first. BieRechargeDialogAction then runs
                // 200 ms later on the main thread instead of the dialog opening now.
                chat.hideSoftInput();
                delayBieToDoOnMain(chat, 200L, BieRechargeDialogAction(chat))
            }else {
                chat.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie");
            }
        }else {
            val saveTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // Example: with interval 1000 and a stored time of 5000, a click at 5800 does nothing
            // and leaves the tag alone, so the next accepted click must come after 6000.
            if (currentTime - saveTime > interval) {
                if (chat.hasSoftInput()) {
                    chat.hideSoftInput();
                    delayBieToDoOnMain(chat, 200L, BieRechargeDialogAction(chat))
                }else {
                    chat.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie");
                }
                // The time is stored in both branches, including the delayed one. When the
                // interval exceeds the 200 ms wait, a second click during that wait is therefore
                // dropped.
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}

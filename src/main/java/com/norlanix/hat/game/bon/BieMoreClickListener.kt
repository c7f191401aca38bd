/*
 * Opens the chat's "more" dialog by posting a DialogBieModel that carries chat.chatData to the
 * view model's showDialogLive. When interval is positive, repeat clicks are throttled by a
 * timestamp stored in the target view's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ext.delayBieToDoOnMain

class BieMoreClickListener(
    private val target: View,
    private val interval: Long,
    private val chat: ActBieChat,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval > 0) {
            // With no tag yet this reads as 0, so the first click always passes.
            val lastClickTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0
            val currentTime = System.currentTimeMillis()
            // For example, with interval 500, a last click at 1000 and now 1300, the gap is 300,
            // which is not over 500. The click is dropped and the tag is left unchanged.
            if (currentTime - lastClickTime > interval) {
                // If the keyboard is open, it is hidden first and the dialog is posted 200 ms
                // later on the main thread.
                if (chat.hasSoftInput()) {
                    chat.hideSoftInput()
                    chat.delayBieToDoOnMain(200L) {
                        chat.vm.showDialogLive.value = DialogBieModel("dialog_more_bie",chat.chatData)
                    }
                } else {
                    chat.vm.showDialogLive.value = DialogBieModel("dialog_more_bie",chat.chatData)
                }
                // 设置当前点击时间
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            // An interval of 0 or less opens the dialog on every click and never writes the tag.
            if (chat.hasSoftInput()) {
                chat.hideSoftInput()
                chat.delayBieToDoOnMain(200L) {
                    chat.vm.showDialogLive.value = DialogBieModel("dialog_more_bie",chat.chatData)
                }
            } else {
                chat.vm.showDialogLive.value = DialogBieModel("dialog_more_bie",chat.chatData)
            }
        }
    }
}

/*
 * Asks for exit confirmation on click by posting an exit dialog model to the view model's
 * showDialogLive; the dialog's callback closes the live screen. Clicks are throttled by the last
 * accepted click time held in clickView's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel

class BieExitClickListener(
    private val clickView: View,
    private val interval: Long,
    private val living: ActBieLiving,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // An interval of zero or below posts the dialog on every click.
        if (interval > 0) {
            val lastClickTime = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                living.vm.apply {
                    showDialogLive.value =
                        DialogBieModel("dialog_live_exit_bie", null, ExitDialogCallback(living), null)
                }
                // Only accepted clicks refresh the stored time, so ignored clicks don't extend the
                // wait.
                clickView.setTag(R.id.bie_view_click_tag, now)
            }
        } else {
            living.vm.apply {
                showDialogLive.value =
                    DialogBieModel("dialog_live_exit_bie", null, ExitDialogCallback(living), null)
            }
        }


    }

}

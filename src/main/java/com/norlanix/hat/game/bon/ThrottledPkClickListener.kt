/*
 * Handles clicks on the PK control. If the flag stored under the room owner's getIsBieBlackKey key
 * is set, it hides the red PK marker and clears the flag. Otherwise it posts the report dialog
 * with a BiePkReportCallback. With a positive interval the click is throttled against a timestamp
 * kept on boundView.
 */
package com.norlanix.hat.game.bon

import android.view.View

import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.getIsBieBlackKey

class ThrottledPkClickListener(
    private val boundView: View,
    private val interval: Long, private val living: ActBieLiving
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (interval > 0) {
            // Clicks within interval ms of the last handled one are ignored
            val lastClickTime = boundView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with an interval of 500, a click exactly 500 ms later is
            // dropped, while one 501 ms later is handled.
            if (currentTime - lastClickTime > interval) {
                // A null owner or uid still builds a key, because toString on a null value gives
                // "null".
                if (decodeBooleanBie(getIsBieBlackKey(living.vm.roomOwnerInfo.get()?.uid.toString()),
                        false)
                ) {
                    living.itemRoomBinding?.clPk?.ivPkRed?.visibility = View.GONE
                    // Writing false means the next click falls through to the report dialog.
                    encodeBie(getIsBieBlackKey(living.vm.roomOwnerInfo.get()?.uid.toString()), false)
                } else {
                    living.vm.showDialogLive.value = DialogBieModel("dialog_report_bie", null,
                        BiePkReportCallback(living))
                }
                // Only handled clicks update the tag, so dropped clicks do not extend the window.
                boundView.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            if (decodeBooleanBie(getIsBieBlackKey(living.vm.roomOwnerInfo.get()?.uid.toString()),
                    false)
            ) {
                living.itemRoomBinding?.clPk?.ivPkRed?.visibility = View.GONE
                encodeBie(getIsBieBlackKey(living.vm.roomOwnerInfo.get()?.uid.toString()), false)
            } else {
                living.vm.showDialogLive.value = DialogBieModel("dialog_report_bie", null,
                    BiePkReportCallback(living))
            }
        }
    }

}

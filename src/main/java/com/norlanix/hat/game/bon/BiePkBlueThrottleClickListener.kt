/*
 * Toggles the blue user's stored flag from a throttled click. When the flag under the blue uid's
 * key is true, it hides ivPkBlue and stores false. Otherwise it posts a "dialog_report_bie" dialog
 * whose callback chain, BiePkBlueReportCallback then BiePkBlueReportDoneCallback, sets the flag
 * and shows ivPkBlue again. The uid comes from the data given at construction, not from the view
 * model's current PK entity.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.getIsBieBlackKey
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity

class BiePkBlueThrottleClickListener(
    private val clickedView: View,
    private val interval: Long,
    private val data: LiveBasicPkBieEntity,
    private val living: ActBieLiving
) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = clickedView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        if (interval > 0) {
            if (currentTimeMillis - lastClickTime > interval) {
                // An absent key reads as false, so a user never flagged gets the report dialog.
                if (decodeBooleanBie(data.blueUid.toString().getIsBieBlackKey(), false)) {
                    living.itemRoomBinding?.clPk?.ivPkBlue?.visibility = View.GONE
                    encodeBie(data.blueUid.toString().getIsBieBlackKey(), false)
                } else {
                    living.vm.showDialogLive.value = DialogBieModel(
                        "dialog_report_bie",
                        null,
                        BiePkBlueReportCallback(
                            living, data
                        )
                    )
                }
                // The tag is stamped after either branch, so unflagging and reporting share one
                // throttle window.
                clickedView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        } else {
            if (decodeBooleanBie(data.blueUid.toString().getIsBieBlackKey(), false)) {
                living.itemRoomBinding?.clPk?.ivPkBlue?.visibility = View.GONE
                encodeBie(data.blueUid.toString().getIsBieBlackKey(), false)
            } else {
                living.vm.showDialogLive.value = DialogBieModel(
                    "dialog_report_bie",
                    null,
                    BiePkBlueReportCallback(
                        living, data
                    )
                )
            }
        }
    }
}

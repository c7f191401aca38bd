/*
 * Handles a click that starts sending a gift to the blue side. It makes vBlue visible, then opens
 * LogBieLivingPkSendGift for the room owner info, with BieStartPkBlueHide on cancel and
 * BieStartPkBlueGift on confirm.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.log.LogBieLivingPkSendGift

class BiePkBlueGiftClickListener(
    private val clickedView: View,
    private val interval: Long,
    private val living: ActBieLiving
) : View.OnClickListener {

    override fun onClick(view: View) {

        val lastClickTime = clickedView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        if (interval > 0) {
            if (currentTimeMillis - lastClickTime > interval) {
                // vBlue is shown before the dialog opens, and nothing in this listener sets it
                // back.
                living.itemRoomBinding?.clPk?.vBlue?.visibility = View.VISIBLE
                // The room owner info must be a JumpParam at click time for this cast to succeed.
                LogBieLivingPkSendGift.initBie(living.vm.roomOwnerInfo.get() as JumpParam).apply {
                    setOnDialogBieCancelListener(
                        BieStartPkBlueHide(living)
                    )
                    setPositiveActionBie(
                        BieStartPkBlueGift(living)
                    )
                }.showBie(living.mContext)
                // Only an accepted click stamps the tag, so rejected clicks do not extend the
                // window.
                clickedView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        } else {
            living.itemRoomBinding?.clPk?.vBlue?.visibility = View.VISIBLE
            LogBieLivingPkSendGift.initBie(living.vm.roomOwnerInfo.get() as JumpParam).apply {
                setOnDialogBieCancelListener(
                    BieStartPkBlueHide(living)
                )
                setPositiveActionBie(
                    BieStartPkBlueGift(living)
                )
            }.showBie(living.mContext)
        }
    }
}

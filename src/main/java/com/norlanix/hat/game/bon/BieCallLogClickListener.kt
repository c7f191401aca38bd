/*
 * Shows the call log on click, throttled through the time of the last accepted click, which is
 * kept in clickView's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R

class BieCallLogClickListener(
    private val clickView: View,
    private val interval: Long,
    private val living: ActBieLiving,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (interval > 0) {
            val lastClickTime = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // With interval 500, a click 300 ms after the last accepted one is dropped; a missing
            // tag counts as time 0, so the first click passes.
            if (now - lastClickTime > interval) {
                living.showBieCallLog()
                clickView.setTag(R.id.bie_view_click_tag, now)
            }
        } else {
            living.showBieCallLog()
        }
    }

}

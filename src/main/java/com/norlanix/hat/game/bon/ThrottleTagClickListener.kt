/*
 * Records the click time in clickView's tag when interval has passed since the last recorded click
 * and runs no other action.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R

class ThrottleTagClickListener(
    private val clickView: View,
    private val interval: Long,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        // A zero or negative interval makes clicks do nothing.
        if (interval > 0) {
            val lastClickTime = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                clickView.setTag(R.id.bie_view_click_tag, now)
            }

        }
    }

}

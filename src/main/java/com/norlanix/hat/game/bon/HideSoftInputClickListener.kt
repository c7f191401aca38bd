/*
 * Hides the live screen's soft keyboard on click, throttled by the last accepted click time kept
 * in clickView's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R

class HideSoftInputClickListener(
    private val clickView: View,
    private val interval: Long,
    private val living: ActBieLiving,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (interval > 0) {
            val lastClickTime = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                living.hideBieSoftInput()
                clickView.setTag(R.id.bie_view_click_tag, now)
            }
        } else {
            // With no positive interval, every click hides the keyboard.
            living.hideBieSoftInput()
        }
    }

}

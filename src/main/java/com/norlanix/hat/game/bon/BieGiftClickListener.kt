/*
 * Sets living.vm.showGift to true on click, throttled through the view's tag the same way as the
 * other click listeners here.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R

internal class BieGiftClickListener(
    private val clickView:View,
    private val interval:Long,
    private val living: ActBieLiving):View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval>0L){
            val lastClick = clickView.getTag(R.id.bie_view_click_tag) as? Long
            val lastTime = lastClick?:0L
            val now = System.currentTimeMillis()
            if (now-lastTime>interval){
                living.vm.showGift.value = true
                clickView.setTag(R.id.bie_view_click_tag,now)
            }
        }else{
            living.vm.showGift.value = true
        }
    }
}

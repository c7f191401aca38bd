/*
 * Sets living.vm.anchorDiaLive to 0 on click, ignoring any click that comes within interval ms of
 * the last accepted one.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R

internal class BieAnchorDialogClickListener(
    private val clickView:View,
    private val interval:Long,
    private val living: ActBieLiving):View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval>0L){
            // The time of the last accepted click is kept in the view's tag. If there is none, it
            // counts as 0, so the first click passes.
            val lastClick = clickView.getTag(R.id.bie_view_click_tag) as? Long
            val lastTime = lastClick?:0L
            val now = System.currentTimeMillis()
            if (now-lastTime>interval){
                living.vm.anchorDiaLive.value = 0
                clickView.setTag(R.id.bie_view_click_tag,now)
            }
        }else{
            living.vm.anchorDiaLive.value = 0
        }
    }
}

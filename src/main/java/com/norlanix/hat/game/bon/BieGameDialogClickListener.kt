/*
 * Posts a DialogBieModel named "dialog_game_bie" to living.vm.showDialogLive on click. An interval
 * of 0 or less turns throttling off; otherwise any click within interval ms of the last accepted
 * one is dropped.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel

internal class BieGameDialogClickListener(
    private val clickView:View,
    private val interval:Long,
    private val living: ActBieLiving):View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval>0L){
            val lastClick = clickView.getTag(R.id.bie_view_click_tag) as? Long
            val lastTime = lastClick?:0L
            val now = System.currentTimeMillis()
            if (now-lastTime>interval){
                living.vm.showDialogLive.value = DialogBieModel("dialog_game_bie")
                // Only accepted clicks update the stamp, so the gap is measured from the last
                // posted dialog, not from the last tap.
                clickView.setTag(R.id.bie_view_click_tag,now)
            }
        }else{
            living.vm.showDialogLive.value = DialogBieModel("dialog_game_bie")
        }
    }
}

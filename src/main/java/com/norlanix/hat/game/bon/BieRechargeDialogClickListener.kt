/*
 * Posts a DialogBieModel named "dialog_recharge_bie" to living.vm.showDialogLive on click. When
 * interval is positive, a click counts only if more than interval ms have passed since the time
 * stored in the view's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel

internal class BieRechargeDialogClickListener(
    private val clickView:View,
    private val interval:Long,
    private val living: ActBieLiving):View.OnClickListener {
    override fun onClick(v: View?) {
        if (interval>0L){
            val lastClick = clickView.getTag(R.id.bie_view_click_tag) as? Long
            val lastTime = lastClick?:0L
            val now = System.currentTimeMillis()
            if (now-lastTime>interval){
                living.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                // Only accepted clicks refresh the stamp, so rapid taps do not extend the wait.
                clickView.setTag(R.id.bie_view_click_tag,now)
            }
        }else{
            living.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
        }
    }
}

/*
 * Shows the more-options dialog for an anchor by posting a dialog model to the activity's view
 * model, behind the usual per-view click throttle.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.entity.AnchorBieEntity

class ActBieAnchorDetailsMoreClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails,private val entity: AnchorBieEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (timeIntervalBie > 0L) {
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > timeIntervalBie) {
                // The entity is the one captured when the listener was built, not the currently
                // bound item, so a later rebind does not change what the dialog receives.
                self.vm.showDialogLive.value = DialogBieModel("dialog_more_bie", entity)
                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            self.vm.showDialogLive.value = DialogBieModel("dialog_more_bie", entity)
        }
    }
}

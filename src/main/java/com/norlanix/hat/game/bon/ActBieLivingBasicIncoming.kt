/*
 * Compares the viewer's balance with the room owner's per-minute charge. When the balance is lower
 * and nothing else blocking is on screen, it posts a DialogBieModel to the view model's
 * showDialogLive. "Blocking" means the busy overlay, the gift-pay dialog, or an end, call or
 * incoming dialog.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.manger.live.UserInfoBieLive

class ActBieLivingBasicIncoming(private val living: ActBieLiving, private val liveToken: LiveTokenEntityBie) :
    () -> Unit {
    override fun invoke() {
        // A missing user record counts as a balance of 0, so the check below then fails unless the
        // charge is 0 or less.
        val balance = UserInfoBieLive.value?.balance.orElseBie(0L)
        // The charge falls back to "60" when owner info or its charge is missing, and a
        // non-numeric string makes toInt throw. Example: a balance of 30 against 60 enters the
        // branch.
        val perMin = living.vm.roomOwnerInfo.get()?.chargePerMin.orElseBie("60").toInt()
        if (balance < perMin) {
            // Requiring every other dialog to be absent keeps this dialog from stacking on top of
            // one already open.
            if (!living.itemRoomBinding?.clLiving?.clBusy?.let { it.visibility == View.VISIBLE }.getCondition() && living.isShowGiftPay.not() && living.liveEndDia == null && living.liveCallDia == null && living.liveIncomingDia == null) {
                "${liveToken.roomId}:${liveToken.liveId}".encodeBie(
                    false
                )
                living.hideBieSoftInput()
                living.vm.showDialogLive.value = DialogBieModel(
                    dialogTag = "dialog_living_incoming_aib_bie",
                    userInfo = living.vm.roomOwnerInfo.get()
                )
            }
        }
    }
}

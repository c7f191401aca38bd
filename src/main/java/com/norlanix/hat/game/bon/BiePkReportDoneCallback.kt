/*
 * Ends the red-side report flow. It ignores its string, shows ivPkRed and stores true under the
 * key made from the room owner's uid, which is read when invoked.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.aadw.getIsBieBlackKey

class BiePkReportDoneCallback(
    private val living: ActBieLiving
): (String) -> Unit {

    override fun invoke(it: String) {
        living.itemRoomBinding?.clPk?.ivPkRed?.visibility = View.VISIBLE
        encodeBie(
            living.vm.roomOwnerInfo.get()?.uid.toString().getIsBieBlackKey(),
            true
        )
    }
}

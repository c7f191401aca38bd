/*
 * Ends the blue-side report flow. It ignores its string, shows ivPkBlue and stores true under the
 * blue uid's key, the flag that BiePkBlueThrottleClickListener later reads and clears.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.aadw.getIsBieBlackKey
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity

class BiePkBlueReportDoneCallback(
    private val living: ActBieLiving,
    private val data: LiveBasicPkBieEntity
): (String) -> Unit {

    override fun invoke(it: String) {
        living.itemRoomBinding?.clPk?.ivPkBlue?.visibility = View.VISIBLE
        // 拉黑蓝方
        encodeBie(
            data.blueUid.toString().getIsBieBlackKey(),
            true
        )
    }
}

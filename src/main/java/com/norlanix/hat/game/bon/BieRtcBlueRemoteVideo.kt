/*
 * Switches the blue PK side to remote video, calling showBiePk only when the busy panel isn't
 * visible, then animating the video in and the busy panel out.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.setVisibleWithAnimBie

internal class BieRtcBlueRemoteVideo(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        // A null binding or panel gives a null Boolean here, which getCondition resolves.
        if (!owner.itemRoomBinding?.clPk?.clBusyPkBlue?.let { it.visibility == View.VISIBLE }
                .getCondition()
        ) {
            owner.showBiePk()
        }
        owner.itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.setVisibleWithAnimBie(true)
        owner.itemRoomBinding?.clPk?.clBusyPkBlue?.setVisibleWithAnimBie(false)
    }
}

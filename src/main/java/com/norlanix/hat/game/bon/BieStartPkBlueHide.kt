/*
 * Callback that re-initializes the activity's immersion bar, then hides the blue view; nothing is
 * hidden if the room binding is null.
 */
package com.norlanix.hat.game.bon

import android.view.View

class BieStartPkBlueHide(private val activity: ActBieLiving) : Function0<Unit> {

    override fun invoke()
    {
        activity.initBieImmersionBar()
        activity.itemRoomBinding?.clPk?.vBlue?.visibility = View.GONE
    }

}

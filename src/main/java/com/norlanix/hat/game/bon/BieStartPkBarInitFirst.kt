/*
 * Zero-argument callback that asks the activity to initialize its immersion bar.
 */
package com.norlanix.hat.game.bon

class BieStartPkBarInitFirst(private val activity: ActBieLiving) : Function0<Unit> {

    override fun invoke()
    {
        activity.initBieImmersionBar()
    }

}

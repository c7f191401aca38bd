/*
 * Callback that ignores its string argument and calls the activity's closeBieLiving.
 */
package com.norlanix.hat.game.bon

class BieStartPkRedClose(private val activity: ActBieLiving) : Function1<String, Unit> {

    override fun invoke(it: String)
    {
        activity.closeBieLiving()
    }

}

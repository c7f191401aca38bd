/*
 * Callback that passes its string, with the fixed value 1, to the activity's clickBieSendGift.
 */
package com.norlanix.hat.game.bon

class BieStartPkBlueGift(private val activity: ActBieLiving) : Function1<String, Unit> {

    override fun invoke(it: String)
    {
        activity.clickBieSendGift(1, it)
    }
}

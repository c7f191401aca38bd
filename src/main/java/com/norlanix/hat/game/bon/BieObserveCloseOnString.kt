/*
 * String callback that ignores its argument and calls the owner's closeBieLiving.
 */
package com.norlanix.hat.game.bon

internal class BieObserveCloseOnString(private val owner: ActBieLiving) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.closeBieLiving()
    }
}

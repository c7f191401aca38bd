/*
 * String callback that drops its argument and calls the owner's nextBie.
 */
package com.norlanix.hat.game.bon

internal class BieObserveNextBie(private val owner: ActBieLiving) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        owner.nextBie()
    }
}

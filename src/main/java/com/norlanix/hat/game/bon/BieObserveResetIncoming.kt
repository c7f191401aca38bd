/*
 * Reapplies the immersion bar setup, then sets the owner's liveIncomingDia reference to null.
 */
package com.norlanix.hat.game.bon

internal class BieObserveResetIncoming(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        owner.initBieImmersionBar()
        owner.liveIncomingDia = null
    }
}

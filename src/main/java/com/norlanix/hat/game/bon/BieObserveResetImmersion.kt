/*
 * Reapplies the immersion bar setup and drops the owner's liveEndDia reference.
 */
package com.norlanix.hat.game.bon

internal class BieObserveResetImmersion(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        owner.initBieImmersionBar()
        owner.liveEndDia = null
    }
}

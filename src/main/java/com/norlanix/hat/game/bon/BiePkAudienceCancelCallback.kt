/*
 * A no-argument callback that reapplies the live room's immersion bar setup.
 */
package com.norlanix.hat.game.bon

class BiePkAudienceCancelCallback(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.initBieImmersionBar()
    }
}

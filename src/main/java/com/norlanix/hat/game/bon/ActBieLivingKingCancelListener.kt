/*
 * Reapplies the immersion bar setup when the LogBieLivingKing dialog is cancelled.
 */
package com.norlanix.hat.game.bon

class ActBieLivingKingCancelListener(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.initBieImmersionBar()
    }
}

package com.norlanix.hat.game.bon

class BiePkBlueAudienceCancelCallback(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.initBieImmersionBar()
    }
}

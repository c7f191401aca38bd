/*
 * On PK failure, clears both PK flags, then reinitialises the living view and after it RTC.
 */
package com.norlanix.hat.game.bon

class ActBieLivingBasicPkError(private val living: ActBieLiving) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        living.isPk = false
        living.isPkFinish = false
        living.initBieLiving()
        // 初始化rtc
        living.initBieRtc()
    }
}

/*
 * Runs an endless suspend loop that waits a randomized interval and then calls the activity's
 * mockBieCallAnchor, but only while the app is in the foreground and the user balance is at least
 * 60. The loop stops only when its coroutine is cancelled.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.constants.DEFAULT_AIB_INTERVAL_S_BIE
import com.norlanix.hat.base.ext.decodeIntBie
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlin.random.Random
import kotlinx.coroutines.delay

class BieAutoCallLoop(private val main: ActBieMain) {
    suspend fun run() {
        while (true) {
            delay(nextInterval())
            if (AppBieManger.instance.isForegroundBie) {
                // A missing user or balance counts as 0, so no call is made.
                if ((UserInfoBieLive.value?.balance.orElseBie(0L)) >= 60) {
                    main.mockBieCallAnchor()
                }
            }
        }
    }

    private fun nextInterval(): Long {
        val base = decodeIntBie("data_cache_aib_interval_bie", DEFAULT_AIB_INTERVAL_S_BIE)
        // The cached base is read again on every pass, and 0–14 seconds of jitter is added before
        // converting to milliseconds. For example, a base of 30 gives a wait of 30000 to 44000 ms.
        return (base + Random.nextInt(15)) * 1000L
    }
}

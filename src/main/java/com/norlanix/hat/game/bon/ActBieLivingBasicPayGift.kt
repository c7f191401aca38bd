/*
 * Sends one unit of the first listed gift and ignores its string argument. first() throws if
 * GiftsBieLive.value is empty.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.manger.live.GiftsBieLive

class ActBieLivingBasicPayGift(private val living: ActBieLiving) : (String) -> Unit {
    override fun invoke(p1: String) {
        living.clickBieSendGift(1, GiftsBieLive.value.first().giftId)
    }
}

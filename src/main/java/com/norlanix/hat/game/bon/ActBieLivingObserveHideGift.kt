/*
 * Hides clToGift with animation. ActBieLivingObserveShowGift schedules this 3000 ms after
 * revealing it.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.base.ext.setVisibleWithAnimBie

class ActBieLivingObserveHideGift(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        (living.mBinding as BieActLivingBinding).clToGift.setVisibleWithAnimBie(false)
    }
}

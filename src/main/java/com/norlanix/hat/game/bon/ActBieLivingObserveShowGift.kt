/*
 * When the view model's show flag holds, reveals clToGift with animation and schedules its hiding
 * 3000 ms later on the main thread.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.ext.delayBieToDoOnMain

class ActBieLivingObserveShowGift(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        if (living.vm.show.value.getCondition()) {
            (living.mBinding as BieActLivingBinding).clToGift.setVisibleWithAnimBie(true)
            // Assigning to giftJob1 overwrites any earlier job reference, so only the latest
            // scheduled hide is held there.
            living.giftJob1 =
                delayBieToDoOnMain(living, 3000L, ActBieLivingObserveHideGift(living))
        }
    }
}

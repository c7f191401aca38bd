/*
 * When show's value passes getCondition, reveals the gift panel and schedules it to hide 3000 ms
 * later on the main thread.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain

internal class BieObserveGiftDelay(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        if (owner.vm.show.value.getCondition()) {
            owner.mBinding.clToGift.setVisibleWithAnimBie(true)
            // Storing the returned job in giftJob2 gives the owner a handle on the pending hide.
            owner.giftJob2 = owner.delayBieToDoOnMain(3000L) {
                owner.mBinding.clToGift.setVisibleWithAnimBie(false)
            }
        }
    }
}

/*
 * Sets the owner's view-model showGift value to true on each call.
 */
package com.norlanix.hat.game.bon

internal class BieObserveShowGift(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        owner.vm.showGift.value = true
    }
}

/*
 * Sets the view model's showGift to true and ignores its string argument.
 */
package com.norlanix.hat.game.bon

class ActBieLivingKingPositiveAction(private val living: ActBieLiving) : (String) -> Unit {
    override fun invoke(p1: String) {
        living.vm.showGift.value = true
    }
}

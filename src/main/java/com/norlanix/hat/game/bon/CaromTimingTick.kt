/*
 * Runs once per timer tick, lowering caromTiming by one; for example, going from 1 to 0 turns
 * showCarom off.
 */
package com.norlanix.hat.game.bon

internal class CaromTimingTick(private val living: ActBieLiving) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        living.vm.caromTiming.set(living.vm.caromTiming.get() - 1)
        living.vm.showCarom.set(living.vm.caromTiming.get() > 0)
    }
}

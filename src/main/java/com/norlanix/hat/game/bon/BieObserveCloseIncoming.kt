/*
 * Zero-argument callback that forwards each invocation to the owner's closeBieLiving.
 */
package com.norlanix.hat.game.bon

internal class BieObserveCloseIncoming(private val owner: ActBieLiving) : Function0<Unit> {
    override fun invoke() {
        owner.closeBieLiving()
    }
}

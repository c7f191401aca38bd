/*
 * A function object that ignores its string argument and calls living.closeBieLiving().
 */
package com.norlanix.hat.game.bon

internal class CloseBieLivingAction(
    private val living: ActBieLiving
) : (String) -> Unit {
    override fun invoke(data: String) {
        living.closeBieLiving()
    }
}

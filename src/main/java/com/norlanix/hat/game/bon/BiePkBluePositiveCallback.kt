/*
 * Takes the string a dialog's positive action passes, ignores it, and calls closeBieLiving on the
 * held activity.
 */
package com.norlanix.hat.game.bon

/**
 * The to-blue dialog has opened the opponent's room, so this room is left and closed.
 */
class BiePkBluePositiveCallback(private val living: ActBieLiving) : (String) -> Unit {
    override fun invoke(p1: String) {
        living.closeBieLiving()
    }
}

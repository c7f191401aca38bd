/*
 * Closes the live screen when invoked, ignoring the string it receives.
 */
package com.norlanix.hat.game.bon

internal class ExitDialogCallback(private val living: ActBieLiving) :
    ((String) -> Unit) {
    override fun invoke(string: String) {
        living.closeBieLiving()
    }

}

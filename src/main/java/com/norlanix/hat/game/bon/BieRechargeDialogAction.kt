/*
 * When invoked, posts a recharge DialogBieModel without chat data to the chat's showDialogLive.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.DialogBieModel

internal class BieRechargeDialogAction(
    private val chat: ActBieChat,
) : () -> Unit {
    override fun invoke() {
        chat.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
    }
}

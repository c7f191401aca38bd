/*
 * Posts a new UiCloseBieModel to chat.vm.uiCloseLive each time this function object is invoked.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.UiCloseBieModel

internal class ActBieChatCloseUi(private val chat: ActBieChat) : () -> Unit {
    override fun invoke() {
        closeUi();
    }

    fun closeUi() {
        chat.vm.uiCloseLive.setValue(UiCloseBieModel());
    }
}

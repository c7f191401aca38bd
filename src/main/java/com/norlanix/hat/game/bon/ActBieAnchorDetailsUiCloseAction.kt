/*
 * Asks the details screen to close by posting a new close model to its view model on each
 * invocation.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.UiCloseBieModel

class ActBieAnchorDetailsUiCloseAction(private val self: ActBieAnchorDetails) : () -> Unit {
    override fun invoke() {
        self.vm.uiCloseLive.value = UiCloseBieModel()
    }
}

/*
 * Callback that ignores its string argument and sets a new UiCloseBieModel on the view model's
 * close LiveData.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.game.UiCloseBieModel

class BieCloseObserver(private val main: ActBieMain) : Function1<String, Unit> {
    override fun invoke(it: String) {
        main.vm.uiCloseLive.value = UiCloseBieModel()
    }
}

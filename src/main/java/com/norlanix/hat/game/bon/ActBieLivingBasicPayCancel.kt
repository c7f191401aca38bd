/*
 * Lowers isShowGiftPay and calls closeNotGift when the pay dialog is cancelled.
 */
package com.norlanix.hat.game.bon

class ActBieLivingBasicPayCancel(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.isShowGiftPay = false
        living.closeNotGift()
    }
}

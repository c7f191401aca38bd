/*
 * Raises isShowGiftPay, which keeps ActBieLivingBasicIncoming from posting its dialog, then posts
 * the pay dialog. The dialog's pay action sends a gift, and its cancel action lowers the flag
 * again.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.DialogBieModel

class ActBieLivingBasicPayDialog(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.isShowGiftPay = true
        living.vm.showDialogLive.value = DialogBieModel(
            dialogTag = "dialog_Live_pay_bie", userInfo = living.vm.roomOwnerInfo.get(),
            payAction = // 付费直播
            ActBieLivingBasicPayGift(living),
            cancelAction = // 取消
            ActBieLivingBasicPayCancel(living)
        )
    }
}

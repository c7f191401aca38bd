/*
 * Toggles the gift panel: stores a JumpToGiftDiaBie for the chat partner's uid (toLongOrZero),
 * then flips showGift.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.entity.JumpToGiftDiaBie

internal class ActBieChatGiftToggle(private val chat: ActBieChat) : () -> Unit {
    override fun invoke() {
        chat.mBinding.rv.scrollToTopBie();
        chat.vm.giftDialogData.set(JumpToGiftDiaBie(chat.chatData.uid.toLongOrZero()));
        chat.vm.showGift.value = !chat.vm.showGift.value.getCondition();
        // The flipped value is read back, and v is shown only when the panel is turning on; v is
        // never hidden here.
        if (chat.vm.showGift.value.getCondition()) {
            chat.mBinding.v.visibility = View.VISIBLE;
        }
    }
}

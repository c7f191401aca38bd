/*
 * Deferred action that, when invoked, inserts the captured message's answer as an incoming text
 * from that message's uid.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.game.entity.MessageExtraEntityBie
import com.norlanix.hat.game.manger.ImBieManager

class BieInsertMessageAction(private val message: MessageExtraEntityBie) :
    () -> Unit {
    override fun invoke() {
        ImBieManager.instance.insertBieIncomingTextMessage(message.uid, message.answer)
    }
}

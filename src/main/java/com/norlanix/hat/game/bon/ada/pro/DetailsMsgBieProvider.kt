/*
 * Renders conversation rows whose message content is OtherBieMsg, using the bie_msg_item_top
 * layout. Everything shown comes from the activity and item variables that the base class binds.
 */
package com.norlanix.hat.game.bon.ada.pro

import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemTopBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.OtherBieMsg

import io.rong.imlib.model.MessageContent

class DetailsMsgBieProvider : BaseMsgBieProvider<BieMsgItemTopBinding, OtherBieMsg>() {
    private val layoutResID = R.layout.bie_msg_item_top
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is OtherBieMsg
    }

    /**
     * Left empty, so nothing is bound beyond the base class variables.
     */
    override fun bindMessageContentBie(
        binding: BieMsgItemTopBinding,
        messageContent: OtherBieMsg,
        conversationItemBean: ConversationBieEntity
    ) {
    }
}

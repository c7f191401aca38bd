/*
 * Binds plain text messages into a row whose text selection state and visible side image follow
 * the message direction.
 */
package com.norlanix.hat.game.bon.ada.pro

import android.view.View
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemTextBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class TextMsgBieProvider : BaseMsgBieProvider<BieMsgItemTextBinding, TextMessage>() {

    private val layoutResID = R.layout.bie_msg_item_text
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is TextMessage
    }

    override fun bindMessageContentBie(
        binding: BieMsgItemTextBinding,
        messageContent: TextMessage,
        conversationItemBean: ConversationBieEntity
    ) {

        // Sent messages select tv and show ivRight. Received ones leave tv unselected and show
        // ivLeft instead.
        val send = conversationItemBean.message.messageDirection === Message.MessageDirection.SEND
        binding.tv.isSelected = send
        binding.tv.text = messageContent.content
        binding.ivLeft.visibility = if (send) View.GONE else View.VISIBLE
        binding.ivRight.visibility = if (send) View.VISIBLE else View.GONE
    }
}

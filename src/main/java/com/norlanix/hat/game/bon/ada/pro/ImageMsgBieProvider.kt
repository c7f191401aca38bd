/*
 * Renders image message rows. Contents that are ImageMessage get the bie_msg_item_image layout.
 * The image at the message's remote URI is loaded through loadImgBie.
 */
package com.norlanix.hat.game.bon.ada.pro

import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemImageBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.ext.loadImgBie

import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

class ImageMsgBieProvider : BaseMsgBieProvider<BieMsgItemImageBinding, ImageMessage>() {
    private val layoutResID = R.layout.bie_msg_item_image
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun bindMessageContentBie(
        binding: BieMsgItemImageBinding,
        messageContent: ImageMessage,
        conversationItemBean: ConversationBieEntity
    ) {
        val iv = binding.iv
        // String interpolation turns a null remoteUri into the text "null" instead of passing null
        // on.
        iv.loadImgBie("${messageContent.remoteUri}")
    }

    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is ImageMessage
    }
}

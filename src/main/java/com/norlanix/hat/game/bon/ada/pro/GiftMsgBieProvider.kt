/*
 * Renders gift message rows. Contents that are GiftBieMsg get the bie_msg_item_gift layout. After
 * the base class binds the shared variables, the gift's imageUrl is loaded through loadImgBie.
 */
package com.norlanix.hat.game.bon.ada.pro

import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemGiftBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.GiftBieMsg
import com.norlanix.hat.game.ext.loadImgBie

import io.rong.imlib.model.MessageContent

class GiftMsgBieProvider : BaseMsgBieProvider<BieMsgItemGiftBinding, GiftBieMsg>() {
    private val layoutResID = R.layout.bie_msg_item_gift
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    /**
     * Because the check uses is, subclasses of GiftBieMsg also match this provider.
     */
    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is GiftBieMsg
    }

    override fun bindMessageContentBie(
        binding: BieMsgItemGiftBinding,
        messageContent: GiftBieMsg,
        conversationItemBean: ConversationBieEntity
    ) {
        val iv = binding.iv
        // The image URL is passed as it is.
        iv.loadImgBie(messageContent.imageUrl)
    }
}

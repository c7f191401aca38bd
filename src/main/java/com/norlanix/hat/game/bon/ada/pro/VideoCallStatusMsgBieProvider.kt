/*
 * Binds video-call status messages into a chat row. Whether the local user sent the message
 * decides the row's selected styling, which side icon shows, the icon image and which status text
 * appears. The provider is chosen for any content that is a VideoCallStatusBieMsg.
 */
package com.norlanix.hat.game.bon.ada.pro

import android.annotation.SuppressLint
import android.view.View
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemVideoChatBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class VideoCallStatusMsgBieProvider : BaseMsgBieProvider<BieMsgItemVideoChatBinding, VideoCallStatusBieMsg>() {
    override fun getLayoutResID(): Int = R.layout.bie_msg_item_video_chat
    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is VideoCallStatusBieMsg
    }

    @SuppressLint("SetTextI18n")
    override fun bindMessageContentBie(
        binding: BieMsgItemVideoChatBinding,
        messageContent: VideoCallStatusBieMsg,
        conversationItemBean: ConversationBieEntity
    ) {
        // True only for messages whose direction is SEND; received messages take the other branch
        // of every choice below.
        val direction = conversationItemBean.message.messageDirection == Message.MessageDirection.SEND
        binding.ll.isSelected = direction
        binding.tv.isSelected = direction
        binding.ivLeft.visibility = if (direction) View.GONE else View.VISIBLE
        binding.ivRight.visibility = if (direction) View.VISIBLE else View.GONE

        binding.iv.setImageResource(if (direction) R.mipmap.bie_msg_video_chat_ff else R.mipmap.bie_msg_video_chat_00)

        if (direction) {
            // In both directions a picked-up call shows the duration label, a colon, then the raw
            // duration, so a duration of 42 reads as the label followed by :42.
            if (messageContent.callStatus == VideoCallStatusBieMsg.Status.PICK_UP.status) {
                binding.tv.text = "${getString(R.string.bie_video_chat_duration)}:${messageContent.duration}"
            } else {
                binding.tv.text = getString(R.string.bie_call_cancelled)
            }
        } else {
            if (messageContent.callStatus == VideoCallStatusBieMsg.Status.PICK_UP.status) {
                binding.tv.text = "${getString(R.string.bie_video_chat_duration)}:${messageContent.duration}"
            } else if (messageContent.callStatus == VideoCallStatusBieMsg.Status.OTHER_HANG_UP.status) {
                binding.tv.text = getString(R.string.bie_rejected)
            } else {
                binding.tv.text = getString(R.string.bie_miss_call)
            }
        }
    }
}

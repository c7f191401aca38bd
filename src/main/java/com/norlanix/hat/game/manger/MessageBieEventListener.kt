/*
 * Callback contract through which chat code reports media sends, conversation clearing by target
 * id, message sends with an Int event code, and inserted messages.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.game.SendBieMediaEvent
import io.rong.imlib.model.Message

interface MessageBieEventListener {

    /**
     * 发送多媒体消息事件
     */
    fun onSendBieMediaMessage(event: SendBieMediaEvent)

    /**
     * 清空会话
     */
    fun onClearBieMessages(targetId: String)

    /**
     *  发送消息事件
     */
    fun onSendBieMessage(event: Int, message: Message)

    /**
     *  插入消息事件
     */
    fun onInsertBieMessage(message: Message)
}

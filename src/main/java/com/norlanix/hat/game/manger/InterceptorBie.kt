/*
 * Declares hooks on Rong IM messages before sending, after sending and on receipt, each returning
 * a Boolean decision.
 */
package com.norlanix.hat.game.manger

import io.rong.imlib.model.Message

interface InterceptorBie {

    /**
     * 消息发送拦截
     */
    fun interceptBieOnSendMessage(message: Message): Boolean

    /**
     * 消息已发送拦截
     */
    fun interceptBieOnSentMessage(message: Message): Boolean

    /**
     * 接收消息拦截
     */
    fun interceptBieReceivedMessage(message: Message): Boolean
}

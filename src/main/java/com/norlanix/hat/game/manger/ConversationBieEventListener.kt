/*
 * Callback for when a conversation's unread state is cleared, identified by targetId.
 */
package com.norlanix.hat.game.manger

interface ConversationBieEventListener {
    /**
     * 清除会话的消息未读状态。
     */
    fun onClearedUnreadStatusBie(targetId: String)
}

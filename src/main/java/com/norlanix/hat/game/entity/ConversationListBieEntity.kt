/*
 * Holds one conversation-list row. Every field defaults to empty text or zero.
 */
package com.norlanix.hat.game.entity

/**
 * One row of the conversation list: the peer's uid, name and portrait, the last message as text,
 * its formatted send time and the unread count.
 */
data class ConversationListBieEntity(
    val uid: String = "",
    val nickName: String = "",
    val portrait: String = "",
    val message: String = "",
    val sendTimeStr: String = "",
    val unreadMessageCount: Int = 0
) {
    /**
     * Recomputed on each read, so 3 unread gives "3" and 0 gives "0".
     */
    val unreadMessageCountStr: String
        get() = unreadMessageCount.toString()
}

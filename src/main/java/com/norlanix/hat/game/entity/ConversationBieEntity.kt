/*
 * Wraps an IM message together with its anchor entity and passes extra, content and messageId
 * straight through to the wrapped message. Every setter and every state update calls change(),
 * which raises isChange; nothing in this class clears it. At construction, init maps the message's
 * sent status to state.
 */
package com.norlanix.hat.game.entity

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

data class ConversationBieEntity(
    var message: Message,
    var anchor: AnchorBieEntity,
) {

    /**
     * Becomes true during construction, because init calls change().
     */
    var isChange = false

    // Declared before init so the state derived from the sent status is not reset afterwards
    var state: Int = 0
        set(value) {
            field = value
            change()
        }

    init {
        updateSentState()
        change()
    }

    var progress: Int = 0
        set(value) {
            field = value
            change()
        }

    var extra: String
        get() {
            return message.extra
        }
        set(value) {
            message.extra = value
            change()
        }
    var content: MessageContent
        get() {
            return message.content
        }
        set(value) {
            message.content = value
            change()
        }
    var messageId: Int
        get() {
            return message.messageId
        }
        set(value) {
            message.messageId = value
            change()
        }

    private fun updateSentState() {
        when (message.sentStatus) {
            // SENDING becomes 2, FAILED 1 and CANCELED 3; any other status keeps state at 0 during
            // construction.
            Message.SentStatus.SENDING -> state = 2
            Message.SentStatus.FAILED -> state = 1

            Message.SentStatus.CANCELED -> state = 3
            else -> {}
        }
        change()
    }


    fun change() {
        isChange = true
    }

    fun onUserInfoUpdate(user: AnchorBieEntity) {
        // Only messages not sent from this side take the new anchor.
        if (message.messageDirection != Message.MessageDirection.SEND) {
            anchor = user
            change()
        }
    }


}

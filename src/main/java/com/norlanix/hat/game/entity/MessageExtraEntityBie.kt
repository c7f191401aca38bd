package com.norlanix.hat.game.entity

/**
 * A robot quick reply: the user's question, the answer that follows it from uid, and the msgId and
 * sid the server marks as answered.
 */
data class MessageExtraEntityBie(
    val question: String = "",
    val answer: String = "",
    val uid: String = "",
    val msgId: String = "",
    val sid: Long = 0
) {
    /**
     * A message answered without a reply: answered is its msgId.
     */
    constructor(answered: String, sid: Long) : this(msgId = answered, sid = sid)

    /**
     * The reply that follows an AI call: replyItem1 is the answer, toUid the anchor.
     */
    constructor(replyItem1: String, toUid: String, msgId: String, sid: Long) :
            this(answer = replyItem1, uid = toUid, msgId = msgId, sid = sid)
}

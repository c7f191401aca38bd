/*
 * Holds a message's extra fields as a data class that can be both parceled and serialized; every
 * field has a default, so decoded input may omit any of them.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations build their code from the primary constructor; playVoice and chargePerMin are
 * val, so only they stay fixed after construction.
 */
@Parcelize
@Serializable
data class MessageExtraBie(
    var timeLimit: Int = 0,
    var timeRange: String = "",
    var queryNeeded: Int = 0,
    var answerItem1: String = "",
    val playVoice: Int = -1,
    var answerNeeded: Int = 0,
    var msgId: String = "",
    val chargePerMin : String = "60",
    var replyItem1 : String = "",
    var answerItem2 : String = "",
    var replyItem2 : String = "",
    var sid: Long = 0,
    var msgType: Int = 0) : JumpParam()

/*
 * Serializable request carrying a callee id and call type, with callerRole defaulting to 1.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreateCallBieReq(
    val calleeId: Long = 0,
    val callType: Int = 0,
    val callerRole: Int = 1
)

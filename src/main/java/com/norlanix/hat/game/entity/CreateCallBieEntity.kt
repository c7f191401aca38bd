/*
 * Serializable record of an error code, message, channel id, and caller and callee tokens.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreateCallBieEntity(
    val errorCode: Int = 0,
    val calleeToken: String = "",
    val channelId: Int = 0,
    val callerToken: String = "",
    val message: String = "",
)

/*
 * Serializable, read-only bundle of an error code, an expiry timestamp and a token string.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CallTokenBieEntity(
    val errorCode: Int = 0,
    val expireTs: Int = 0,
    val token: String="",
)

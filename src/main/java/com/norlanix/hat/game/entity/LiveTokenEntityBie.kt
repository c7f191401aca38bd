/*
 * Carries a room token with its room and live identifiers.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding.
 */
@Serializable

data class LiveTokenEntityBie(
    val errorCode: Int = 0,
    val expireTs: Int = 0,
    val liveId: Long = 0L,
    val roomId: String = "",
    val roomToken: String = "",
    val roomType: Int = 0
)

/*
 * Serializable heartbeat payload; appInfo and role have defaults.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatBieReq(
    val online: Int,
        val appInfo: String="",
    val role: Int = 1
)

/*
 * Serializable payload carrying one target id, defaulting to 0 when omitted.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommonMessageBieEntity(
    val targetId: Long = 0,
)

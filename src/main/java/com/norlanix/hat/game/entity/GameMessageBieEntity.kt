/*
 * Immutable record that kotlinx.serialization can encode and decode.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when fields are absent.
 */
@Serializable
data class GameMessageBieEntity(
    val avatar: String = "",
    val nickName: String = "",
    val awardId: String = "",
    val boxId: String = "",
    val amount: Int = 0
)

/*
 * Serializable gift record whose fields fall back to empty strings or zero when missing from
 * input.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class LuckyGiftMessageBieEntity(
    val avatar: String = "",
    val nickName: String = "",
    val giftId: String = "",
    val diamonds: Int = 0
)

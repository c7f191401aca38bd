/*
 * Serializable room message whose defaults let decoding succeed when fields are absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class RoomMessageEntityBie(
    val code: Int = 0,
    val data: String = "",
    val sender: RoomUserInfoBieEntity? = null,
    val channelId: Long = 0
)

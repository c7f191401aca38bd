/*
 * Serializable gift record; a missing diamond total decodes as zero, and a missing sender as null.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class LivePKGiftMessageBieEntity(
    val totalDiamonds: Long = 0L, // 总钻石数
    val sender: RoomUserInfoBieEntity? = null // 发送者
)

/*
 * Serializable holder for a heat value and a like count; both decode as zero when absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class LiveHeatValueMessageBieEntity(
    val heatValue: Long = 0L, // 热度
    val likedTimes: Long = 0L // 鼓掌次数
)

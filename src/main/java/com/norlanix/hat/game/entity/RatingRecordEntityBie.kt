/*
 * A serializable rating record holding a time, an avatar, a nickname and a list of label ids.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class RatingRecordEntityBie(
    val ratingTime: Long = 0L,
    val avatar: String = "",
    val nickName: String = "",
    val labelIds: List<String> = listOf()
)

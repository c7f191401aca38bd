/*
 * Serializable gift-send record; every field has a default, so partial input still decodes.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class SendGiftBieEntity(
    val giftId: String = "",
    val anchorIncome: Int = 0,
    val userConsumed: Int = 0,
    val winningDiamonds: Int = 0
)

/*
 * Serializable check-in status holding day counts, an error code, normal and VIP reward lists and
 * a check-in flag.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the input decodes to zero or an empty list.
 */
@Serializable
data class ContinuousCheckInEntityBie(
    var amount: Int = 0,//连续签到天数
    val totalCheckInDays: Int = 0,
    val errorCode: Int = 0,
    @Contextual
    val checkInRewards: MutableList<Int> = mutableListOf(),
    @Contextual
    val vipCheckInRewards: MutableList<Int> = mutableListOf(),
    val canCheckIn: Int = 0

)

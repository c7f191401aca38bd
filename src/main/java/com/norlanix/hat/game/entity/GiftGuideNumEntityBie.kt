package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * How often the live gift guide was shown on the day of date. A new entity counts from today.
 */
@Serializable
data class GiftGuideNumEntityBie(
    var num: Int = 0,
    val date: Long = System.currentTimeMillis()
)

/*
 * Serializable rating value with its attached labels and records.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Defaults let absent fields decode as rate "0" and empty lists.
 */
@Serializable
data class RatingBieEntity(
    val rate: String = "0",
    @Contextual
    val ratingLabels: List<RatingLabelEntityBie> = mutableListOf(),
    @Contextual
    val ratingRecords: List<RatingRecordEntityBie> = mutableListOf(),
)

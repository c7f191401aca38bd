/*
 * Wraps a mutable list of ranking entries for kotlinx serialization; decodes to empty when absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RankingsBieEntity(
    @Contextual
    val userShows: MutableList<RankingBieEntity> = mutableListOf(),
)

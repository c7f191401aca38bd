/*
 * Serializable wrapper for a list of winnings, which defaults to empty when the field is absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GameWinningsBieEntity(
    @Contextual
    val winnings : List<GameWinningBieEntity> = arrayListOf()
)

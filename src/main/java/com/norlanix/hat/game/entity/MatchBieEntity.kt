/*
 * Serializable wrapper holding a media list, encoded through a contextually registered serializer
 * and empty by default.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MatchBieEntity(
    @Contextual
    val mediaList: List<MatchDataBieEntity> = ArrayList()
)

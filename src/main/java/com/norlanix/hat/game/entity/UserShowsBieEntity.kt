/*
 * Holds a serializable, initially empty mutable list of AnchorBieEntity values under userShows.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserShowsBieEntity(@Contextual val userShows: MutableList<AnchorBieEntity> = mutableListOf())

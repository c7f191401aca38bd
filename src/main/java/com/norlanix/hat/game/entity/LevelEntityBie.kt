/*
 * Serializable pair of a level and a diamond count, both defaulting to zero.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class LevelEntityBie(
    val level: Int = 0,
    val diamond: Int = 0,
)

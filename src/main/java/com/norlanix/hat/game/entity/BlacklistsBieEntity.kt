/*
 * Serializable wrapper holding a mutable list of blocked-user entries, empty by default.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class BlacklistsBieEntity(
    val blacklists: MutableList<BlackListBieEntity> = mutableListOf()
)

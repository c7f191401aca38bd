/*
 * Holds a serializable list of live rooms, empty by default.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LiveRoomsBieEntity(
    @Contextual
    val liveRooms: MutableList<LiveRoomEntityBie> = mutableListOf(),
)

package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * A missing channels field decodes to an empty, mutable list.
 */
@Serializable
data class ChannelsBieEntity(
    val channels: MutableList<ChannelBieEntity> = mutableListOf()
)

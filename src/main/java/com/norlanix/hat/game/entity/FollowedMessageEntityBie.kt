/*
 * Serializable wrapper for one followed user; the field has no default, so it is required.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FollowedMessageEntityBie(
    @Contextual val followed: RoomUserInfoBieEntity
)

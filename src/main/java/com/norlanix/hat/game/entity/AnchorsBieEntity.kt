/*
 * Wraps anchors in a serializable list whose @Contextual serializer must come from the runtime
 * serializers module.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AnchorsBieEntity(
    @Contextual
    val anchors: MutableList<AnchorBieEntity> = mutableListOf()
)

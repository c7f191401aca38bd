/*
 * Holds a list of videos and a list of album entries, each defaulting to empty when absent from
 * input.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both lists are marked Contextual, so their serializers are looked up in the serializers module
 * at runtime.
 */
@Serializable
data class MediasBieEntity(
        @Contextual
        val videos: List<MediaEntityBie> = mutableListOf(),
        @Contextual
        val media: List<AlbumBieEntity> = mutableListOf()
)

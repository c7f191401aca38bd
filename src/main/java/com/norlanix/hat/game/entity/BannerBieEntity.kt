/*
 * Serializable record of six string fields; it holds data only, with no logic.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization can decode input that omits any field.
 */
@Serializable
data class BannerBieEntity(
    val content: String = "",
    val id: String = "",
    val title: String = "",
    val type: String = "",
    val resUrl: String = "",
    val pageUrl: String = "",
)

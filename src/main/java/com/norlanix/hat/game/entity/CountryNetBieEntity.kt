/*
 * Groups country entries under a region and country name for serialization; the serializer for the
 * list is looked up contextually.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CountryNetBieEntity(
    val region: String = "",
    val country: String = "",
    @Contextual
    val countries: MutableList<CountryBieEntity> = mutableListOf()
)

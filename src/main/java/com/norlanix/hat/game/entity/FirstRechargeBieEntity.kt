/*
 * Serializable holder for two optional products, each defaulting to null when absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class FirstRechargeBieEntity(
    val product01: ProductBieEntity? = null,
    val product02: ProductBieEntity? = null
)

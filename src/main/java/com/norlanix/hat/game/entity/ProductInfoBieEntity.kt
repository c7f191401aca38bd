/*
 * Groups VIP membership and diamond products into one serializable record.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Missing lists decode as empty because each property has a default.
 */
@Serializable
data class ProductInfoBieEntity(
    @Contextual val vipMembers: List<ProductBieEntity> = arrayListOf(),
    @Contextual val diamonds: List<ProductBieEntity> = arrayListOf(),
)

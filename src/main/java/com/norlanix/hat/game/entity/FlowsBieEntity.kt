/*
 * Serializable holder of a mutable product-flow list, which defaults to empty when absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FlowsBieEntity(
    @Contextual val flows: MutableList<ProductFlowEntityBie> =mutableListOf()
)

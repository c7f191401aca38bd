/*
 * Serializable holder of one integer result code, which decodes as zero when absent.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class LivePKResultMessageBieEntity(
    val resultCode: Int = 0
)

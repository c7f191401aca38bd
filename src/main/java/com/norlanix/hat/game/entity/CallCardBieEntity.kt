/*
 * Serializable pair of call-card numbers; each defaults to zero, and only callCardCount can change
 * after construction.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CallCardBieEntity(
    val newCallCard: Int = 0,
    var callCardCount: Int = 0,
)

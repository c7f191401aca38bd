/*
 * Serializable token result holding an error code plus refresh and access tokens.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * Default values let decoding succeed when any field is missing.
 */
@Serializable
data class TokenBieEntity(
    val errorCode: Int = 0,
    val refreshToken: String = "",
    val accessToken: String = "",
)

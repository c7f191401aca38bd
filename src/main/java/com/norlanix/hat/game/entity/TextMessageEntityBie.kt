/*
 * Serializable text message pairing content with a language; fields missing from input decode as
 * empty strings.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageEntityBie(
    val content: String = "",
    val lang: String = "",
)

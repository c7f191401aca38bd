/*
 * Carries an order request's country, product and payment channel. Each defaults to empty text.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class OrderBieReq(
    val countryCode: String = "",
    val productId: String = "",
    val channelId: String = "",
    val channelName: String = ""
)

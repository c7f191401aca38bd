/*
 * Serializable payment order record whose defaults let absent fields decode as empty strings or
 * zero.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOrderBieEntity(
    var orderId: String = "",
    var pageUrl: String = "",
    var channelName: String = "",
    var productId:String = "",
    val linkType:Int = 0
)

/*
 * A flat record that ObjectBox stores and kotlinx.serialization encodes, with a default for every
 * field.
 */
package com.norlanix.hat.game.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

/**
 * The default id of 0 lets ObjectBox assign a new id on the first put.
 */
@Serializable
@Entity
data class PayOrderBie(
    @Id var id:Long = 0,
    var time:Long = 0,
    var sign:String="",
    var content:String = "",
    var orderId: String = "",
    var reported: Int = 0
)

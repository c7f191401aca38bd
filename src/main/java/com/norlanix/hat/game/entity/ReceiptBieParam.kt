package com.norlanix.hat.game.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.serialization.Serializable

/**
 * A Google Play receipt kept until the server has it. Constructor order follows the property ids
 * of ReceiptBieParam_: id, receipt, sign, tradeOrderNo, orderId. ObjectBox treats id 0 as new.
 */
@Serializable
@Entity
data class ReceiptBieParam(
    @Id var id: Long = 0,
    var receipt: String? = null,
    var sign: String? = null,
    var tradeOrderNo: String? = null,
    var orderId: String? = null
)

/*
 * Call-completion result, both serializable and parcelable, passed along as a JumpParam.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompleteCallBieEntity(
    val callDiamond: String = "0",
    val giftDiamond: String = "0",
    val duration: Int = 0,
    val balance: Long = 0,
    val callCardOwned: Int = 0, // 剩余数量
    val callCardConsumed: Int = 0 // 使用数量
) : JumpParam()

/*
 * JumpParam subtype that is both serializable and parcelable, carrying a balance, an amount and an
 * awardId.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GameBieEntity(
    val balance :Long =0,
    val amount :Int =0,
    val awardId :String =""
):JumpParam()

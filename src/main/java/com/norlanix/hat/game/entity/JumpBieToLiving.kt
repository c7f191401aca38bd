/*
 * Bundles a room list with a current index, region, page number and gift flag as a JumpParam.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an instance can be built or decoded with any subset of values
 * supplied.
 */
@Serializable
@Parcelize
data class JumpBieToLiving(
    val rooms: List<LiveRoomEntityBie> = listOf(),
    val currentRoomIndex: Int = 0,
    val region: String = "",
    val pageNo: Int = 0,
    val showGift: Boolean = false,
) : JumpParam(), Parcelable {
}

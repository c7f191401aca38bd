/*
 * Holds one gift-ranking row, which can be serialized and parcelled, and computes two display
 * values on each read: an avatar frame chosen from the user's level and VIP flag, and the diamond
 * total as text.
 */
package com.norlanix.hat.game.entity

import android.graphics.Color
import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.game.aadw.LevelBieEnum
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 礼物排行榜实体
 */

@Parcelize
@Serializable
data class GiftRankingBieEntity(
    val uid: Long = 0L,
    val nickName: String = "",
    val avatar: String = "",
    val vipMember: Boolean = false,
    val userLevel: Int = 0,
    var giftDiamonds: Long = 0L
): JumpParam(){

    // Serialized, but not part of the parcel or of equals/hashCode
    var iconRes: Int = 0

    /**
     * Defaults to the ARGB color int for opaque white.
     */
    @Contextual
    var textColorRes: Int = Color.parseColor("#FFFFFF")

    /**
     * 头像框
     */
    val avatarFrame: Int get() {
        // Looks up the level entry by userLevel on every read; VIP members get its VIP frame.
        return if (vipMember) {
            LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
        } else {
            LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrame
        }
    }

    /**
     * 送出钻石
     */
    fun getGift(): String {
        // The check is strictly greater than 1000, so 1000 prints as "1000" and 1001 goes through
        // decimalBieFormat.
        return if (giftDiamonds > 1000) {
            giftDiamonds.decimalBieFormat()
        } else {
            giftDiamonds.toString()
        }
    }
}

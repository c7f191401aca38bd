/*
 * Holds one live room entry that can be serialized, parcelled and passed as a JumpParam. Its
 * derived getters map userLevel through LevelBieEnum, resolve a region name and choose a status
 * label.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.manger.live.CountryBieLive
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing values decode to empty strings or zero.
 */
@Serializable
@Parcelize
data class LiveRoomEntityBie(
    val uid: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val region: String = "",
    val country: String = "",
    val status: Int = 0, //0:空闲 1:忙碌
    val liveType: Int = 0,
    val audienceCount: String = "0",
    val userLevel: Int = 0
) : JumpParam() {
    val avatarFrame: Int get() {
        return LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
    }

    // Falls back to the current country's region when this room has none
    fun getRegionStr(): String {
        // If CountryBieLive holds no value, getBieRegion receives an empty string.
        val countryRegion = getBieRegion(
            if (getCondition(region.isEmpty())) {
                (CountryBieLive.value?.region ?: "")
            } else {
                region
            }
        )
        return countryRegion
    }

    /**
     * Uses the same LevelBieEnum lookup as avatarFrame.
     */
    val level: Int get() {
        return LevelBieEnum.getBieLevelEnumByIndex(userLevel).level
    }

    fun getInLineLive(): String {
        // Only status 0 shows the live label; any other value, not just 1, shows busy.
        return if (status == 0) getString(R.string.bie_live) else getString(R.string.bie_busy)
    }
}

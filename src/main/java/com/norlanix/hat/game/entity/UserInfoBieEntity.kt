/*
 * Holds a user's profile as a serializable data class, keeping the fields that can change as var
 * and deriving the avatar frame and level from userLevel through LevelBieEnum.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that lacks a key still decodes; intro's default
 * string resource is read each time an instance is built without one.
 */
@Serializable
data class UserInfoBieEntity(
    var avatar: String = "",
    val role: Int = 0,
    val region: String = "",
    var nickName: String = "",
    var vipExpiredDate: Long = 0L,
    var balance: Long = 0L,
    val country: String = "",
    var totalCost: Int = 0,
    var userLevel: Int = 0,
    val platform: String = "",
    var vipMember: Boolean = false,
    var birthday: Long? = null,
    val avatarFrameId: String = "",
    val gender: Int = 0,
    val uid: String = "",
    var intro: String = getString(R.string.bie_intro_empty),
    val age: String = "",
    val token: String = "",
    var totalDiamonds: Int = 0,
) {
    /**
     * Looked up again on every read, so it follows later changes to userLevel.
     */
    val avatarFrame:Int
        get() {
            return LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrame
        }
    val level: Int
        get() {
            return LevelBieEnum.getBieLevelEnumByIndex(userLevel).level
        }

}

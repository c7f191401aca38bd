/*
 * Holds one room participant's profile, follow, seat, mic and ban state, and derives level-based
 * display values from userLevel through LevelBieEnum. Each derived getter repeats the lookup on
 * every read, so changes to userLevel or vipMember show up at once.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.game.aadw.LevelBieEnum
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class RoomUserInfoBieEntity(
    val uid: Long = 0,
    val avatar: String = "",
    val nickName: String = "",
    val age: Int = 0,
    val region: String = "",
    val country: String = "",
    var userLevel: Int = 0,
    val gender: Int = 0,
    var vipMember: Boolean = false,
    var giftDiamonds: Long = 0,
    var followed: Int = 0,
    var heatValue: String = "0",
    var chargePerMin: String = "60",
    var likedTimes: Long = 0,
    var seatNum: Int = 0,
    var openedMic: Int = 0,
    var bannedMessage: Int = 0,
): JumpParam() {

    /**
     * This is built once from followed at construction and is skipped by serialization. Later
     * changes to followed do not update it.
     */
    @Transient
    val follow = ObservableBoolean(followed == 1)

    //热度
    @Transient
    var heatNum: String = heatValue

    val avatarFrame: Int get() {
        // VIP members get the VIP frame from the same level entry as everyone else.
        return if (vipMember) {
            LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
        } else {
            LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrame
        }
    }

    val level get() = LevelBieEnum.getBieLevelEnumByIndex(userLevel).levels

    val admissionBg get() = LevelBieEnum.getBieLevelEnumByIndex(userLevel).admissionBg

    /**
     * Values up to 1000 are shown as plain digits, so 1000 gives "1000". Values of 1001 and above
     * go through decimalBieFormat.
     */
    fun getGift(): String {
        val l = giftDiamonds
        return if (l>1000) l.decimalBieFormat() else l.toString()
    }
}

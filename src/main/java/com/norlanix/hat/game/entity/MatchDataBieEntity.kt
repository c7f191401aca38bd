/*
 * Match profile that is serializable and parcelable, passed as a jump parameter, with two
 * read-only values derived from the online flag and user level.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.isOnBieLine
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * When no age is passed, each construction draws one from 20 to 26, since Random.nextInt(7) gives
 * 0 to 6.
 */
@Serializable
@Parcelize
data class MatchDataBieEntity(
    val uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var coverUrl: String = "",
    var height: Int = 0,
    val userLevel: Int = 0,
    var gender: Int = 0,
    val followed: Int = 1,
    var birthday: Long = 0L,
    val age: Int = (Random.nextInt(7) + 20),
    val online: Int = 0,
    val duration: Int = 1,//房间时长
    var chargePerMin: String = "60",//价钱
    var width: Int = 0,
    val videoUrl: String = "",
) : JumpParam(), Parcelable {

    /**
     * This getter has no backing field and is outside the constructor, so it is recomputed on each
     * read and never serialized or parcelled.
     */
    val inLine: String
        get() = online.isOnBieLine()


    val avatarFrame: Int
        get() {
            // The level entry is looked up by userLevel on every read.
            return LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
        }
}

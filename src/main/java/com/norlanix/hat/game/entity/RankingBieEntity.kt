/*
 * Serializable ranking entry whose display rank and level are computed from the stored rank and
 * userLevel fields.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.game.aadw.LevelBieEnum
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * Fields absent when decoding keep their defaults, so a missing age becomes a random value from 20
 * to 26.
 */
@Serializable
data class RankingBieEntity(
    var rank: Int = 0,
    var nickName: String = "",
    var avatar: String = "",
    val uid: String = "",
    val age: Int = Random.nextInt(7) + 20,
    val vipMember: Boolean = false,
    var chargePerMin: String = "60",
    val balance: String = "",
    val online: Int = 1,
    val userLevel: Int = 0,
) {
    // One-based rank for display
    val rankStr: String
        get() = "${rank + 1}"
    /**
     * Looked up again through LevelBieEnum on every read, not stored.
     */
    val level: Int
        get() = LevelBieEnum.getBieLevelEnumByIndex(userLevel).levels
}

package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 直播连麦PK业务实体类Bie
 *
 */
@Serializable
data class LiveBasicPkBieEntity(
    val blueUid: Long = 0,
    val blueNickName: String = "",
    val blueAvatar: String = "",
    val blueIntro: String = getString(R.string.bie_intro_empty),
    val blueLevel: Int = 0,
    val blueRoomId: Long = 0,
    val blueStatus: Int = 0,
    var selfGiftIncome: Long = 0,
    var blueGiftIncome: Long = 0,
    val userRoomToken: String = "",
    val countDownSeconds: Int = 0,
    @Contextual
    var selfGiftRanking: MutableList<GiftRankingBieEntity> = mutableListOf(),
    @Contextual
    var blueGiftRanking: MutableList<GiftRankingBieEntity> = mutableListOf()
)

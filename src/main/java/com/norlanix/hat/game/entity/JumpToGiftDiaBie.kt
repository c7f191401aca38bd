package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 直接打开礼物的跳转参数
 */
@Serializable
@Parcelize
data class JumpToGiftDiaBie(
    val recvId: Long = 0,
    val channelId: Long? = null
) : JumpParam()

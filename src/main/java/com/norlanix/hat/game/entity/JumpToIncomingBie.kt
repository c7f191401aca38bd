package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 跳转到来电的参数
 */
@Serializable
@Parcelize
data class JumpToIncomingBie(
    val channelId: String = "",
    val calleeToken: String = "",
    @Contextual var anchor: AnchorBieEntity = AnchorBieEntity(),
    val callType: Int = 0
) : JumpParam()

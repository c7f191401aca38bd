package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 跳转到游戏结果弹窗所携带的参数
 */
@Serializable
@Parcelize
data class JumpToBieGameResultDia(
    val res: Int = 0,
    val title: String = "",
    val content: String = ""
) : JumpParam()

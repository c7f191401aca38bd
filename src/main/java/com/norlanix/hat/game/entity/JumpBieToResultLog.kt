package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 跳转到支付结果弹窗所携带的参数
 */
@Serializable
@Parcelize
data class JumpBieToResultLog(
    val res: Int = 0,
    val title: String = "",
    val content: String = "",
    val type: Int = 0
) : JumpParam()

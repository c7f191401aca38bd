package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 跳转到网页所携带的参数
 */
@Serializable
@Parcelize
data class JumpBieToWeb(
    val title: String = "",
    val url: String = "",
    val desc: String = ""
) : JumpParam() {
    /**
     * The web page shows desc as its second title.
     */
    val title2: String
        get() = desc
}

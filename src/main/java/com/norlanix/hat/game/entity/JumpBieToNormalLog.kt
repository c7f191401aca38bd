package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 跳转到NormalLog所携带的参数
 */
@Serializable
@Parcelize
data class JumpBieToNormalLog(
    val title: String = "",
    val content: String = "",
    val positiveStr: String = getString(R.string.bie_understood),
    val negativeStr: String = getString(R.string.bie_cancel),
    val showCancel: Boolean = true,
    val isCancelable: Boolean = true
) : JumpParam()

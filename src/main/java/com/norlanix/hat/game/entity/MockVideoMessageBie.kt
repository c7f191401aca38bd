package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * 别人视频音频消息的数据
 */
@Serializable
@Parcelize
data class MockVideoMessageBie(
    val uid: String = "",
    val resUrl: String = "",
    val playVoice: Int = -1,
    val extra: String = "",
    var intro: String = getString(R.string.bie_intro_empty),
    val age: Int = Random.nextInt(7) + 20,
    val avatar: String = "",
    val nickName: String = "",
    val gender: String = "",
    val sid: Long = 0L,
    var chargePerMin: String = "60",
    val duration: Double = 0.0
) : JumpParam()

package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R

import kotlinx.serialization.Serializable

/**
 * 游戏的额外配置
 **/
@Serializable
data class UserExtraBieEntity(
    var intro: String = getString(R.string.bie_intro_empty),
    var birthday: Long = 0L,
    val topics: MutableList<String> = mutableListOf()
)

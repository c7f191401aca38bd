/*
 * Carries a user's profile fields, live-session totals and an error code as a JumpParam that can
 * be both serialized and parcelled.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing serialized fields decode to zero or empty strings.
 */
@Serializable
@Parcelize
data class LiveEndBieEntity(
    /** 用户uid */
    var uid: Long=0,
    /** 用户头像 */
    var avatar: String = "",
    /** 用户昵称*/
    var nickName: String = "",
    var region: String = "",
    val userLevel: Int = 0,
    /** 直播时长 */
    val duration: Long = 0,
    /** 观众数 */
    val viewerCount: Long = 0,
    /** 礼物钻石 */
    val giftDiamonds: Long = 0,
    val errorCode: Int = 0
) : JumpParam()

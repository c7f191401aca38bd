package com.norlanix.hat.game.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @Classname LiveBasicBieEntity
 * @Description 直播房间基本信息
 */
@Serializable
data class LiveBasicBieEntity(
     var audienceCount: Int = 0,//在线用户数量
    val liveType: Int=999,
    val maxViewingSeconds: Int =0,
    @Contextual
    val myselfInfo: RoomUserInfoBieEntity = RoomUserInfoBieEntity(),
    @Contextual
    val roomOwnerInfo: RoomUserInfoBieEntity = RoomUserInfoBieEntity(),
    @Contextual
    val audiences:MutableList<RoomUserInfoBieEntity> = mutableListOf()
    )

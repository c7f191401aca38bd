package com.norlanix.hat.game.entity

import com.norlanix.hat.base.constants.SIGN_MD5_OBFUSCATE_BIE
import com.norlanix.hat.base.ext.md5
import kotlinx.serialization.Serializable

// 直播间送礼请求
@Serializable
data class LiveSendGiftBieReq(
    // 直播间ID
    val roomId: Long = 0L,
    // 房主UID
    val roomOwnerUid: Long = 0L,
    // 接收者ID列表
    val recvIds: MutableList<Long>,
    // 礼物数量
    val count: Int = 0,
    // 礼物ID
    val giftId: String = "",
    // 类型
    val type: Int = 3,
) {
    // 签名（MD5），不参与 equals/hashCode/toString/copy
    val sign: String = "$type*$count$SIGN_MD5_OBFUSCATE_BIE$giftId".md5
}

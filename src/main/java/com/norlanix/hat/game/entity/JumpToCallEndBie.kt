package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.dateFormatBie
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @param anchor 成员变量 anchor 为可变成员变量，初始为 AnchorBieEntity()
 * @param completeCall 成员变量 completeCall 为普通成员变量
 * @param isCaller 成员变量 isCaller 为普通成员变量，初始为 false
 * @param callType 成员变量 callType 为普通成员变量，初始为 0
 * @param extra 成员变量 extra 为普通成员变量
 * @param isBusy 成员变量 isBusy 为普通成员变量，初始为 false
 */
@Serializable
@Parcelize
data class JumpToCallEndBie(
    @Contextual
    var anchor: AnchorBieEntity = AnchorBieEntity(),
    @Contextual
    val completeCall: CompleteCallBieEntity = CompleteCallBieEntity(),
    val isCaller: Boolean = false,
    val callType: Int = 0,
    val extra: MessageExtraBie? = null,
    val isBusy: Boolean = false,
) : JumpParam() {
    /**
     * Multiplies completeCall.duration by 1000 before the "mm:ss" pattern; e.g. 75 becomes 75000L.
     * The 1000L literal makes the product a Long, so an Int duration cannot overflow.
     */
    val duration: String
        get() = dateFormatBie(completeCall.duration * 1000L, "mm:ss")
}

/*
 * Gift record, parcelable and serializable, carrying sender and gift fields plus derived display
 * state: a level-based avatar frame, a selection flag, and visibility computed from price, live
 * balance and a stored per-name boolean.
 */
package com.norlanix.hat.game.entity

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import com.norlanix.hat.base.ext.getSafeMMKV
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class GiftBieEntity(
    var nickName: String = "",
    val name: String = "",
    val count: Int = 0,
    val type: Int = 0,
    val diamond: String = "",
    val remark: String = "",
    var iconUrl: String = "",
    val orderNo: Int = 0,
    var avatar: String = "",
    val giftId: String = "",
    val userLevel: Int = 0,
    val vipMember: Boolean = false,
    val resUrl: String = "",
    ) : JumpParam() {

    /**
     * Body properties like this one are not written by Parcelize, which parcels only constructor
     * properties.
     */
    var iconRes: Int = 0

    @Contextual
    var textColorRes: Int = Color.parseColor("#FFFFFF")

    var localName: String = ""

    val avatarFrame: Int
        get() {
            // Recomputed on every read; VIP users get the VIP frame of the same level.
            return if (vipMember) {
                LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
            } else {
                LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrame
            }
        }

    /**
     * Kept out of kotlinx serialization output.
     */
    @Transient
    val selected: ObservableBoolean = ObservableBoolean(false)

    // 余额足够，且名称不存在或未在 MMKV 中标记时可见
    val show : ObservableBoolean
        get() {
            // For price "500" and balance 300, the price check fails and show is false.
            val giftPrice = diamond.toLongOrZero()
            val balance = orElseBie(UserInfoBieLive.value?.balance, 0L)
            // Each read builds a new ObservableBoolean, so observers bound to an earlier instance
            // are never notified.
            return ObservableBoolean(giftPrice <= balance && (name.isExistBie().isEmpty() || !getSafeMMKV().decodeBool(name, false)))
        }
}

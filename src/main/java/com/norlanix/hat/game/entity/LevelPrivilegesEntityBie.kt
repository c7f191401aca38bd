/*
 * Parcelable group of privileges shared by an inclusive level range, checked against the live
 * user's level.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelPrivilegesEntityBie(
    val list: MutableList<LevelPrivilegeEntityBie> = mutableListOf(),
    val levelMax: Int = 4,
    val levelMin: Int = 1,
) : JumpParam() {
    /**
     * Built once from the bounds, giving "Lv1—Lv4" by default.
     */
    val level = "Lv" + levelMin + "—Lv" + levelMax

    // Whether the current user's level lies within this range
    val selected: Boolean
        get() {
            val userLevel = UserInfoBieLive.value?.userLevel.orElseBie(0)
            // Both ends are inclusive, so level 4 is selected for 1–4, while the fallback 0 is
            // not.
            return levelMin <= userLevel && userLevel <= levelMax
        }
}

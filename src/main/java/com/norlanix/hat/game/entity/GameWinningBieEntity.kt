/*
 * Serializable winning record whose getters are recomputed on each read, formatting finishedTime
 * as a date string and building a prize label from amount and awardId.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.serialization.Serializable

@Serializable
data class GameWinningBieEntity(
    val avatar: String = "",
    val nickName: String = "",
    val amount: Int = 0,
    val finishedTime: Long = 0,
    val awardId: String = "",
    val boxId: String = "",
){
    val time : String
        get() = finishedTime.dateFormatBie("dd/MM/yyyy HH:mm")

    val isVip : Boolean
        get() = awardId == "1001"

    /**
     * Amount 3 with isVip gives "+3 " plus bie_days, amount 1 or less gives bie_day, and non-VIP
     * 50 gives "+50".
     */
    val prize : String
        get() = if (isVip) {
            if (amount > 1) {
                "+" + amount + " " + getString(R.string.bie_days)
            } else {
                "+" + amount + " " + getString(R.string.bie_day)
            }
        } else {
            "+$amount"
        }
}

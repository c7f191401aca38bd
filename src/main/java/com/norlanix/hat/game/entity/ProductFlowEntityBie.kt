/*
 * Serializable record of one diamond flow entry, with helpers that turn it into display values: a
 * formatted time, a signed amount, an icon resource and a title, the last two chosen by
 * categoryId.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.game.R
import kotlinx.serialization.Serializable

@Serializable
data class ProductFlowEntityBie(
    val direction: Int = 0,
    val title: String = "",
    val diamond: Int = 0,
    val categoryId: String = "",
    val finishedTime: Long = 0,
    val pageId: Long = 0
) {
    fun getTime() = finishedTime.dateFormatBie("dd/MM/yyyy HH:mm")

    fun getDiamondStr() = StringBuilder().apply {
        // A zero amount gets no sign, so diamond 0 prints "0"; direction 0 gives "+5", direction 1
        // gives "-5", and other directions stay unsigned.
        val str = if (diamond == 0) {
            ""
        } else {
            when (direction) {
                0 -> "+"
                1 -> "-"
                else -> ""
            }
        }
        append(str)
        append(diamond)
    }.toString()

    /**
     * Evaluated on each read; unlisted ids fall back to the system icon.
     */
    val res: Int
        get() = when (categoryId) {
            "10000", "30000" -> R.mipmap.bie_flow_recharge//充值
            "20001", "20010" -> R.mipmap.bie_flow_video_chat//通话
            "40008" -> R.mipmap.bie_flow_lucky_gift
            "40001" -> R.mipmap.bie_flow_recharge
            "40009" -> R.mipmap.bie_flow_game
            "50008" -> R.mipmap.bie_flow_game//魔法帽
            "50000" -> R.mipmap.bie_flow_gift
            else -> R.mipmap.bie_flow_system
        }

    fun getTitleStr(): String {
        return if (categoryId == "40009" || categoryId == "50008") {
            getString(R.string.bie_magic_hat)
        } else if (categoryId == "10000") {
            getString(R.string.bie_vip_daily_reward)
        } else {
            // The two arrays are read as parallel, so the id at index i names category[i];
            // unmatched ids take the last entry, which throws if the array is empty.
            val category = getStringArr(R.array.bie_diamond_flow_category)
            // This local shadows the property, hence this.categoryId below.
            val categoryId = getStringArr(R.array.bie_diamond_flow_category_id)
            val index = categoryId.indexOf(this.categoryId)
            if (index >= 0) {
                category[index]
            } else {
                category.last()
            }
        }
    }
}

/*
 * Serializable gift message that derives an animation duration from the gift's diamond tier and
 * renders its count as a SpannableString of digit images. The two duration getters share the same
 * tier table; one scales by count, the other by countPre. getNum reads count and places one
 * ImageBieSpan per character, mirroring positions when isBieAr() returns true.
 */
package com.norlanix.hat.game.entity

import android.text.SpannableString
import com.norlanix.hat.base.custom.ImageBieSpan
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.isBieAr
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GiftMessageEntityBie(
    val giftId: String = "",    //礼物id
    var iconUrl: String = "",   //礼物的Icon
    var count: Int = 0,         //礼物数量
    var diamond : Int = 0,      //礼物所值钻石
    var winningDiamonds : Int = 0,  //礼物中奖钻石
    @Contextual val receivers: List<RoomUserInfoBieEntity> = arrayListOf(),//接受者
){

    /**
     * Declared in the body, not the constructor, so the data class's equals, hashCode, toString
     * and copy ignore it. It stays 0 until set.
     */
    var countPre = 0

    /**
     * 动画播放时长 - 根据礼物钻石值所在档位和数量计算
     */
    val duration: Long get() {
        // A diamond of 0 or less falls through to the top tier. Example: diamond 500, count 3
        // gives 3 × 16000 = 48000 ms.
        return when (diamond) {
            in 1..98 -> count * 8000L
            in 99..300 -> count * 14000L
            in 301..1000 -> count * 16000L
            in 1001..4000 -> count * 20000L
            else -> count * 34000L
        }
    }
    /**
     * Same tiers as duration, scaled by countPre.
     */
    val durationPre: Long get() {
        return when (diamond) {
            in 1..98 -> countPre * 8000L
            in 99..300 -> countPre * 14000L
            in 301..1000 -> countPre * 16000L
            in 1001..4000 -> countPre * 20000L
            else -> countPre * 34000L
        }
    }

    fun getNum(): SpannableString {
        val ssbCount = SpannableString(count.toString())
        var index = 0
        count.toString().toCharArray().forEach {
            // index becomes 1-based here, so the current character spans [index-1, index).
            index++
            val image = when (it) {
                '0' -> R.mipmap.bie_live_num_0
                '1' -> R.mipmap.bie_live_num_1
                '2' -> R.mipmap.bie_live_num_2
                '3' -> R.mipmap.bie_live_num_3
                '4' -> R.mipmap.bie_live_num_4
                '5' -> R.mipmap.bie_live_num_5
                '6' -> R.mipmap.bie_live_num_6
                '7' -> R.mipmap.bie_live_num_7
                '8' -> R.mipmap.bie_live_num_8
                '9' -> R.mipmap.bie_live_num_9
                else -> R.mipmap.bie_live_num_0
            }
            ImageBieSpan(
                AppBieManger.getInstance().getBieContext(), image
            ).also {
                // Positions are mirrored. For "123", the '1' image lands on offset 2 and the '3'
                // image on offset 0, so the digit images show in reverse order.
                if(isBieAr()){
                    ssbCount.setSpan(
                        it,
                        count.toString().toCharArray().size - index,
                        count.toString().toCharArray().size - index + 1,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }else{
                    ssbCount.setSpan(
                        it,
                        index - 1,
                        index,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

            }
        }
        // The underlying text keeps the digit characters. A '-' from a negative count gets the
        // zero image.
        return ssbCount
    }
}

/*
 * Holds a serializable payment result and turns it into display text. Both computed properties
 * read the current product catalog from ProductBieLive on each access. They match productId
 * against the diamond packs for type 0 or the VIP members for type 1, and put the matched item's
 * info in front of the localized success string. Type 200 shows content as is, and any other type
 * gives an empty string.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.manger.live.ProductBieLive
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input with missing keys.
 */
@Serializable
data class OfficialBieMessage(
    val amount:Long = 0,// 交易金额
    val type:Int = 0,// 商品类型（0:钻石 1:VIP 200:消息（直接是content内容））
    val channelName: String = "",
    val currency: String = "",
    val content: String = "",
    val productId: String = "",
    val tradeId: Long = 0,
    val fbAmount : Long = 0, // 交易金额（FB）
    val userLeveU: Int = 0,
    val bonus: Int = 0,
    val matchCallCard : Int = 0,
) {

    val titleStr: String get() {
        var str = getString(R.string.bie_payment_successful)
        when (type) {
            0 -> {
                // If the catalog is not loaded or no pack matches, only the bare success string is
                // returned.
                ProductBieLive.value?.diamonds?.firstOrNull{
                    productId == it.productId
                }?.let { item ->
                    str = "${item.diamond} ${getString(R.string.bie_diamonds)} $str"
                }
                return str
            }
            1 -> {
                ProductBieLive.value?.vipMembers?.firstOrNull{
                    productId == it.productId
                }?.let { item ->
                    str = "${item.titleWeb} $str"
                }
                return str
            }
            200 -> {
                return content
            }
        }
        return ""
    }

    val str: String get() {
        var id = R.string.bie_payment_successful

        var str = getString(id)
        when (type) {
            0 -> {
                // Unlike titleStr, the count here adds bonus: a 100-diamond pack with bonus 20
                // shows 120.
                ProductBieLive.value?.diamonds?.firstOrNull{
                    productId == it.productId
                }?.let { item ->
                    str = "${bonus+item.diamond.toInt()} ${getString(R.string.bie_diamonds)} $str"
                }
                return str
            }
            1 -> {
                ProductBieLive.value?.vipMembers?.firstOrNull{
                    productId == it.productId
                }?.let { item ->
                    str = "${item.titleWeb} $str"
                }
                return str
            }
            200 -> {
                str = content
                return str
            }
        }
        return ""
    }

}

/*
 * Holds one serializable purchase option for a product and channel, and derives two display
 * strings from its fields: a price text and a free-bonus label.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getBieCurrencySymbol
import kotlinx.serialization.Serializable

@Serializable
data class ChannelBieEntity(
    var productId: String = "",
    val channelId: String = "",//channel id
    val currentPrice: Int = 0,//price in hundredths of the currency unit
    var localPrice: String = "", //local price
    val methodCode: String = "", //pay type
    var bonus: Int = 0,
    val currency: String = "", //currency type
    val name: String = "",
    var type: Int = 0,
    val iconUrl: String = ""
) {
    val priceStr: String
        get() {
            // A non-empty localPrice always wins; only an empty one makes the getter compute the
            // price from currentPrice and currency.
            if (localPrice.isEmpty()) {
                // For example, currentPrice 199 becomes 1.99, which is formatted and put after the
                // symbol for currency.
                return getBieCurrencySymbol(currency) + (currentPrice / 100.0).toDouble()
                    .decimalBieFormat()
            } else {
                return localPrice
            }
        }

    val freeCard: String
        get() {
            // For example, bonus 3 gives the localized free text followed by x3.
            return getString(R.string.bie_free) + "x" + bonus
        }
}

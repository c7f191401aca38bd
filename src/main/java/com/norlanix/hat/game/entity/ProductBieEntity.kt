/*
 * A purchasable product record that is both kotlinx-serializable and parcelable. It holds pricing,
 * bonus and title fields, and derives display strings for the price, the discount and the
 * free-card label. It also carries a UI selection flag that is kept out of serialization and the
 * parcel.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.toDoubleOrZero
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getBieCurrencySymbol
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Locale

@Serializable
@Parcelize
data class ProductBieEntity(
    val productId: String = "",
    val diamond: String = "",
    var off: Int = 0,
    var subTitle: String = "",
    val orderNo: String = "",
    val promotion: String = "",
    //金额：整数金额（单位：分）

    val currentPrice: String = "",
    val originalPrice: Int = 0,
    var iconUrl: String = "",
    val vipDays: Int = 0,
    var localPrice: String = "",
    var bonus: Int = 0,
    val type: Int = 0,
    val currency: String = "",
    var title: String = "",

    var titleWeb: String = "",
    var shortTitle: String = "",
) : JumpParam(), Parcelable {

    /**
     * Excluded from serialization and the parcel, so every decoded or unparceled instance starts
     * unselected.
     */
    @Transient
    @IgnoredOnParcel
    val selected = ObservableBoolean(false)

    val priceStr: String
        get() = if (localPrice.isEmpty()) {
            // currentPrice is in cents, so "1999" becomes 19.99 before formatting.
            getBieCurrencySymbol(currency) + " " + (currentPrice.toDoubleOrZero() / 100).decimalBieFormat()
        } else {
            // A non-empty localPrice is shown verbatim and takes precedence over the computed
            // price.
            localPrice
        }

    /**
     * Locale.US keeps the formatting of off independent of the device locale.
     */
    val offStr: String
        get() = String.format(Locale.US, getString(R.string.bie_product_off), off)

    // Serialized, but not part of the parcel, copy or equality
    var bonusFirst: Int = bonus

    var isFirst: Boolean = false

    /**
     * For example, bonus 3 yields the free label followed by "x3".
     */
    val freeCard
        get() = getString(R.string.bie_free) + "x" + bonus
}

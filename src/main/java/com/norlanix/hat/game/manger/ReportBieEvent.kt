/*
 * Reports a completed purchase to Facebook app events and Adjust, then announces the tradeId on
 * LiveEventBus. Prices arrive as whole numbers in hundredths of the currency unit and are divided
 * by 100 before they are reported. The companion Singleton supplies one shared instance.
 */
package com.norlanix.hat.game.manger

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.base.ext.toDoubleOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import java.math.BigDecimal
import java.util.Currency

class ReportBieEvent(
    private val fbLogger: AppEventsLogger = AppEventsLogger.newLogger(
        AppBieManger.getInstance().bieApplication,
    ),
) {

    /**
     * A price of 499 becomes 4.99 before decimalBieFormat turns it into the string passed to
     * BigDecimal.
     */
    private fun normalizeBiePrice(price: Long): String {
        return price.toDoubleOrZero().div(100).decimalBieFormat()
    }

    fun reportBie(
        tradeId: Long,
        price: Long?,
        currency: String?,
        channelName: String?,
        productId: String?,
        type: String?,
        priceFb: Long?,
    ) {
        // The Facebook purchase is logged only when priceFb is present, and Currency.getInstance
        // needs currency to be a valid ISO 4217 code.
        priceFb?.let {
            val bundle = Bundle().apply {
                putString("fb_payment_channel", channelName)
                putString("fb_content_id", productId)
                putString("fb_market_code", "google")
                putString("fb_content_type", type)
            }

            fbLogger.logPurchase(
                BigDecimal(normalizeBiePrice(priceFb)),
                Currency.getInstance(currency),
                bundle,
            )
        }

        if (Adjust.isEnabled() && price != null) {
            trackEvent(price, currency, tradeId)
        }

        // Posted on every call, whether or not either SDK was reached.
        LiveEventBus.get("event_af_fb_reported_bie", Long::class.java).post(tradeId)
    }

    private fun trackEvent(price: Long, currency: String?, tradeId: Long) {
        AdjustEvent("ADJUST_EVENT_TOKEN").apply {
            setRevenue(price.div(100.0), currency)
            setOrderId(tradeId.toString())
            Adjust.trackEvent(this) // Marks an event in the client-side SDK
        }
    }

    companion object : Singleton<ReportBieEvent>({ ReportBieEvent() })
}

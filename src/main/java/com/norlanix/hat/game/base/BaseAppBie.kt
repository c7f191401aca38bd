/*
 * Sets up the application process. It records when the app started, initialises the database
 * manager, then starts Adjust in production mode with its logging suppressed. The companion object
 * holds process-wide values that other code reads and writes. The Adjust attribution callback
 * keeps one of them, the network name, up to date in shortened form.
 */
package com.norlanix.hat.game.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.manger.DbBieManager

open class BaseAppBie : Application() {

    companion object {
        /**
         * Volatile makes writes from one thread visible to readers on other threads; it does not
         * make read-modify-write sequences atomic.
         */
        @Volatile
        var appActiveTime: Long = 0

        @Volatile
        var videoChatConsumption: Long = 0
        /**
         * JvmName avoids a JVM signature clash with the setter Kotlin already generates for the
         * videoChatConsumption property.
         */
        @JvmName("setVideoChatConsumptionBie") fun setVideoChatConsumption(consumptionAmount: Long) { videoChatConsumption = consumptionAmount }

        @Volatile
        var network: String = "unknown"

        @Volatile
        var map: MutableMap<String, Boolean> = mutableMapOf()
    }

    private val MAX_LENGTH = 12
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex installs its secondary dex files once the base context is attached, before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other startup work, so elapsed app time can be measured from here.
        appActiveTime = System.currentTimeMillis()
        DbBieManager.getInstance().initBie(this)
        initAdjustBie()
    }

    private fun initAdjustBie() {
        val adjustConfig: AdjustConfig
        val logLevel = LogLevel.SUPRESS
        adjustConfig = AdjustConfig(
            this,
            getString(R.string.bie_adjust_id),
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        adjustConfig.setLogLevel(logLevel)
        // Keep the attribution network name at most MAX_LENGTH characters long
        adjustConfig.setOnAttributionChangedListener {
            // A null or empty network leaves the previous value in place, which starts as
            // "unknown". A 16-character network name such as "abcdefghijklmnop" is stored as
            // "abcdefghijkl".
            if (!it.network.isNullOrEmpty()) {
                network = if (it.network.length > MAX_LENGTH) it.network.substring(
                    0,
                    MAX_LENGTH
                ) else it.network
            }
        }
        // Adjust starts with the listener already set, so the first attribution result is caught.
        Adjust.onCreate(adjustConfig)
    }
}

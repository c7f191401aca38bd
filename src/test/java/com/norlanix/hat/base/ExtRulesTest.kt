/*
 * Checks the formatting and parsing extensions: integer parsing with a zero fallback, decimal and
 * thousands formatting, day-first dates, the product prefix, MD5 digests and click throttling.
 * Every test registers the app and pins the default time zone to UTC, so date strings map to fixed
 * epoch values.
 */
package com.norlanix.hat.base

import android.os.SystemClock
import android.view.View
import com.norlanix.hat.base.constants.PRODUCT_NAME_PREFIX_BIE
import com.norlanix.hat.base.ext.decimalBieFormat
import com.norlanix.hat.base.ext.md5
import com.norlanix.hat.base.ext.parseDateBie
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongTimeBie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/** The number, time, text and click rules of base/ext and base/constants that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtRulesTest {

    @Before
    fun setUp() {
        registeredApp()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @Test
    fun numbers() {
        // Parsing truncates, so 3.9 gives 3, while null and non-numeric text give 0.
        assertEquals(3, "3.9".toIntOrZero())
        assertEquals(0, (null as String?).toIntOrZero())
        assertEquals(0, "abc".toIntOrZero())
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // Under a German default locale the decimal separator stays a dot, and the formatting
            // leaves the default locale as it was.
            assertEquals("1234.50", 1234.5.decimalBieFormat())
            assertEquals(Locale.GERMANY, Locale.getDefault())
        } finally {
            Locale.setDefault(saved)
        }
        // 1500 becomes 1.50k: thousands are scaled down and shown with two decimals.
        assertEquals("1.50k", 1500L.decimalBieFormat())
    }

    @Test
    fun dates() {
        assertEquals("01/01/1970", 0L.dateFormatBie())
        // Dates read day first, so 02/01/1970 is the second of January, one day or 86 400 000 ms
        // after the epoch.
        assertEquals(86_400_000L, "02/01/1970".toLongTimeBie())
        val before = System.currentTimeMillis()
        // Unparsable text falls back to the current time, hence the comparison with the time taken
        // just before.
        assertTrue("not a date".toLongTimeBie() >= before)
        // Parsing is lenient, so day 32 of January rolls over to the first of February.
        assertEquals("01/02/2024", "32/01/2024".parseDateBie().dateFormatBie())
    }

    @Test
    fun productPrefixAndDigest() {
        assertEquals("bonnie_", PRODUCT_NAME_PREFIX_BIE)
        // The digest comes out as uppercase hex.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", "123456".md5)
    }

    @Test
    fun throttledClickRunsOncePerInterval() {
        val view = View(registeredApp())
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli()) // a phone's clock, not the test host's near 0
        var clicks = 0
        // With a 60 s interval the first click goes through and the second is dropped.
        view.setOnThrottleClickListenerBie(60_000) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // The new listener takes over from the first one; with a zero interval both clicks count,
        // so 1 + 2 = 3.
        view.setOnThrottleClickListenerBie(0) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(3, clicks)
    }
}

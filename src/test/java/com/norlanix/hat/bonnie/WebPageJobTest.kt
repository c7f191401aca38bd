/*
 * Opens the Terms page from Settings and drives the web activity through the WebView shadow: the
 * URL it loaded, how its WebViewClient treats an intent link and a mailto link, and its JavaScript
 * bridge. The bridge's close is called by reflection on a separate thread, as script calls arrive
 * off the main thread. The activity must still finish, with no exception.
 */
package com.norlanix.hat.bonnie

import android.content.Intent
import android.net.Uri
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.game.ban.ActBieSetting
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.server.BieServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** J63: the in-app web page, with the server's Terms page, its links and the page's own close. */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theTermsPageLoadsFollowsIntentAndOutsideLinksAndClosesFromItsScript() {
        host.tap(host.meTab(host.signIn()).mBinding.ivSetting)
        host.tap(host.opened<ActBieSetting>().mBinding.tvService)
        val web = host.opened<ActBieWeb>()
        val view = shadowOf(web.mBinding.wv)
        assertEquals(host.app.getString(R.string.bie_agreement), web.mBinding.tvTitle.text.toString())
        assertEquals(UrlBieApi.URL_TERM_SERVICE, view.lastLoadedUrl)

        // an app link that no app here handles: its fallback page opens in the page
        val fallback = BieServer.url + "pay/order1"
        val link = "intent://pay/order1#Intent;scheme=upi;package=com.example.pay;S.browser_fallback_url=${Uri.encode(fallback)};end"
        // True means the WebView does not load the intent URL itself; the fallback, decoded from
        // S.browser_fallback_url, is loaded instead.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(web.mBinding.wv, link))
        assertEquals(fallback, view.lastLoadedUrl)
        // any other scheme goes to the system
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(web.mBinding.wv, "mailto:help@bie.test"))
        assertEquals(Intent.ACTION_VIEW to "mailto:help@bie.test", shadowOf(web).nextStartedActivity.let { it.action to it.dataString })

        // the page's script reaches the bridge on a thread of the web view's own
        val bridge = view.getJavascriptInterface("appActivity")
        var failed: Throwable? = null
        // An exception on another thread would not fail the test, so it is captured and asserted
        // below; join waits for the call to return.
        thread { runCatching { bridge.javaClass.getMethod("close").invoke(bridge) }.onFailure { failed = it } }.join()
        // The finish can come after the call returns, so it is awaited; takeIf turns false into
        // null so await keeps waiting.
        host.await { web.isFinishing.takeIf { it } }
        assertNull(failed)
    }
}

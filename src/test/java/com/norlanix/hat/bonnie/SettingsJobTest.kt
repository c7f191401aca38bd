/*
 * Tests the settings screen reached from the Me tab: its version line and update check, the
 * privacy and terms links, the blacklist, logging out and deleting the account. settings opens the
 * screen from a given main screen or from a fresh sign-in. web reads the target class and url of a
 * web-page intent, and logOut taps logout and confirms the dialog. After each action the tests
 * check the server's hit log, the store read with decodeStringBie or safeMMKV, and the next screen
 * started.
 */
package com.norlanix.hat.bonnie

import android.content.Intent
import android.widget.TextView
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.safeMMKV
import com.norlanix.hat.bonnie.bon.ActBieAccLogin
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.game.ban.ActBieSetting
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.bon.ActBieBlackList
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.log2.LogBieDeleteAcc
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J61 and J62: the settings screen, its links, logging out and deleting the account; the blacklist. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * The default argument signs in anew, so a test that already holds a main screen passes it to
     * stay in the same session.
     */
    private fun settings(main: ActBieMain = host.signIn()): ActBieSetting {
        host.tap(host.meTab(main).mBinding.ivSetting)
        return host.opened()
    }

    /**
     * The pair of target class and url lets one assertion check both the screen and the page it
     * loads.
     */
    private fun Intent.web() = component!!.className to getParcelableExtra<JumpBieToWeb>("action_event_bie_param")!!.url

    private fun logOut(settings: ActBieSetting) {
        // Logging out takes two taps: the logout row, then the dialog's positive button.
        host.tap(settings.mBinding.tvLogout)
        host.tap(host.normalDialog(settings).mBinding.tvPositive)
    }

    @Test
    fun theSettingsShowTheVersionCheckForUpdatesLinkThePagesAndTheBlacklistAndLogOut() {
        val settings = settings()
        assertEquals("Version: 1.0.2", settings.mBinding.tvVersion.text.toString())
        // With the app at 1.0.2 like the server, the update check only shows the not-downloading
        // toast.
        assertEquals(host.app.getString(R.string.bie_update_version_not_download), host.toastAfter { host.tap(settings.mBinding.tvUpdate) })
        host.tap(settings.mBinding.tvPrivacy)
        // Each link starts the web screen with its url constant from UrlBieApi.
        assertEquals(ActBieWeb::class.java.name to UrlBieApi.URL_PRIVACY_POLICY, host.started()!!.web())
        host.tap(settings.mBinding.tvService)
        assertEquals(ActBieWeb::class.java.name to UrlBieApi.URL_TERM_SERVICE, host.started()!!.web())
        host.tap(settings.mBinding.tvBlackList)
        assertEquals(ActBieBlackList::class.java, host.next())
        logOut(settings)
        assertEquals(ActBieLogin::class.java, host.next())
        host.await { TokenBieLive.value == null } // the app empties its store on a thread of its own
    }

    @Test
    fun anAppWhoseVersionHasFewerPartsThanTheServersIsOfferedTheUpdate() {
        // the server gives 1.0.2
        shadowOf(host.app.packageManager).getInternalMutablePackageInfo(host.app.packageName).versionName = "1.0"
        val settings = settings()
        host.tap(settings.mBinding.tvUpdate)
        assertEquals(host.app.getString(R.string.bie_update_version), host.normalDialog(settings).mBinding.tvContent.text.toString())
    }

    @Test
    fun aBlockedUserIsListedAndATapUnblocksThem() {
        val main = host.signIn()
        // blocked before, as J19 does it
        host.service<CommonBieService>().updateBieBlackList(200004, 0).blockingFirst()
        host.tap(settings(main).mBinding.tvBlackList)
        val list = host.opened<ActBieBlackList>()
        // Position 0 counts only once it holds a row with tv_nickname, so any holder there without
        // that field is passed over.
        val row = host.await { list.mBinding.rv.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.tv_nickname) != null } }
        assertEquals("Grace", row.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // hitAfter returns the request the tap produced on the blacklist endpoint; its query must
        // carry type 1 for this uid.
        val unblock = host.hitAfter("app/update-black-list") { host.tap(row.findViewById(R.id.tv_cancel)) }
        assertEquals(mapOf("targetUid" to "200004", "type" to "1"), unblock.query)
        // the list comes again from the server, empty
        assertTrue(host.await { (list.mBinding.rv.adapter as SimpleRvBieAdapter<*>).mData.isEmpty() })
    }

    @Test
    fun loggingOutEmptiesTheAppsStoreSoTheNextStartAsksToLogIn() {
        val settings = settings()
        // A value is stored under the bucket key after sign-in, so its clearing below is the
        // logout's doing.
        assertTrue("data_cache_oss_key_bucket_bie".decodeStringBie().isNotEmpty())
        logOut(settings)
        assertEquals(ActBieLogin::class.java, host.next())
        // The three stored keys are emptied on the app's own thread, hence the wait until all of
        // them read empty.
        host.await { listOf("data_cache_key_token_bie", "data_cache_oss_key_token_bie", "data_cache_oss_key_bucket_bie").all { it.decodeStringBie().isEmpty() } }
        // Starting the app again and letting 2100 ms run must end on the login screen, since no
        // token is left.
        host.launch()
        host.run(2_100)
        assertEquals(ActBieLogin::class.java, host.next())
    }

    @Test
    fun aDeletedAccountIsGoneFromTheServerAndTheSavedLogins() {
        host.register("gone@bie.test", "secret1")
        host.logIn("gone@bie.test", "secret1")
        val main = host.opened<ActBieMain>()
        // The user info must have loaded before settings opens.
        host.await { UserInfoBieLive.value?.uid }
        // After the mail login, the saved login list must hold the mail.
        assertTrue(safeMMKV.decodeString("data_cache_login_list_bie")!!.contains("gone@bie.test"))
        val settings = settings(main)
        host.tap(settings.mBinding.tvDeleteAccount)
        // The delete confirmation is a dialog found by its tag on the settings screen.
        val ask = host.await { settings.supportFragmentManager.findFragmentByTag("LogBieDeleteAcc") as? LogBieDeleteAcc }
        // Confirming must send a request to the logout endpoint, which hitAfter waits for.
        host.hitAfter("logout") { host.tap(ask.mBinding.tvPositive) }
        assertEquals(ActBieLogin::class.java, host.next())
        // Deleting also drops the mail from the saved logins.
        assertFalse(safeMMKV.decodeString("data_cache_login_list_bie")!!.contains("gone@bie.test"))
        val again = host.logIn("gone@bie.test", "secret1")
        // A later login with the same mail and password is refused as an unknown account.
        assertEquals(host.app.getString(R.string.bie_account_does_not_exist), host.await { again.mBinding.tvTip.text.toString().ifEmpty { null } })
    }
}

/*
 * Launches the splash activity under three starting states and checks where each leads: no active
 * network in the connectivity shadow, no stored token, and a token from a fresh registration. Time
 * is advanced with host.run, and host.started gives null while no further screen has been started,
 * so the tests can pin both the timing and the target.
 */
package com.norlanix.hat.bonnie

import android.net.ConnectivityManager
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.bon.ActBieStart
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1, the splash: what the launcher activity does with no network, with no token and with a token. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun withoutNetworkItsDialogShowsAndTheAppClosesOnItsButton() {
        // The network must be cleared before launch, because the splash checks it as it starts.
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val start = host.launch() as ActBieStart
        host.run(100)
        val dialog = start.supportFragmentManager.findFragmentByTag("LogBieNormal") as LogBieNormal
        assertEquals(start.getString(R.string.bie_no_network), dialog.mBinding.tvContent.text.toString())
        host.tap(dialog.mBinding.tvPositive)
        assertTrue(start.isFinishing)
        // Even past the two-second delay of the login path nothing is started, so closing skips
        // the login.
        host.run(3_000)
        assertNull(host.started())
    }

    @Test
    fun withoutATokenTheLoginScreenFollowsAfterTwoSeconds() {
        val start = host.launch()
        // Nothing is started at 1.9 s and the login is started by 2.1 s, which pins the delay
        // between the two.
        host.run(1_900)
        assertNull(host.started())
        host.run(200)
        assertEquals(ActBieLogin::class.java, host.next())
        assertTrue(start.isFinishing)
    }

    @Test
    fun withATokenTheBasicDataIsFetchedAndTheMainScreenOpens() {
        // A registered account's token stored before launch makes the splash take the signed-in
        // path.
        TokenBieLive.value = host.register("j1@bie.test", "secret1").data
        host.launch()
        assertTrue(host.open(host.await { host.started() }) is ActBieMain)
        assertEquals("j1", host.await { UserInfoBieLive.value?.nickName })
    }
}

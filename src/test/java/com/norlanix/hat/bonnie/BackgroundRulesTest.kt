/*
 * Checks the conditions that hold the background jobs back, using the same AppHost harness as the
 * job tests. Heartbeats are counted from hits after trips to the background and back. The
 * anchor-call loop is timed from BaseAppBie.appActiveTime. Notices are read from Robolectric's
 * NotificationManager shadow, and Rong and RTM clients play the other users. The last test cuts
 * off the network before the main screen opens and follows the RTM login's retries until the error
 * dialog appears.
 */
package com.norlanix.hat.bonnie

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.SystemClock
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.game.aadw.refreshBieBlackList
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.bon.video.ActBieIncomingAia
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.server.BieServer
import com.norlanix.hat.server.BieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the background jobs rest on: the heartbeat's limit, do-not-disturb, the front, the notices' and the interceptor's conditions, the RTM login. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRulesTest {
    @get:Rule
    val host = AppHost()

    /**
     * Only the number of heartbeats counts here, not their values.
     */
    private fun heartbeats() = hits("report/heartbeat").size

    /** Runs the app until ms after the main screen came up (the auto-call loop's start). */
    private fun runUntil(ms: Long) = host.runTo(BaseAppBie.appActiveTime + ms)

    /**
     * One second in the background and one back in front; each round trip is a chance for a
     * heartbeat.
     */
    private fun backAndForth() {
        host.background()
        host.run(1_000)
        host.foreground()
        host.run(1_000)
    }

    @Test
    fun heartbeatsKeepThirtySecondsApartAndDoNotDisturbStopsThemAndTheAnchorsCalls() {
        val main = host.signIn()
        host.buy("d60")
        backAndForth()
        // The first round trip gives one heartbeat. Another only comes after 31 seconds, so
        // heartbeats are at least thirty seconds apart.
        assertEquals(1, heartbeats())
        runUntil(31_000)
        backAndForth()
        assertEquals(2, heartbeats())
        val me = host.meTab(main)
        // Turning do-not-disturb on asks for confirmation; the choice is saved with the value
        // opened.
        host.tap(me.mBinding.tvNotDisturb)
        host.tap(host.await { main.supportFragmentManager.findFragmentByTag("LogBieNormal") as? LogBieNormal }.mBinding.tvPositive)
        assertEquals("opened", host.await { hits("pref/save").firstOrNull() }.query["value"])
        runUntil(62_000)
        backAndForth()
        // With do-not-disturb on, at 62 seconds the count stays at 2, and no anchor call is asked
        // for or started.
        assertEquals(2, heartbeats())
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        assertNull(host.started())
    }

    @Test
    fun withoutSixtyDiamondsOrInTheBackgroundNoAnchorCallsAndInvitationsAreDropped() {
        host.signIn()
        // With no diamonds, 61 seconds pass without an anchor call.
        runUntil(61_000)
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        host.buy("d60")
        // With 60 diamonds but in the background, neither the loop nor the invitation starts
        // anything by 121 seconds.
        host.background()
        RtmAnchor("200003").invite("""{"nickName":"Zed","calleeToken":"tok"}""")
        runUntil(121_000)
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        assertNull(host.started())
    }

    @Test
    fun noNoticesOnceBackInFrontWithNotificationsOffOrUnderTheHelpFlag() {
        host.signIn()
        val notices = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        host.background()
        host.run(10_000)
        host.foreground()
        host.run(15_000)
        // Notices turned off at the system level, for the second trip to the background.
        notices.setNotificationsEnabled(false)
        host.background()
        host.run(25_000)
        host.foreground()
        notices.setNotificationsEnabled(true)
        // Notices are back on, but the helpInfoGo888 flag is set for the third trip; none of the
        // three trips gives a notice.
        BasicBieLive.postValue(BasicBieLive.value!!.copy(helpInfoGo888 = true))
        host.background()
        host.run(25_000)
        assertEquals(0, notices.size())
    }

    @Test
    fun theInterceptorDropsBlockedAndLateMessagesAndActsOnOfficialTypes() {
        host.signIn()
        // 200002 is blocked before it writes. 200003's extra carries a time limit, so its text is
        // dropped but is still reported as answered with its ids.
        refreshBieBlackList(AnchorBieEntity("200002"))
        imClient("200002").say("blocked")
        imClient("200003").say("too late", """{"timeLimit":1,"timeRange":"00:00:00#00:00:00","answerNeeded":1,"msgId":"m1","sid":7}""")
        val friend = imClient("200005").apply { say("hi") }
        val official = imClient("${BieStore.OFFICIAL}").apply { say("""{"type":200,"content":"news"}""") }
        // The test waits until the user-basic call has reached the server before checking what was
        // kept.
        host.await { hits("strong/user-basic").isNotEmpty() }
        assertEquals(listOf("hi"), host.texts("200005"))
        assertEquals(emptyList<String>() to emptyList<String>(), host.texts("200002") to host.texts("200003"))
        assertEquals(mapOf("msgId" to "m1", "sid" to "7"), hits("robot/chat-msg/answered").single().query)
        // Type 200 from the official account is stored as a plain text.
        assertEquals(listOf("""{"type":200,"content":"news"}"""), host.texts("${BieStore.OFFICIAL}"))
        runUntil(21_000)
        // Type 2239 with a clip url opens ActBieIncomingAia and is not stored: the official
        // conversation still holds one message.
        official.say("""{"type":2239,"content":"{\"uid\":\"200004\",\"resUrl\":\"${BieServer.url}clip/200004.mp4\"}"}""")
        assertEquals(ActBieIncomingAia::class.java, host.next())
        assertEquals(1, host.texts("${BieStore.OFFICIAL}").size)
        // With helpInfoGo888 on, a friend's new text is dropped.
        BasicBieLive.postValue(BasicBieLive.value!!.copy(helpInfoGo888 = true))
        friend.say("again")
        host.run(1_000)
        assertEquals(listOf("hi"), host.texts("200005"))
    }

    @Test
    fun anRtmLoginTimingOutFourTimesEndsTheMainScreen() {
        TokenBieLive.value = host.register("rtm@bie.test", "secret1").data
        host.launch()
        val main = host.await { host.started() }
        // No active network, so each RTM login attempt times out.
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // the login starts with the main screen, then is retried three times, each failing after six seconds
        val opened = SystemClock.uptimeMillis()
        val fm = (host.open(main) as ActBieMain).supportFragmentManager
        host.settle()
        // Four attempts of six seconds each come to 24 seconds, so there is still no dialog at 23.
        // The await then runs on until the dialog appears.
        host.runTo(opened + 23_000)
        assertNull(fm.findFragmentByTag("LogBieNormal"))
        val dialog = host.await { fm.findFragmentByTag("LogBieNormal") as? LogBieNormal }
        assertEquals(host.app.getString(R.string.bie_basic_data_error), dialog.mBinding.tvContent.text.toString())
        host.tap(dialog.mBinding.tvPositive)
        // Confirming the error finishes the main screen.
        assertTrue(host.front!!.isFinishing)
    }
}

/*
 * Tests the Me tab: what it shows for a user with VIP, the screens its rows open, and the
 * do-not-disturb switch. Server calls are read back from recorded hits: stored turns each
 * pref/save request into name=value, while heartbeat and mock-call requests are counted. Time is
 * moved on the looper clock to show that do-not-disturb holds those periodic calls back and that
 * switching it off lets them, and an incoming call, resume.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmMeBindingImpl
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.ban.ActBieSetting
import com.norlanix.hat.game.ban.ActBieVip
import com.norlanix.hat.game.bon.ActBieEdit
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.bon.ActBieLevel
import com.norlanix.hat.game.bon.video.ActBieIncomingAib
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieCheckIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** J12, the Me tab: the user's data, its links, and do-not-disturb with what it stops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MeJobTest {
    @get:Rule
    val host = AppHost()

    private fun me(main: ActBieMain): BieFmMeBindingImpl {
        return host.meTab(main).mBinding as BieFmMeBindingImpl
    }

    /** Taps do-not-disturb and gives the confirmation it asks. */
    private fun askToTurnOn(main: ActBieMain, me: BieFmMeBindingImpl): LogBieNormal {
        host.tap(me.tvNotDisturb)
        return host.await { main.dialog<LogBieNormal>() }
    }

    /**
     * Each saved preference as name=value, e.g. dont_disturb=opened, in the order the server got
     * them.
     */
    private fun stored() = hits("pref/save").map { it.query["name"] + "=" + it.query["value"] }

    @Test
    fun meShowsTheUsersDataAndLinksAndTurnsDoNotDisturbOnOnceConfirmed() {
        val main = host.enter()
        host.buy("v7")
        val me = me(main)
        val user = UserInfoBieLive.value!!
        // The expected expiry is seven days from the current clock, 7 × 86 400 000 ms, in
        // dd/MM/yyyy.
        val expiry = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + 7 * 86_400_000L))
        assertEquals(listOf(user.nickName, "ID: ${user.uid}", "English", "24", "0", expiry),
            listOf(me.tvNickname, me.tvUid, me.tvRegion, me.tvAge, me.tvProduct, me.tvVipExpiredDate).map { it.text.toString() })
        // With VIP, the expiry date shows and the not-VIP label does not.
        assertEquals(View.VISIBLE to false, me.tvVipExpiredDate.visibility to me.tvNotVip.isShown)

        val links = listOf(me.ivAvatar to ActBieEdit::class.java, me.tvNickname to ActBieEdit::class.java, me.clVip to ActBieVip::class.java,
            me.clProduct to ActBieProductShop::class.java, me.tvFollowing to ActBieFollowing::class.java, me.tvLevel to ActBieLevel::class.java,
            me.tvToSignIn to ActBieCheckIn::class.java, me.ivSetting to ActBieSetting::class.java)
        for ((view, screen) in links) assertEquals(screen, host.opens(view))

        val ask = askToTurnOn(main, me)
        assertEquals(main.getString(R.string.bie_not_disturb_title), ask.mBinding.tvTitle.text.toString())
        // Nothing is saved while the confirmation is open.
        assertEquals(emptyList<String>(), stored())
        host.tap(ask.mBinding.tvPositive)
        host.await { stored().isNotEmpty() }
        assertEquals(listOf("dont_disturb=opened"), stored())
        assertTrue(me.ivSwitch.isSelected)
    }

    @Test
    fun doNotDisturbStopsTheHeartbeatAndSimulatedCallsUntilSwitchedOffWithoutAsking() {
        val main = host.enter()
        val me = me(main)
        // Cancelling the confirmation leaves the switch off and saves nothing.
        host.tap(askToTurnOn(main, me).mBinding.tvNegative)
        assertFalse(me.ivSwitch.isSelected)
        host.tap(askToTurnOn(main, me).mBinding.tvPositive)
        host.await { stored().isNotEmpty() }
        // the simulated calls come only to users with 60 diamonds or more
        host.buy("d60")
        // Heartbeats sent so far; with do-not-disturb on, this count must not grow.
        val beats = hits("report/heartbeat").size

        // 65 s on the looper clock with do-not-disturb on: no heartbeat, no mock-call request, no
        // screen started.
        host.run(65_000)
        assertEquals(beats, hits("report/heartbeat").size)
        assertEquals(0, hits("strong/mock-call/anchor").size)
        assertNull(host.started())

        // Switching off needs no confirmation and saves dont_disturb=closed.
        host.tap(me.tvNotDisturb)
        assertNull(main.dialog<LogBieNormal>())
        assertFalse(me.ivSwitch.isSelected)
        host.run(65_000)
        assertEquals(listOf("dont_disturb=opened", "dont_disturb=closed"), stored())
        assertTrue(hits("report/heartbeat").size > beats)
        assertTrue(hits("strong/mock-call/anchor").isNotEmpty())
        // Once off, the next mock call opens the incoming-call screen.
        assertEquals(ActBieIncomingAib::class.java, host.next())
    }
}

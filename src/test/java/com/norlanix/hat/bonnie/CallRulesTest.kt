/*
 * Drives the whole app through the AppHost rule under Robolectric to check the call rules: the
 * balance gates on calling and answering, per-minute billing, call cards, match retries and their
 * fallbacks, and simulated incoming calls with their wait interval. Each test signs in, often buys
 * a product, then moves a virtual clock forward with run or runTo and checks server hits, live
 * values, toasts and started activities. Anchor plays the other side of a call and can call,
 * refuse and leave. hits(path) lists the requests the server has recorded, so each check on it
 * depends on the steps before it.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.base.ext.decodeIntBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.hot
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.bon.video.ActBieEnd
import com.norlanix.hat.game.bon.video.ActBieEndAi
import com.norlanix.hat.game.bon.video.ActBieIncoming
import com.norlanix.hat.game.bon.video.ActBieIncomingAib
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.log.LogBieMatchFail
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieStore
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the calls rest on: the balance gates, billing by the minute, call cards, the auto-call loop, refusals. */
@RunWith(RobolectricTestRunner::class)
class CallRulesTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets a fresh host, and
     * every step below goes through it.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun belowTheRateNoSimulatedCallComesAndCallingOrAnsweringAsksToRecharge() {
        val main = host.signInAllowingCamera()
        // Sixty-one seconds is longer than the wait after which, in the tests below, a simulated
        // call comes once a pack has been bought; with no purchase the mock-call endpoint must
        // stay untouched.
        host.run(61_000)
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        val anchor = Anchor("200004")
        val call = host.callFromHot(main, "200004")
        // Calling still creates the call on the server, as the single call/create hit shows, but
        // the recharge dialog opens and the anchor is never invited.
        host.await { call.supportFragmentManager.findFragmentByTag("LogBieRecharge") }
        assertEquals(1, hits("call/create").size)
        assertNull(anchor.invited)
        // Taps the call screen's iv button and settles before the anchor calls in, so openNext
        // picks up the incoming screen and not the old one.
        host.tap(call.mBinding.iv)
        host.settle()
        anchor.call()
        val incoming = host.openNext<ActBieIncoming>()
        host.tap(incoming.mBinding.lavAnswer)
        // Answering without balance also shows the recharge dialog, and a second later no
        // call/accept has been sent.
        assertNotNull(incoming.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        host.run(1_000)
        assertTrue(hits("call/accept").isEmpty())
    }

    @Test
    fun noSimulatedCallComesOverThePayDialogUntilItCloses() {
        val main = host.signIn()
        host.buy("d60")
        host.tap(host.hot(main).mBinding.lavRecharge)
        host.tap(host.dialog<LogBieRecharge>(main).mBinding.tvToPay)
        val pay = host.dialog<LogBiePay>(main)
        // runTo takes an absolute clock time, here 61 seconds after BaseAppBie.appActiveTime; the
        // other tests reach the same point with a relative run.
        host.runTo(BaseAppBie.appActiveTime + 61_000)
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        // Cancelling the pay dialog is enough for the held-back simulated call to open, with no
        // further clock advance.
        pay.requireDialog().cancel()
        assertEquals(ActBieIncomingAib::class.java, host.next())
    }

    @Test
    fun aRefusedCallTellsSoAndAnIncomingCallHungUpOrUnansweredIsRejected() {
        val main = host.signInAllowingCamera()
        host.buy("d60")
        val anchor = Anchor("200004")
        val call = host.callFromHot(main, "200004")
        // await hands back the invitation once the anchor has it; refusing it, with null as the
        // second argument, ends the caller's screen.
        anchor.client.rtmCallManager.refuseRemoteInvitation(host.await { anchor.invited }, null)
        host.await { call.isFinishing }
        assertEquals(host.app.getString(R.string.bie_call_hangup_tips), ShadowToast.getTextOfLatestToast())
        // history is read newest first, so the first entry is the status message this refusal
        // added.
        assertEquals(VideoCallStatusBieMsg.Status.OTHER_HANG_UP.status, (host.history("200004").first().content as VideoCallStatusBieMsg).callStatus)
        host.settle()
        val channel = anchor.call()
        host.tap(host.openNext<ActBieIncoming>().mBinding.ivHangUp)
        // Hanging up the incoming screen refuses the call and reports call/reject with the same
        // channel id the anchor used.
        assertTrue(host.await { anchor.refused })
        assertEquals("$channel", host.await { hits("call/reject").lastOrNull() }.query["channelId"])
        host.settle()
        // Reset so the next checks see only the refusal of the unanswered call.
        anchor.refused = false
        val unanswered = anchor.call()
        host.openNext<ActBieIncoming>()
        // At 29 s the call still rings and at 30.5 s it has been refused, so the unanswered
        // timeout falls between those two points.
        host.run(29_000)
        assertFalse(anchor.refused)
        host.run(1_500)
        assertTrue(anchor.refused)
        // The channelId filter waits for the reject of this call and not of the earlier one, which
        // is also among the hits.
        assertEquals("$unanswered", host.await { hits("call/reject").lastOrNull()?.takeIf { it.query["channelId"] == "$unanswered" } }.query["channelId"])
    }

    @Test
    fun eachStartedMinuteIsBilledOnlyWhileTheBalanceCoversItAndTheServerChargesTheCall() {
        val (chat, anchor) = host.paidChat("200004")
        host.run(1_000)
        // One second into the call the balance is already 0, so the first started minute is
        // charged when the call starts.
        assertEquals(0L, UserInfoBieLive.value!!.balance)
        host.run(30_000)
        // At 31 s, with nothing left, the recharge dialog is up, and one token renewal has been
        // made.
        assertNotNull(chat.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        assertEquals(1, hits("call/renew-token").size)
        // At 62 s a second renewal has been made but the balance stays 0; the end screen then
        // shows 60 for the call and 0 left.
        host.run(31_000)
        assertEquals(0L, UserInfoBieLive.value!!.balance)
        assertEquals(2, hits("call/renew-token").size)
        anchor.leave()
        val end = host.openNext<ActBieEnd>()
        assertEquals("60" to "0", end.mBinding.iBase.tvCallDiamond.text.toString() to end.mBinding.iBase.tvBalance.text.toString())
    }

    @Test
    fun aFreeCallTakesACardEachStartedMinuteAndAsksToRechargeOnlyWhenNoneIsLeft() {
        val main = host.signInAllowingCamera()
        host.buy("v7")
        // After the v7 purchase the test waits for the card count to reach 2 before matching.
        host.await { CardBieLive.value!!.callCardCount == 2 }
        val (chat, anchor) = host.freeChat(host.result(host.startMatch(main)))
        // At 31 s one card is gone, and no recharge dialog appears because one card is still left.
        host.run(31_000)
        assertEquals(1, CardBieLive.value!!.callCardCount)
        assertNull(chat.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        // At 61.5 s the second started minute has taken the last card.
        host.run(30_500)
        assertEquals(0, CardBieLive.value!!.callCardCount)
        anchor.leave()
        val end = host.openNext<ActBieEnd>().intent.getParcelableExtra<JumpToCallEndBie>("action_event_bie_param")!!
        // The end screen's parameter records 2 cards used and 0 left.
        assertEquals(2 to 0, end.completeCall.callCardConsumed to end.completeCall.callCardOwned)
    }

    @Test
    fun theMatchRetriesWhenNoneIsFoundAndItsCallFallsBackFromCardsToDiamondsToRecharge() {
        val main = host.signInAllowingCamera()
        // Blocking every anchor id from 200001 to 200012 leaves the match nothing to find, so it
        // shows its fail dialog; blockingFirst waits for each update.
        val blacklist = host.service<CommonBieService>()
        (200001L..200012L).forEach { blacklist.updateBieBlackList(it, 0).blockingFirst() }
        val match = host.startMatch(main)
        val fail = host.await { match.supportFragmentManager.findFragmentByTag("LogBieMatchFail") as? LogBieMatchFail }
        // With 1 as the second argument for 200004 alone, the retry tapped next finds exactly that
        // anchor.
        blacklist.updateBieBlackList(200004, 1).blockingFirst()
        host.tap(fail.mBinding.tv)
        val result = host.result(match)
        assertEquals("200004", result.mBinding.item!!.uid)
        val anchor = host.freeChat(result).second
        host.run(2_000)
        anchor.leave()
        host.tap(host.openNext<ActBieEnd>().mBinding.tvConfirm)
        host.settle()
        // After the two-second free call and its end screen, no call card is left.
        assertEquals(0, CardBieLive.value!!.callCardCount)
        host.tap(match.mBinding.ivStart)
        // With neither cards nor diamonds, the video-chat button opens the recharge dialog and
        // starts no activity.
        host.tap(host.result(match).mBinding.lavToVideoChat)
        assertNotNull(match.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        assertNull(host.started())
        host.buy("d60")
        // After buying diamonds, the same button starts ActBieCall.
        host.tap(host.result(match).mBinding.lavToVideoChat)
        assertEquals(ActBieCall::class.java.name, host.started()!!.component!!.className)
    }

    @Test
    fun aSimulatedCallHungUpIsRecordedAndLengthensTheWaitAndAnAnsweredOneResetsIt() {
        host.signInAllowingCamera()
        host.buy("d60")
        // Sixty seconds after buying a pack, a simulated incoming call opens.
        host.run(60_000)
        val first = host.openNext<ActBieIncomingAib>()
        val anchor = first.mBinding.item!!.uid
        host.tap(first.mBinding.ivHangUp)
        // Hanging up stores 75 under the interval key and records MY_HANG_UP as the newest message
        // in that anchor's history.
        assertEquals(75, decodeIntBie("data_cache_aib_interval_bie"))
        assertEquals(VideoCallStatusBieMsg.Status.MY_HANG_UP.status, (host.history(anchor).first().content as VideoCallStatusBieMsg).callStatus)
        host.settle()
        host.run(60_000)
        // Answering the next simulated call sets the stored interval to 45.
        host.tap(host.openNext<ActBieIncomingAib>().mBinding.lavAnswer)
        assertEquals(45, decodeIntBie("data_cache_aib_interval_bie"))
    }

    @Test
    fun aBlankOfficialInviteOpensNothingAndALongClipEndsAfterTwentyFiveSeconds() {
        host.signInAllowingCamera()
        host.run(20_000)
        // An official message of type 2239 with empty content goes straight to BieStore.official
        // for the signed-in uid; a second later no activity has started.
        val official = OfficialBieMessage(type = 2239, content = "")
        BieStore.official!!(UserInfoBieLive.value!!.uid!!.toLong(), jsonDefault.encodeToString(official))
        host.run(1_000)
        assertNull(host.started())
        val chat = host.answer(clip("rosa_1"), 1)
        // The clip is given a 60-second length; nothing starts in the next 20 s, yet by 27 s
        // ActBieEndAi has started.
        host.playClip(chat, 60_000)
        host.run(20_000)
        assertNull(host.started())
        host.run(7_000)
        assertEquals(ActBieEndAi::class.java.name, host.started()!!.component!!.className)
    }
}

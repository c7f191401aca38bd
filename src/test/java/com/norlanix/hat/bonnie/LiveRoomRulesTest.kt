/*
 * Checks the rules the live-room flows depend on. A low balance turns gifts, the game and calls
 * into the recharge dialog. A refused call leaves a record. Lucky-gift wins come back into the
 * balance. A rate gate removes viewers whose balance is below an owner's rate. Server codes aimed
 * at other users change nothing, while those aimed at the user do. The PK score bar is kept within
 * bounds, and each PK result shows. Each test enters a room through enterRoom, then drives it by
 * taps and by RoomPeer messages from uid 100.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.game.R
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.entity.UserInfoBieEntity
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingExit
import com.norlanix.hat.game.log.LogBieLivingGame
import com.norlanix.hat.game.log.LogBieLivingGiftWinning
import com.norlanix.hat.game.log.LogBieLivingIncomingAib
import com.norlanix.hat.game.log.LogBieLivingTip
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the live-room jobs rest on: the balance gates, the room server's codes, the PK score bar and results. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomRulesTest {
    @get:Rule
    val host = AppHost()

    /**
     * Cancels the recharge dialog, so the next tap reaches the room.
     */
    private fun closeRecharge(living: ActBieLiving) = host.dialog(living, LogBieRecharge::class.java).dialog!!.cancel()

    @Test
    fun belowThePriceTheGiftTheHatAndTheCallOpenTheRechargeDialogInstead() {
        host.allowCalls()
        val living = host.enterRoom(200007)
        // With no pack bought, tapping ivHongChun opens recharge and nothing is sent.
        host.tap(living.mBinding.ivHongChun)
        closeRecharge(living)
        host.tap(living.mBinding.ivGame)
        // The game dialog's tv also ends at the recharge dialog, not at a lucky-box request.
        host.tap(host.dialog(living, LogBieLivingGame::class.java).mBinding.tv)
        closeRecharge(living)
        // The call gets as far as a call/create request, then the recharge dialog shows.
        host.callOwner(living)
        host.await { hits("call/create").isNotEmpty() }
        host.dialog(living, LogBieRecharge::class.java)
        assertTrue(hits("gift/send-multi").isEmpty() && hits("common/do-lucky-box").isEmpty())
    }

    @Test
    fun aRefusedCallLeavesARecordWithTheOwnerAndATip() {
        host.allowCalls()
        val living = host.enterRoom(200009, "d300")
        // The owner's phone is set not to answer; its calls list receives exactly the one call.
        val anchor = Phone(host, 200009, answer = false)
        host.callOwner(living)
        val tip = host.dialog(living, LogBieLivingTip::class.java)
        assertEquals(host.app.getString(R.string.bie_live_tip3), tip.mBinding.tvTip.text.toString())
        assertEquals(1, anchor.calls.size)
        var record: List<Message>? = null
        // The private conversation is keyed by RON_ID_PREFIX_BIE plus the owner's uid; the refused
        // call leaves one message in it.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, RON_ID_PREFIX_BIE + 200009, -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) { record = t }
                override fun onError(errorCode: RongIMClient.ErrorCode) = Unit
            })
        assertEquals(1, host.await { record }.size)
        // No call screen was started.
        assertNull(host.started())
    }

    @Test
    fun aLuckyGiftsWinShowsOnceWithItsDiamondsAndComesBackToTheBalanceAsTheServerCountsIt() {
        val living = host.enterRoom(200011, "d650")
        val anchor = RoomPeer(host, 200011, living.vm.joinLive.value!!.roomId)
        var won = 0L
        var sent = 0
        while (won == 0L) { // two lucky gifts in five win, by the server's odds
            val before = UserInfoBieLive.value!!.balance
            host.tap(living.mBinding.tvAudienceCount)
            host.tap(living.mBinding.iAudience.tv)
            host.tap(host.giftView(living, "30016"))
            host.tap(living.mBinding.iGift.tvGive)
            sent++
            host.await { anchor.heard.count { it.code == 1101 } == sent }
            // Each send costs 10, so a loss leaves -10 + 10 = 0 and the loop sends again. A win of
            // 50 shows as +40 + 10 = 50.
            won = UserInfoBieLive.value!!.balance - before + 10
        }
        // The winning dialog shows exactly the diamonds won.
        assertEquals("$won", host.dialog(living, LogBieLivingGiftWinning::class.java).mBinding.tv.text.toString())
        host.run(2_000)
        // Two seconds later there is still only one winning dialog.
        assertEquals(1, living.supportFragmentManager.fragments.count { it is LogBieLivingGiftWinning })
        val server = host.service<UserBieService>().getBieUserInfo().blockingFirst().getRealDataBie<UserInfoBieEntity>()!!.balance
        // The app's balance ends equal to the balance the server reports.
        assertEquals(server, UserInfoBieLive.value!!.balance)
    }

    @Test
    fun theRateGateRemovesAViewerBelowItOncePerLiveAndLeavesOneAtItWatching() {
        // Gives 91 s of clock and returns whichever of the incoming dialog or the end summary
        // shows first; null if neither shows.
        fun removed(living: ActBieLiving) = host.within(91_000) { shown(living, LogBieLivingIncomingAib::class.java) ?: shown(living, LogBieLivingEnd::class.java) }
        val main = host.signIn()
        host.buy("d60")
        // All three entries reuse main, so only the one d60 pack is bought.
        val atRate = host.enterRoom(200007, main = main)
        broadcast(atRate.vm.joinLive.value!!.roomId, 200007)
        assertNull(removed(atRate))
        host.tap(atRate.mBinding.ivX)
        host.tap(host.dialog(atRate, LogBieLivingExit::class.java).mBinding.tv2)
        host.settle()

        val below = host.enterRoom(200002, main = main)
        broadcast(below.vm.joinLive.value!!.roomId, 200002)
        // Below the rate, the incoming dialog comes first and the end summary follows; ivX closes
        // it.
        assertTrue(removed(below) is LogBieLivingIncomingAib)
        host.tap(host.dialog(below, LogBieLivingEnd::class.java).mBinding.ivX)
        host.settle()

        val again = host.enterRoom(200002, main = main)
        // Entering the same owner's room again, in the same live, the viewer is not removed.
        assertNull(removed(again))
    }

    @Test
    fun theRoomServersCodesAimedAtOthersChangeNothingWhileAKickEndsTheViewersRoom() {
        val living = host.enterRoom(200002)
        val room = living.vm.joinLive.value!!.roomId
        val server = RoomPeer(host, 100, room)
        broadcast(room, 200002)
        host.await { living.itemRoomBinding!!.clLiving.flRemoteVideo.childCount == 1 }
        // The mute and kick name 300999, not the user, so prohibition stays as asserted and no tip
        // shows.
        server.say(2211, """{"targetId":300999}""")
        server.say(2102, """{"targetId":300999}""")
        host.run(500)
        assertTrue(living.vm.prohibition.get())
        assertNull(shown(living, LogBieLivingTip::class.java))

        // 1403 turns the owner busy and removes the remote view.
        server.say(1403)
        host.await { living.itemRoomBinding!!.clLiving.clBusy.visibility == View.VISIBLE }
        assertEquals(0, living.itemRoomBinding!!.clLiving.flRemoteVideo.childCount)

        // A kick aimed at the user shows the tip1 text and sends room/leave. The tip's tv then
        // opens the end summary.
        server.sayToMe(2102)
        val tip = host.dialog(living, LogBieLivingTip::class.java)
        assertEquals(host.app.getString(R.string.bie_living_tip1), tip.mBinding.tvTip.text.toString())
        host.await { hits("room/leave").any { it.query["roomId"] == room } }
        host.tap(tip.mBinding.tv)
        host.dialog(living, LogBieLivingEnd::class.java)
    }

    @Test
    fun theScoreBarGivesEachSideItsShareWithinBoundsAndEachResultShows() {
        val living = host.enterRoom(200009)
        val server = RoomPeer(host, 100, living.vm.joinLive.value!!.roomId)
        val pk = living.itemRoomBinding!!.clPk
        fun share() = (pk.vSkbRed.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth
        // Red's share is red/(red+blue), kept within .16 and .83, with .5 when both are 0. 300/400
        // gives .75; 900/1000 = .9 caps at .83; 10/1000 = .01 and 0/40 rise to .16.
        for ((red, blue, expected) in listOf(Triple(300, 100, .75f), Triple(900, 100, .83f), Triple(10, 990, .16f), Triple(0, 40, .16f), Triple(0, 0, .5f))) {
            server.say(3310, """{"blueUid":200004,"blueNickName":"Grace","blueRoomId":800099,"selfGiftIncome":$red,"blueGiftIncome":$blue,"countDownSeconds":60}""")
            host.await { pk.tvRed.text.toString() == "$red" && pk.tvBlue.text.toString() == "$blue" }
            assertEquals(expected, share(), 0.001f)
        }
        // Result 0 shows the invalid text rather than the result panel, then the text goes.
        server.say(3312, """{"resultCode":0}""")
        host.await { pk.tvPkInvalid.visibility == View.VISIBLE }
        assertEquals(View.GONE, pk.clPkResult.visibility)
        host.await { pk.tvPkInvalid.visibility == View.GONE }
        // A 3310 without incomes starts a fresh round. Result 3 then shows the lose image.
        server.say(3310, """{"blueUid":200004,"blueNickName":"Grace","blueRoomId":800099,"countDownSeconds":60}""")
        server.say(3312, """{"resultCode":3}""")
        host.await { pk.clPkResult.visibility == View.VISIBLE }
        assertEquals(R.mipmap.bie_pk_result_lose, shadowOf(pk.ivPkResult.drawable).createdFromResId)
        // 3313 ends the PK: the PK layer goes and the room's own layer comes back.
        server.say(3313)
        host.await { pk.root.visibility == View.GONE && living.itemRoomBinding!!.clLiving.root.visibility == View.VISIBLE }
    }
}

/*
 * Tests the random match and the free call that follows it, and supplies the helpers that reach
 * them. startMatch opens the match screen from the Hot page and starts it, result waits for the
 * dialog naming the anchor found, and freeChat drives a card call until both sides are in the
 * channel, with an Anchor answering on its own RTM client. The call test then moves the looper
 * clock to watch the card being spent, the recharge offer and the summary after the anchor leaves.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.game.bon.video.ActBieCallFree
import com.norlanix.hat.game.bon.video.ActBieEnd
import com.norlanix.hat.game.bon.video.ActBieVideoChatFree
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.log.LogBieMatchResult
import com.norlanix.hat.game.manger.VideoCacheBieManager
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.match.ActBieMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32 and J33: the random match and the free call it leads to with a call card. */
@RunWith(RobolectricTestRunner::class)
class MatchJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theMatchFindsAnAnchorWhoseCallButtonStartsAFreeCallWithACard() {
        val main = host.signIn()
        val result = host.result(host.startMatch(main))
        val anchor = result.mBinding.item!!
        // The clip path follows the anchor's name: an anchor named Ana would give
        // .../clip/ana_1.mp4.
        assertTrue(anchor.videoUrl, anchor.videoUrl.endsWith("/clip/${anchor.nickName.lowercase()}_1.mp4"))
        // The player gets the cache proxy's URL for the clip, not the clip's own URL.
        assertEquals(VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(anchor.videoUrl), result.mBinding.jz.jzDataSource.currentUrl)
        host.tap(result.mBinding.lavToVideoChat)
        val call = host.started()!!
        assertEquals(ActBieCallFree::class.java.name, call.component!!.className)
        assertEquals(anchor.uid, call.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")!!.uid)
    }

    @Test
    fun theFreeCallTakesACardAMinuteAndEndsInTheSummary() {
        val main = host.signInAllowingCamera()
        val (chat, anchor) = host.freeChat(host.result(host.startMatch(main)))
        // Exactly one call/create request was made, with callType 1.
        assertEquals("1", hits("call/create").single().body["callType"].toString())
        host.run(1_500)
        // 1.5 s in, the user's single card is spent.
        assertEquals(0, CardBieLive.value!!.callCardCount)
        host.run(30_000)
        // After 30 s more, the recharge offer is on top of the chat.
        assertNotNull(chat.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        anchor.leave()
        val end = host.openNext<ActBieEnd>()
        assertEquals(1, hits("call/complete").size)
        // The summary reports one card consumed, from the single call/complete request.
        assertEquals(1, end.intent.getParcelableExtra<JumpToCallEndBie>("action_event_bie_param")!!.completeCall.callCardConsumed)
    }
}

/** Opens the random match from the Hot list's button and starts it. */
fun AppHost.startMatch(main: ActBieMain): ActBieMatch {
    tap(await { main.fragment<FmBieHot>() }.mBinding.ivToMatch)
    return openNext<ActBieMatch>().also { tap(it.mBinding.ivStart) }
}

/** The result dialog of the match: the anchor found. */
fun AppHost.result(match: ActBieMatch) =
    await { match.supportFragmentManager.findFragmentByTag("LogBieMatchResult") as? LogBieMatchResult }

/** Calls the matched anchor with a call card; the anchor accepts and joins: the free chat in front. */
fun AppHost.freeChat(result: LogBieMatchResult): Pair<ActBieVideoChatFree, Anchor> {
    // The anchor is set up before the tap, so its client is there when the invitation arrives.
    val anchor = Anchor(result.mBinding.item!!.uid)
    tap(result.mBinding.lavToVideoChat)
    openNext<ActBieCallFree>()
    // Waits for the invitation, then accepts it as the anchor; the chat screen opens only after
    // that.
    anchor.client.rtmCallManager.acceptRemoteInvitation(await { anchor.invited }, null)
    val chat = openNext<ActBieVideoChatFree>()
    // Joining the invited channel once the chat screen is up puts both sides in the call.
    anchor.join(anchor.invited!!.channelId)
    return chat to anchor
}

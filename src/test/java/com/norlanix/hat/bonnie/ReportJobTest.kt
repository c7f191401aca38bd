/*
 * Tests blocking and reporting anchors from the profile, the call history and a chat, counting the
 * block requests the server receives. blocks counts hits on the blacklist endpoint whose query is
 * exactly the target uid with type 0, so an unblock or a request with any other field is not
 * counted. After each screen closes, settle is called before the main screen's lists are read
 * again, and rows are fetched afresh after each change instead of being kept.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.bonnie.fm.FmBieCallHistory
import com.norlanix.hat.bonnie.fm.FmBieChat
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.bonnie.fm.FmBieMessage
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.entity.ConversationListBieEntity
import com.norlanix.hat.game.entity.CreateCallBieReq
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBiePullBlack
import com.norlanix.hat.game.log.LogBieReport
import com.norlanix.hat.game.log.LogBieReportResult
import com.norlanix.hat.game.log2.LogBieCancelBlack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19 and J20: report and block, and the gate of a blocked anchor's screens. */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * Map equality means a query of targetUid 200004 with type 0 counts, while one that carries
     * any extra field does not.
     */
    private fun blocks(uid: String) = hits("app/update-black-list").count { it.query == mapOf("targetUid" to uid, "type" to "0") }

    @Test
    fun blockingFromTheProfileReachesTheServerClosesItAndDropsTheAnchorFromHot() {
        val main = host.signIn()
        val hot = host.await { main.fragments().filterIsInstance<FmBieHot>().firstOrNull() }.mBinding.rv
        val profile = host.profile(main, "200004")
        host.tap(profile.mBinding.ivReport)
        host.tap(host.shown<LogBieMore>(profile).mBinding.tvAddToBlack)
        // The confirmation dialog is found on the profile screen and must name the anchor chosen
        // on the Hot tab.
        val confirm = host.shown<LogBiePullBlack>(profile)
        assertEquals("Grace", confirm.mBinding.tvName.text.toString())
        host.tap(confirm.mBinding.tvConfirm)
        // Confirming closes the profile; exactly one block request for the uid must have reached
        // the server.
        host.await { profile.isFinishing }
        assertEquals(1, blocks("200004"))
        host.settle()
        // The Hot list is laid out row by row until no row's texts hold the blocked anchor's
        // nickname.
        host.await { (0 until hot.adapter!!.itemCount).none { "Grace" in texts(host.item(hot, it)) } }
    }

    @Test
    fun aBlockedAnchorsProfileAndChatShowTheGateWhoseOkClosesThem() {
        val main = host.signIn()
        val calls = host.service<CallBieService>()
        // A call created and then cancelled through the service leaves a row for anchor 200004 in
        // the call history; channelId is converted to Long for the cancel.
        calls.cancelCallBie(calls.createCallBie(CreateCallBieReq(200004, 1)).blockingFirst().data!!.channelId.toLong()).blockingFirst()
        host.tap(main.mBinding.cl3)
        val history = host.await { main.fragments().filterIsInstance<FmBieCallHistory>().firstOrNull() }
        // The history fragment is found first; cl2 on the message fragment then brings it up.
        host.tap(host.await { main.fragments().filterIsInstance<FmBieMessage>().firstOrNull() }.mBinding.cl2)
        // A lambda, so each use lays out and returns the row's current view instead of one fetched
        // before the block.
        val row = { host.item(history.mBinding.rv, 0) }
        host.await { "Grace" in texts(row()) }
        host.tap(row().findViewById(R.id.cl))
        val profile = host.opened<ActBieAnchorDetails>()
        host.tap(profile.mBinding.ivReport)
        host.tap(host.shown<LogBieMore>(profile).mBinding.tvAddToBlack)
        host.tap(host.shown<LogBiePullBlack>(profile).mBinding.tvConfirm)
        host.await { profile.isFinishing }
        host.settle()
        // Both the row itself and its chat button lead to a screen of the blocked anchor; each
        // must show a gate that back and outside taps cannot dismiss, and whose tv closes the
        // screen.
        for (button in listOf(R.id.cl, R.id.iv_to_chat)) {
            host.tap(row().findViewById(button))
            val screen = host.opened<FragmentActivity>()
            val gate = host.shown<LogBieCancelBlack>(screen)
            assertFalse(gate.isCancelable)
            host.tap(gate.mBinding.tv)
            host.await { screen.isFinishing }
            // Settling after each close brings the call history back before the next button is
            // tapped.
            host.settle()
        }
    }

    @Test
    fun aReportBlocksOnceItsResultIsDismissedAndTheConversationLeavesTheList() {
        val main = host.signIn()
        // Sending hello creates the conversation, and finishing the chat returns to the main
        // screen before the conversation list is read.
        host.chat(main, "200004").apply {
            mBinding.et.setText("hello")
            host.tap(mBinding.ivSend)
            host.run(500)
            finish()
        }
        host.settle()
        host.tap(main.mBinding.cl3)
        val list = host.await { main.fragments().filterIsInstance<FmBieChat>().firstOrNull() }.mBinding.rv

        @Suppress("UNCHECKED_CAST")
        fun listed() = (list.adapter as SimpleRvBieAdapter<ConversationListBieEntity>).mData.map { it.uid }
        assertEquals(listOf("200004"), host.await { listed().takeIf { it.isNotEmpty() } })
        // Adapter position 1 is the row tapped to open the conversation's chat.
        host.tap(host.item(list, 1))
        val chat = host.opened<ActBieChat>()
        host.run(500)
        // with the gift panel open, the block closes the chat all the same
        host.tap(chat.mBinding.ivGift)
        host.tap(chat.mBinding.ivReport)
        host.tap(host.shown<LogBieMore>(chat).mBinding.tvReport)
        host.tap(host.shown<LogBieReport>(chat).mBinding.tvConfirm)
        val result = host.shown<LogBieReportResult>(chat)
        // The report alone sends no block; only dismissing its result does, as the next count
        // shows.
        assertEquals(0, blocks("200004"))
        // The Understood button is found by its text, and single() requires exactly one such view
        // in the result.
        val understood = ArrayList<View>().also { result.mBinding.root.findViewsWithText(it, host.app.getString(R.string.bie_understood), View.FIND_VIEWS_WITH_TEXT) }
        host.tap(understood.single())
        host.await { chat.isFinishing }
        assertEquals(1, blocks("200004"))
        host.settle()
        // The blocked anchor's conversation must leave the list.
        host.await { listed().isEmpty() }
    }
}

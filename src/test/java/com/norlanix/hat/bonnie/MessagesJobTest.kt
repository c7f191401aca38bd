/*
 * Tests the two pages of the Messages tab, which live as child fragments of FmBieMessage inside
 * the main screen. Texts come in through say from anchors' own IM clients and call records are
 * written straight into BieStore; the tests then read the laid-out rows, tap them and check the
 * started screen and its anchor uid. The unread test follows the per-chat counts and the main
 * screen's dot from arrival through cleaning to the next message.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.databinding.DataBindingUtil
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmChatHeaderBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemCallHistroyBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemMessageBinding
import com.norlanix.hat.bonnie.fm.FmBieCallHistory
import com.norlanix.hat.bonnie.fm.FmBieChat
import com.norlanix.hat.bonnie.fm.FmBieMessage
import com.norlanix.hat.game.ban.ActBieOfficial
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.CallRecordBieEntity
import com.norlanix.hat.game.log2.LogBieChatTip
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10 conversations and J11 call history, the two pages of the Messages tab, and the unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MessagesJobTest {
    @get:Rule
    val host = AppHost()

    /** Opens the Messages tab (closing the tip of its first visit) and gives its chat page. */
    private fun chats(main: ActBieMain): FmBieChat {
        host.tap(main.mBinding.cl3)
        // The first visit shows LogBieChatTip; its tv closes it.
        host.tap(host.await { main.dialog<LogBieChatTip>() }.mBinding.tv)
        // The chat page is a child of the Messages page, so it is found in that page's own
        // fragment manager.
        return main.supportFragmentManager.page<FmBieMessage>().childFragmentManager.page()
    }

    private fun conversations(chat: FmBieChat) = chat.mBinding.rv.rows<BieFmItemMessageBinding>()

    @Test
    fun conversationsShowTheAnchorsChatsUnderTheOfficialHeaderAndOpenOrGo() {
        val main = host.enter()
        say(200001, "hi", "there")
        val chat = chats(main)
        // Waits for exactly one row, and for it to be Ana's, the sender 200001.
        val row = host.await { conversations(chat).singleOrNull()?.takeIf { it.tvNickname.text.toString() == "Ana" } }
        // The row shows the latest text and a count of two unread.
        assertEquals(listOf("there", "2"), listOf(row.tvContent.text.toString(), row.tvNum.text.toString()))

        // The official header is the list's first child; its binding is fetched from the view.
        val header = DataBindingUtil.getBinding<BieFmChatHeaderBinding>(chat.mBinding.rv.getChildAt(0))!!
        assertEquals(ActBieOfficial::class.java, host.opens(header.cl1))
        assertEquals(ActBieChat::class.java to "200001", host.opensFor(row.root))
        // ivMore brings the tip back; ivX closes it.
        host.tap(chat.mBinding.ivMore)
        host.tap(host.await { main.dialog<LogBieChatTip>() }.mBinding.ivX)

        host.run(1_100)
        // A long press removes the conversation from the list.
        assertTrue(row.root.performLongClick())
        host.await { conversations(chat).isEmpty() }
    }

    @Test
    fun callHistoryPagesTheRecordsAndARowOpensProfileCallOrChat() {
        val main = host.enter()
        val me = UserInfoBieLive.value!!.uid!!.toLong()
        // One call with 200005, then twenty with 200004, so the first page holds the twenty newer
        // ones and Linh's call only comes with the next.
        BieStore.createCall(200005, me)
        repeat(20) { BieStore.createCall(200004, me) }
        chats(main)
        val messages = main.supportFragmentManager.page<FmBieMessage>()
        host.tap(messages.mBinding.cl2)
        val history = messages.childFragmentManager.page<FmBieCallHistory>()
        val rv = history.mBinding.rv
        val rows = { rv.rows<BieFmItemCallHistroyBinding>() }
        host.await { rows().firstOrNull() }
        // the page's own first load and the tab's refresh both come back before the user scrolls
        host.run(1_000)
        @Suppress("UNCHECKED_CAST")
        val firstPage = (rv.adapter as SimpleRvBieAdapter<CallRecordBieEntity>).mData.toList()
        assertEquals(List(20) { "Grace" }, firstPage.map { it.nickName })

        val linh = host.scrollUntil(rv) { rows().lastOrNull()?.takeIf { it.tvNickname.text.toString() == "Linh" } }
        // The next-page request names the last record of the first page by its pageId.
        assertEquals(firstPage.last().pageId.toString(), hits("strong/call-records").last().query["pageId"])
        assertEquals(View.VISIBLE, linh.ivToChat.visibility)
        assertEquals(ActBieChat::class.java to "200005", host.opensFor(linh.ivToChat))

        rv.scrollToPosition(0)
        // Back at the top, the first row is Grace's, 200004.
        val grace = host.await { rows().firstOrNull()?.takeIf { it.item!!.nickName == "Grace" } }
        assertEquals(View.VISIBLE, grace.lavToVideoChat.visibility)
        // The row itself opens the anchor's profile; its video button opens a call.
        assertEquals(ActBieAnchorDetails::class.java to "200004", host.opensFor(grace.root))
        assertEquals(ActBieCall::class.java to "200004", host.opensFor(grace.lavToVideoChat))
    }

    @Test
    fun unreadMessagesCountPerChatAndRaiseTheDotUntilCleaned() {
        val main = host.enter()
        say(200001, "one", "two")
        say(200011, "three")
        // Three unread texts from two anchors raise the dot before the tab is opened.
        host.await { main.mBinding.v.visibility == View.VISIBLE }
        val chat = chats(main)
        val counts = { conversations(chat).associate { it.item!!.uid to it.tvNum.text.toString() } }
        // Waits for both rows, then checks each count: 2 for 200001, 1 for 200011.
        assertEquals(mapOf("200011" to "1", "200001" to "2"), host.await { counts().takeIf { it.size == 2 } })

        // Cleaning hides every count and drops the dot.
        host.tap(chat.mBinding.ivClean)
        host.await { conversations(chat).all { it.tvNum.visibility != View.VISIBLE } }
        assertEquals(View.GONE, main.mBinding.v.visibility)

        say(200011, "four")
        host.await { main.mBinding.v.visibility == View.VISIBLE }
        // Counting restarts after cleaning: the fourth text counts as 1, not 2.
        assertEquals("1", host.await { counts()["200011"]?.takeIf { it == "1" } })
    }
}

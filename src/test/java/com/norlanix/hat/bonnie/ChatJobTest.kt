/*
 * Robolectric tests that drive the anchor chat, its gift panel, the official inbox, the VIP gates
 * and history paging the way a user would. Each test signs in through the AppHost rule, opens a
 * screen, taps views, waits with host.await for asynchronous results and then asserts on shown
 * rows, started screens and dialogs. Peers come from imClient: a test reads what the peer has
 * received or sends to the signed-in user. Server traffic is checked through hits, and the balance
 * is set beforehand with host.buy.
 */
package com.norlanix.hat.bonnie

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.game.ban.ActBieOfficial
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.JumpBieToPhoto
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.msg.GiftBieMsg
import com.norlanix.hat.game.log.LogBiePhoto
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.game.log2.LogBieHelp
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.bonnie.fm.FmBieChat
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J21-J23: the chat with an anchor, its gift panel and the official inbox. */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    /**
     * Every test signs in, taps, waits and finds shown dialogs through this rule.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Read on each access, and the non-null assertion means it only works after host.signIn().
     */
    private val me get() = UserInfoBieLive.value!!.uid

    /**
     * Writes the bytes 0 to 63 to a cache file, replacing any earlier file of that name, and
     * returns a file Uri, so the picker and the peer have a real file to send.
     */
    private fun picture(name: String) = Uri.fromFile(File(host.app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) })

    /** The texts of the chat's rows, newest first. */
    private fun ActBieChat.rows() = (0 until adapter.itemCount).map { texts(host.item(mBinding.rv, it)) }

    /** The gift cell at a page and place of the chat's gift panel. */
    private fun ActBieChat.gift(page: Int, place: Int): View {
        // Switching without animation makes the page current at once, so its cell list can be
        // looked up on the next line.
        mBinding.iGift.vp.setCurrentItem(page, false)
        // The cells sit in the page's own list (R.id.rv), and place indexes into that list.
        return host.item(host.item(mBinding.iGift.vp.pages(), page).findViewById(R.id.rv), place)
    }

    @Test
    fun textsAndAnImageGoToTheAnchorAndItsRepliesShow() {
        val chat = host.chat(host.signIn(), "200004")
        val anchor = imClient("200004")
        // Taken before anything is sent, so it collects every message the anchor receives
        // afterwards.
        val got = anchor.received()
        // Before any message is sent, the chat holds one greeting row with the anchor's name and
        // intro; empty texts are dropped.
        assertEquals(listOf("Grace", "Hi, I am Grace."), chat.rows().single().filter { it.isNotEmpty() })
        // The blank "   " must not be sent: only the two texts and the image should reach the
        // anchor.
        for (text in listOf("hello", "how are you", "   ")) {
            chat.mBinding.et.setText(text)
            host.tap(chat.mBinding.ivSend)
        }
        host.tap(chat.mBinding.ivPhoto)
        val picker = shadowOf(chat).nextStartedActivityForResult.intent
        // Returning RESULT_OK with a picture Uri to the picker request makes the chat send an
        // image.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picture("mine.png")))
        host.await { got.size == 3 }
        // Lets pending work finish before the order of the received messages is checked.
        host.run(1_000)
        assertEquals(listOf("hello", "how are you"), got.take(2).map { (it.content as TextMessage).content })
        assertTrue(got[2].content is ImageMessage)
        anchor.send(me, TextMessage.obtain("hi there"))
        // The image goes to the prefixed id of the signed-in user, the same target that send(me,
        // …) uses.
        anchor.sendMediaMessage(Message.obtain(RON_ID_PREFIX_BIE + me, Conversation.ConversationType.PRIVATE, ImageMessage.obtain(picture("hers.png"), picture("hers.png"))), null, null, null)
        // Six rows: greeting, hello, how are you, my image, hi there, her image.
        host.await { chat.adapter.itemCount == 6 }
        // Rows are newest first, so dropLast(1) removes the greeting; image rows give empty lists
        // and texts containing ':' are left out.
        assertEquals(listOf(listOf(), listOf("hi there"), listOf(), listOf("how are you"), listOf("hello")), chat.rows().dropLast(1).map { row -> row.filter { ':' !in it } })
        // Row 0 is the anchor's image, so the viewer must get her uid with isMine false.
        host.tap(host.item(chat.mBinding.rv, 0).findViewById(R.id.iv))
        val viewer = host.shown<LogBiePhoto>(chat)
        assertEquals("200004" to false, viewer.param<JumpBieToPhoto>().let { it.uid to it.isMine })
        viewer.dismiss()
        host.tap(chat.mBinding.lavToVideoChat)
        assertEquals(ActBieCall::class.java, host.next())
    }

    @Test
    fun aGiftWithinTheBalanceIsSentPlayedAndPaid() {
        val main = host.signIn()
        host.buy("d60")
        val chat = host.chat(main, "200004")
        val got = imClient("200004").received()
        val shown = ArrayList<String>()
        chat.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { shown += f.javaClass.simpleName }
        }, true)
        host.tap(chat.mBinding.ivGift)
        // The gift list has loaded once "Kiss" is found.
        host.await { isExistBie("Kiss").isNotEmpty() }
        // Cell 3 of page 0 is gift 30003; the balance going from 60 to 50 shows that it costs 10.
        host.tap(chat.gift(0, 3))
        host.tap(chat.mBinding.iGift.tvGive)
        // await waits until takeIf stops returning null, that is until the panel shows 50.
        assertEquals("50", host.await { chat.mBinding.iGift.tvBalance.text.toString().takeIf { it == "50" } })
        assertTrue("LogBiePlayGift" in shown)
        // giftId arrives as a JSON string, so its quotes are trimmed; recvId is a number.
        assertEquals("30003" to "200004", hits("gift/send").single().body.let { it["giftId"].toString().trim('"') to it["recvId"].toString() })
        assertEquals("30003", (host.await { got.firstOrNull() }.content as GiftBieMsg).giftId)
    }

    @Test
    fun aGiftTheServerRefusesShowsTheServersReason() {
        val main = host.signIn()
        host.buy("d60")
        // the same account spends 50 of its 60 diamonds on another phone; this one still shows 60
        host.service<CommonBieService>().sendBieGift(SendGiftBieReq(0, "30006", 200004)).blockingFirst()
        val chat = host.chat(main, "200004")
        host.tap(chat.mBinding.ivGift)
        // The app still shows 60, so it sends this gift, and the server's refusal text must come
        // up as a toast.
        host.tap(chat.gift(0, 4))
        host.tap(chat.mBinding.iGift.tvGive)
        assertEquals("balance too low", host.await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun theOfficialInboxShowsItsHelpAndTheMessagesOfTheOfficialAccount() {
        val main = host.signIn()
        val official = imClient("100001")
        // Official messages are JSON text carrying a type and a content.
        official.send(me, TextMessage.obtain("""{"type":200,"content":"Welcome"}"""))
        host.tap(main.mBinding.cl3)
        val list = host.await { main.fragments().filterIsInstance<FmBieChat>().firstOrNull() }.mBinding.rv
        // The first row of the chat list is the official account.
        host.tap(host.item(list, 0).findViewById(R.id.cl1))
        val inbox = host.opened<ActBieOfficial>()
        // Opening the inbox shows the help dialog.
        host.shown<LogBieHelp>(inbox)
        official.send(me, TextMessage.obtain("""{"type":200,"content":"Check in today"}"""))
        host.await { inbox.mBinding.rv.adapter!!.itemCount == 2 }
        // Newest first, and the last text of each row is the message content.
        assertEquals(listOf("Check in today", "Welcome"), (0..1).map { texts(host.item(inbox.mBinding.rv, it)).last() })
    }

    @Test
    fun theVipGatesOpenTheVipDialogAtTheirPageUntilTheUserIsVip() {
        val profile = host.profile(host.signIn(), "200004")
        host.tap(profile.mBinding.tv2)
        // The first cell of the second page opens the VIP dialog at page 4.
        host.tap(host.item(host.item(profile.mBinding.vp.pages(), 1).findViewById(R.id.rv), 0))
        assertEquals(4, host.shown<LogBieVip>(profile).param<IntEntityBie>().int)
        host.tap(profile.mBinding.ivToChat)
        val chat = host.opened<ActBieChat>()
        for (bar in listOf(chat.mBinding.clToVip, chat.mBinding.vToVip)) {
            // Closing any earlier dialog first makes sure the one checked was opened by this tap.
            chat.fragments().filterIsInstance<LogBieVip>().forEach { it.dismiss() }
            host.tap(bar)
            assertEquals(0, host.shown<LogBieVip>(chat).param<IntEntityBie>().int)
        }
        chat.fragments().filterIsInstance<LogBieVip>().forEach { it.dismiss() }
        // Buying "v7" makes the user VIP, and both bars must then hide.
        host.buy("v7")
        host.await { !chat.mBinding.clToVip.isShown && !chat.mBinding.vToVip.isShown }
    }

    @Test
    fun aGiftAboveTheBalanceOpensTheRechargeDialogAndSendsNothing() {
        // A fresh account has a balance of 0.
        val chat = host.chat(host.signIn(), "200004")
        host.tap(chat.mBinding.ivGift)
        host.tap(chat.gift(0, 0))
        host.tap(chat.mBinding.iGift.tvGive)
        host.shown<LogBieRecharge>(chat)
        // The extra time gives a late request the chance to show up before nothing sent is
        // asserted.
        host.run(1_000)
        assertTrue(hits("gift/send").isEmpty())
        assertEquals(0L, UserInfoBieLive.value!!.balance)
    }

    @Test
    fun theHistoryComesTenAPageAndOlderPagesOnScrollingUp() {
        val main = host.signIn()
        val anchor = imClient("200004")
        // Sends m0 to m11, so the oldest is m0.
        repeat(12) { anchor.send(me, TextMessage.obtain("m$it")) }
        host.run(1_000)
        val chat = host.chat(main, "200004")
        // Eleven rows: the ten newest messages plus the greeting.
        assertEquals(11, host.await { chat.adapter.itemCount.takeIf { it > 1 } })
        val list: RecyclerView = chat.mBinding.rv
        // The list must have a size and a layout before it can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        // Scrolling far past the top loads the next older page.
        list.scrollBy(0, -100_000)
        assertEquals(13, host.await { chat.adapter.itemCount.takeIf { it > 11 } })
        // Older messages are added at the end, so m1 comes before m0.
        assertEquals(listOf("m1", "m0"), chat.adapter.mData.drop(11).map { (it.message.content as TextMessage).content })
    }
}

/*
 * Drives a live room's gift flows through the real screens. Each test enters a room as a signed-in
 * user and taps through the gift panel, the paid-viewing prompt or the king icon. It then checks
 * three things: what a RoomPeer in the same signalling channel heard, the balance held in
 * UserInfoBieLive, and the requests recorded by the server. giftView is also used by other tests;
 * it finds one gift's cell inside the paged gift grid, so a tap lands on a bound, ready view.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.databinding.BieItemGiftPagerLivingBinding
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.log.LogBieLivingGiftGuide
import com.norlanix.hat.game.log.LogBieLivingKing
import com.norlanix.hat.game.log.LogBieLivingPay
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36 gifts from the room's panel, J40 the paid-viewing prompt (its first gift, or leaving), J43 the king (top sender) from its icon. */
@RunWith(RobolectricTestRunner::class)
class LiveGiftJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theChosenGiftGoesWithItsCountTheBalanceDropsAndTheRoomSeesItAndItsCombo() {
        val living = host.enterRoom(200002, "d300")
        val anchor = RoomPeer(host, 200002, living.vm.joinLive.value!!.roomId)
        val balance = UserInfoBieLive.value!!.balance
        // The gift guide dialog comes up on entry; its confirm button has to close it before the
        // panel takes taps.
        host.tap(host.dialog(living, LogBieLivingGiftGuide::class.java).mBinding.tvConfirm)
        host.tap(host.giftView(living, "30021"))
        host.tap(living.mBinding.iGift.llGive)
        // tv3 picks the count that the assertions below expect, 5.
        host.tap(living.mBinding.iGift.tv3)
        host.tap(living.mBinding.iGift.tvGive)

        // Code 1101 is the gift message; its data string decodes as GiftMessageEntityBie.
        val sent = host.await { anchor.heard.firstOrNull { it.code == 1101 } }
        val gift = jsonDefault.decodeFromString(GiftMessageEntityBie.serializer(), sent.data)
        assertEquals("30021" to 5, gift.giftId to gift.count)
        // Five of gift 30021 took 95 from the balance, so 19 each. takeIf yields null, which keeps
        // the await going until the balance first changes.
        assertEquals(balance - 95, host.await { UserInfoBieLive.value!!.balance.takeIf { it != balance } })
        // JSON string elements print with their quotes, so giftId is compared with "\"30021\""
        // while count is a bare 5.
        assertTrue(hits("gift/send-multi").any { it.body["giftId"].toString() == "\"30021\"" && it.body["count"].toString() == "5" })
        assertEquals("30021", living.mBinding.clBallistic1.gift?.giftId)
        assertEquals(View.VISIBLE, living.mBinding.clBallistic1.root.visibility)

        // A combo button follows a send. Tapping it resends the same gift and count: a second 1101
        // and another 95 off, 190 in all.
        assertTrue(living.vm.showCarom.get())
        host.tap(living.mBinding.ivCarom)
        host.await { anchor.heard.count { it.code == 1101 } == 2 }
        assertEquals(balance - 190, host.await { UserInfoBieLive.value!!.balance.takeIf { it != balance - 95 } })
    }

    @Test
    fun thePaidViewingPromptSendsTheFirstGiftOrLeavesTheRoomAtTheGift() {
        val living = host.enterRoom(200002, "d60")
        // In this room, with the d60 pack, tapping the gift icon brings up the paid-viewing
        // prompt.
        host.tap(living.mBinding.ivGift)
        // tv sends the first gift in GiftsBieLive's order and closes the prompt, as the two awaits
        // check.
        host.tap(host.dialog(living, LogBieLivingPay::class.java).mBinding.tv)
        val first = GiftsBieLive.value.first().giftId
        host.await { hits("gift/send-multi").any { it.body["giftId"].toString() == "\"$first\"" } }
        host.await { shown(living, LogBieLivingPay::class.java) == null }

        host.tap(living.mBinding.ivGift)
        // tv2 finishes the screen. Its leave request carries givingGiftScene=1.
        host.tap(host.dialog(living, LogBieLivingPay::class.java).mBinding.tv2)
        assertTrue(living.isFinishing)
        host.await { hits("room/leave").any { it.query["givingGiftScene"] == "1" } }
    }

    @Test
    fun theKingIconShowsTheTopSender() {
        val living = host.enterRoom(200009, "d60")
        // After the ivHongChun tap, the room's item shows the signed-in user, who is then the
        // sender the king icon reports.
        host.tap(living.mBinding.ivHongChun)
        host.await { living.mBinding.item?.uid?.toString() == UserInfoBieLive.value!!.uid }
        host.tap(living.mBinding.ivKing)
        val king = host.dialog(living, LogBieLivingKing::class.java)
        // The king dialog shows the diamonds of the top sender, 9 here. Its iv button opens the
        // gift panel.
        assertEquals("9", king.mBinding.tvGiftDiamond.text.toString())
        host.tap(king.mBinding.iv)
        assertTrue(living.vm.showGift.value!!)
    }
}

/** The item of [giftId] in the room's gift panel, once its animation is in (till then a tap on it does nothing). */
fun AppHost.giftView(living: ActBieLiving, giftId: String): View {
    // giftListLive holds pages, each a list of gifts. page is the index of the first page that
    // holds giftId.
    val pages = living.vm.giftListLive.value!!
    val page = pages.indexOfFirst { p -> p.any { it.giftId == giftId } }
    // While the gift's show flag is set, its cell ignores taps, so this waits for it to clear.
    await { GiftsBieLive.value.first { it.giftId == giftId }.show.get().not() }
    // The ViewPager2's first child is its internal RecyclerView, whose holders are the pages.
    val pager = living.mBinding.iGift.vp.getChildAt(0) as RecyclerView
    living.mBinding.iGift.vp.currentItem = page
    // Each page holder's binding carries its own grid RecyclerView. The await returns once layout
    // has bound the holder for the chosen page.
    val grid = DataBindingUtil.getBinding<BieItemGiftPagerLivingBinding>(await { pager.findViewHolderForAdapterPosition(page)?.itemView })!!.rv
    // The position in the grid is the gift's index on its own page, not its index in the whole
    // gift list.
    return await { grid.findViewHolderForAdapterPosition(pages[page].indexOfFirst { it.giftId == giftId })?.itemView }
}

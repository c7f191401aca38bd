/*
 * Robolectric tests of the Home tab's Hot and Discover pages, run on a 1600dp-tall screen. Hot
 * must show three English-region anchors: an online card offers a call and an offline card a chat,
 * beside the recharge and match shortcuts. Discover's cards must follow the server's order and
 * request one clip per card shown. A swipe must bring the next card, and its buttons must lead on.
 * Two more tests cover regions: a non-VIP gets a VIP offer for a locked region and no request
 * until buying VIP. A user with country MYS starts on Malaysia.
 */
package com.norlanix.hat.bonnie

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.norlanix.hat.bonnie.ShopSteps.hot
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmItemHotBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemHotRegionBinding
import com.norlanix.hat.bonnie.fm.FmBieFeatures
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.UserShowsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBieRechargeFirst
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.match.ActBieMatch
import com.norlanix.hat.server.BieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7 Hot and J8 Discover, the two pages of the Home tab, and the VIP gate on Hot's regions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * The Home fragment held by the main activity.
     */
    private fun ActBieMain.home() = supportFragmentManager.page<FmBieHome>()

    @Test
    fun hotShowsTheRegionsAnchorsWhoseCardsOpenProfileChatAndCallBesideRechargeAndMatch() {
        val main = host.enter()
        val hot = host.hot(main)
        // Waits until exactly three cards are bound, the anchors of the default English region.
        val rows = host.await { hot.mBinding.rv.rows<BieFmItemHotBinding>().takeIf { it.size == 3 } }
        assertEquals("English", hot.mBinding.tvRegion.text.toString())
        assertEquals(setOf("Grace", "Emily", "Linh"), rows.map { it.item!!.nickName }.toSet())
        // The card whose online is 0 shows the call button, and the one with 2 shows the chat
        // button.
        val online = rows.first { it.item!!.online == 0 }
        val offline = rows.first { it.item!!.online == 2 }
        assertEquals(ActBieAnchorDetails::class.java to online.item!!.uid, host.opensFor(online.ivBg))
        assertEquals(View.VISIBLE, online.lavToVideoChat.visibility)
        assertEquals(ActBieCall::class.java to online.item!!.uid, host.opensFor(online.lavToVideoChat))
        assertEquals(View.VISIBLE, offline.ivToChat.visibility)
        assertEquals(ActBieChat::class.java to offline.item!!.uid, host.opensFor(offline.ivToChat))

        host.tap(hot.mBinding.lavRecharge)
        assertNotNull(host.await { main.dialog<LogBieRechargeFirst>() })
        assertEquals(ActBieMatch::class.java, host.opens(hot.mBinding.ivToMatch))
    }

    @Test
    fun discoverFillsItsCardsASwipeBringsTheNextCardAndItsClipAndItsButtonsLeadOn() {
        val main = host.enter()
        val home = main.home()
        host.tap(home.mBinding.cl2)
        val discover = home.childFragmentManager.page<FmBieFeatures>()
        val cards = host.await { discover.adapter.mData.takeIf { it.isNotEmpty() } }
        // The same discover request made directly, so the server's order can be compared with the
        // adapter's.
        val server = host.service<CommonBieService>().getDiscoverAnchorsBie().blockingFirst().getRealDataBie<UserShowsBieEntity>()!!
        assertEquals(server.userShows.map { it.uid }, cards.map { it.uid })
        // The viewedId of each video-detail request in order, one per card whose clip has been
        // shown.
        val clips = { hits("strong/detail/video").map { it.query["viewedId"] } }
        // The first card's clip view turns visible and its clip has been requested once.
        assertEquals(cards[0].uid, host.await { discover.binding?.takeIf { it.cvJz.visibility == View.VISIBLE } }.item!!.uid)
        assertEquals(listOf(cards[0].uid), clips())

        // Swiping the top card away brings card 1 forward and requests its clip next.
        drag(discover.mBinding.csv)
        val next = host.await { discover.binding?.takeIf { it.item?.uid == cards[1].uid && it.cvJz.visibility == View.VISIBLE } }
        assertEquals(listOf(cards[0].uid, cards[1].uid), clips())
        // The new card's player was given a source.
        assertTrue(next.jz.jzDataSource.currentUrl.toString().isNotEmpty())

        host.tap(next.ivReport)
        val more = host.await { main.dialog<LogBieMore>() }
        // The report dialog is given the anchor of the card it was opened from.
        assertEquals(cards[1].uid, more.requireArguments().getParcelable<AnchorBieEntity>("dialog_action_event_bie_param")!!.uid)
        assertEquals(ActBieAnchorDetails::class.java to cards[1].uid, host.opensFor(next.ivBg))

        // Discover's three shortcuts: the recharge offer, the game and the following list.
        host.tap(discover.mBinding.cl1)
        assertNotNull(host.await { main.dialog<LogBieRechargeFirst>() })
        assertEquals(ActBieGame::class.java, host.opens(discover.mBinding.cl2))
        assertEquals(ActBieFollowing::class.java, host.opens(discover.mBinding.cl3))
    }

    @Test
    fun aNonVipGetsTheVipOfferOnAnotherRegionWhichOpensOnceVip() {
        val main = host.enter()
        val hot = host.hot(main)
        host.await { hot.mBinding.rv.rows<BieFmItemHotBinding>().isNotEmpty() }
        // A lambda, so each call reads the region rows as bound at that moment rather than a
        // holder from before a rebind.
        val spanish = { hot.mBinding.rvRegion.rows<BieFmItemHotRegionBinding>().first { it.item!!.id == "es" } }
        // Counts anchor-list requests for region es, showing that a locked region is never
        // fetched.
        val asked = { hits("strong/user-anchor").count { it.query["region"] == "es" } }

        host.tap(hot.mBinding.tvRegion)
        // For a non-VIP, the lock icon shows on Spanish.
        assertEquals(View.VISIBLE, spanish().iv.visibility)
        host.tap(spanish().root)
        val vip = host.await { main.dialog<LogBieVip>() }
        assertEquals(1, vip.requireArguments().getParcelable<IntEntityBie>("dialog_action_event_bie_param")!!.int)
        // The offer leaves the chosen region at English and sends no request for Spanish.
        assertEquals("English", hot.mBinding.tvRegion.text.toString())
        assertEquals(0, asked())
        host.tap(vip.mBinding.root)

        host.buy("v7")
        // the regions' locks go once the user is VIP (the list is bound anew)
        host.tap(hot.mBinding.tvRegion)
        host.tap(host.await { spanish().takeIf { it.iv.visibility != View.VISIBLE } }.root)
        // Waits until every card shown is a Spanish anchor.
        host.await { hot.mBinding.rv.rows<BieFmItemHotBinding>().takeIf { r -> r.isNotEmpty() && r.all { it.item!!.region == "es" } } }
        assertEquals("Spanish", hot.mBinding.tvRegion.text.toString())
        assertEquals(1, asked())
    }

    @Test
    fun aUserInMalaysiaHasTheMalaysianRegionChosenAndOpen() {
        val token = host.register("my@bie.test", "secret1").data!!
        // The stored user is changed before sign-in, so the app loads country MYS and region id.
        BieStore.userOfToken(token.accessToken)!!.apply { region = "id"; country = "MYS" }
        val hot = host.hot(host.signIn(token))
        host.tap(hot.mBinding.tvRegion)
        val malaysia = host.await { hot.mBinding.rvRegion.rows<BieFmItemHotRegionBinding>().firstOrNull { it.item!!.name == "Malaysia" } }
        assertEquals("Malaysia", hot.mBinding.tvRegion.text.toString())
        // Malaysia is both selected and shown without the lock.
        assertEquals(true to View.GONE, malaysia.item!!.selected.get() to malaysia.iv.visibility)
    }

    /** A finger drags the top card to the right and lets it go. */
    private fun drag(view: View) {
        // The drag runs along the vertical middle, starting a quarter of the width in from the
        // left.
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.width / 4f, y, 0))
        // Ten moves 16 ms apart, each a fifteenth of the width further right, end two thirds of
        // the width on: on a 1080 px card, from 270 to 990.
        for (i in 1..10) {
            host.run(16)
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, view.width / 4f + i * view.width / 15f, y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, view.width / 4f + view.width * 10 / 15f, y, 0))
        // One second of the clock lets the released card settle before the next card is checked.
        host.run(1_000)
    }
}

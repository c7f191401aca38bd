/*
 * Checks the Live tab and the rankings against the server. Each test reads the data through the
 * app's own services (rooms by region, the charm ranking) and compares it with the rows the lists
 * have bound. It then taps rows and buttons and checks which screen starts, with which extras. The
 * charm test first sets up the ranking's order by sending roses through the gift service. It then
 * drives pull-to-refresh through pulled, which calls the list's refresh listener directly.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlanix.hat.bonnie.bon.ActBieRanking
import com.norlanix.hat.bonnie.databinding.BieFmItemCharmBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemCharmBindingImpl
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingBindingImpl
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingRegionBinding
import com.norlanix.hat.bonnie.databinding.BieFmRankingCharmListHeaderBinding
import com.norlanix.hat.bonnie.fm.FmBieCharm
import com.norlanix.hat.bonnie.fm.FmBieLiving
import com.norlanix.hat.bonnie.fm.FmBieWealth
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.LiveRoomsBieEntity
import com.norlanix.hat.game.entity.RankingsBieEntity
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.match.ActBieCheckIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J9, the Live tab's rooms and shortcuts, and J13, the rankings it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LiveListJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * Asks the server for a region's rooms and keeps their uids in the server's order, the order
     * the list must show.
     */
    private fun rooms(region: String) = host.service<LiveBieService>().liveBieRooms(region).blockingFirst()
        .getRealDataBie<LiveRoomsBieEntity>()!!.liveRooms.map { it.uid }

    @Test
    fun roomsComeByRegionARoomOpensTheRoomAndRankingAndCheckInOpen() {
        val main = host.enter()
        host.tap(main.mBinding.cl2)
        val living = main.supportFragmentManager.page<FmBieLiving>()
        val shown = { living.mBinding.rv.rows<BieFmItemLivingBinding>() }
        // takeIf yields null, which keeps the await going, until the bound rows are non-empty and
        // equal the "all" list.
        host.await { shown().map { it.item!!.uid }.takeIf { it.isNotEmpty() && it == rooms("all") } }

        host.tap(living.mBinding.tvRegion)
        // Picking "es" in the region list reloads the rooms and sets the region label to Spanish.
        host.tap(living.mBinding.rvRegion.rows<BieFmItemLivingRegionBinding>().first { it.item!!.id == "es" }.root)
        val spanish = rooms("es")
        val rows = host.await { shown().takeIf { r -> r.map { it.item!!.uid } == spanish } }
        assertEquals("Spanish", living.mBinding.tvRegion.text.toString())
        // rows[1] is the second room, so the jump below carries index 1, the whole Spanish list
        // and region "es".
        host.tap((rows[1] as BieFmItemLivingBindingImpl).avatarView)
        val room = host.await { host.started() }
        assertEquals(ActBieLiving::class.java.name, room.component!!.className)
        val jump = room.getParcelableExtra<JumpBieToLiving>("action_event_bie_param")!!
        assertEquals(Triple(spanish, 1, "es"), Triple(jump.rooms.map { it.uid }, jump.currentRoomIndex, jump.region))

        // opens taps a view and returns the class of the screen that it started.
        assertEquals(ActBieRanking::class.java, host.opens(living.mBinding.cl1))
        assertEquals(ActBieCheckIn::class.java, host.opens(living.mBinding.cl2))
    }

    @Test
    fun theCharmRankingShowsThePodiumAndRowsWhoseButtonsOpenProfileChatAndCall() {
        val main = host.enter()
        host.buy("d60")
        // buy must come first: the loop below spends 5+4+3+2+1 = 15 of gift 30001, and each send
        // must succeed.
        val gifts = host.service<CommonBieService>()
        // Fara (busy) and Zola (offline) get the fewest roses, so they stand in the rows below the podium
        for ((i, anchor) in listOf(200001L, 200002L, 200003L, 200012L, 200008L).withIndex()) repeat(5 - i) {
            // repeat(5 - i) gives the first anchor 5 roses and the last 1, so the list's order is
            // the ranking's order.
            assertTrue(gifts.sendBieGift(SendGiftBieReq(giftId = "30001", recvId = anchor)).blockingFirst().isSucceed)
        }
        host.tap(main.mBinding.cl2)
        host.tap(main.supportFragmentManager.page<FmBieLiving>().mBinding.cl1)
        val ranking = host.opened<ActBieRanking>()
        // The ranking opens on FmBieWealth. Once it is resumed, tv2 switches to charm, so each
        // ranking type is requested once.
        host.await { ranking.supportFragmentManager.fragments.any { it is FmBieWealth && it.isResumed } }
        host.tap(ranking.mBinding.tv2)
        assertEquals(listOf("0", "1"), hits("strong/ranking").mapNotNull { it.query["type"] }.sorted())
        val charm = ranking.supportFragmentManager.page<FmBieCharm>()
        // The test fetches the charm ranking itself. The first three go to the podium header and
        // the rest to the adapter, so the first row shows rank 4.
        val server = gifts.getRangingBie(0).blockingFirst().getRealDataBie<RankingsBieEntity>()!!.userShows
        val rows = host.await { charm.mBinding.rv.rows<BieFmItemCharmBinding>().takeIf { it.isNotEmpty() } }
        // Adapter position 0 is the podium header, bound with its own binding type.
        val podium = DataBindingUtil.getBinding<BieFmRankingCharmListHeaderBinding>(charm.mBinding.rv.getChildAt(0))!!
        assertEquals(server.take(3).map { it.balance }, listOf(podium.tvBalance1, podium.tvBalance2, podium.tvBalance3).map { it.text.toString() })
        assertEquals(server.drop(3).map { it.uid }, charm.adapter.mData.map { it.uid })
        assertEquals("4", rows[0].tvRank.text.toString())
        // a pull loads the ranking again under the one podium
        val shown = charm.adapter.itemCount
        pulled(charm.mBinding.srl)
        host.await { charm.mBinding.srl.isRefreshing.not() }
        // Three type-0 requests are counted: the tab's load, the direct getRangingBie(0) above,
        // and the pull. An unchanged itemCount shows the reload replaced the rows rather than
        // appending to them.
        assertEquals(3, hits("strong/ranking").count { it.query["type"] == "0" })
        assertEquals(shown, charm.adapter.itemCount)

        // Scrolls to the uid's data index plus one, for the header row, then waits for that row to
        // be bound.
        val row = { uid: String ->
            charm.mBinding.rv.scrollToPosition(charm.adapter.mData.indexOfFirst { it.uid == uid } + 1)
            host.await { charm.mBinding.rv.rows<BieFmItemCharmBinding>().firstOrNull { it.item!!.uid == uid } } as BieFmItemCharmBindingImpl
        }
        // Each entry pairs an anchor uid with the screen its button must start and the view to
        // tap: the row itself for the profile, mboundView7 for the call, mboundView6 for the chat.
        val buttons = listOf<Triple<String, Class<*>, (BieFmItemCharmBindingImpl) -> View>>(
            Triple("200012", ActBieAnchorDetails::class.java, { it.root }), Triple("200012", ActBieCall::class.java, { it.mboundView7 }),
            Triple("200008", ActBieChat::class.java, { it.mboundView6 }))
        for ((uid, screen, button) in buttons) {
            val view = button(row(uid))
            assertEquals(View.VISIBLE, view.visibility)
            // opensFor taps and returns the started screen's class paired with the uid it was
            // started for.
            assertEquals(screen to uid, host.opensFor(view))
        }
    }

    /** The refresh that the list's spinner hands on once a finger has pulled it down far enough. */
    private fun pulled(list: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

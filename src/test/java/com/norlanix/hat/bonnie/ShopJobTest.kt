/*
 * Drives the diamond shop and its purchase history through the screens as a user would, and
 * defines ShopSteps, the helpers that the other shop, VIP and check-in tests import. A test signs
 * in, reaches the shop from the Me tab with shop, acts with tap, and reads back the texts, rows,
 * banner pages and countdowns the screens show. The steps that wait (row, dialog, hot, payWith)
 * are extensions on AppHost because they retry through its await until the view, dialog or list
 * item exists, so they need the test's host.
 */
package com.norlanix.hat.bonnie

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.page
import com.norlanix.hat.bonnie.ShopSteps.row
import com.norlanix.hat.bonnie.ShopSteps.shop
import com.norlanix.hat.bonnie.ShopSteps.tappable
import com.norlanix.hat.bonnie.ShopSteps.texts
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.game.ban.ActBieProductFlow
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.log.LogBiePay
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47 the diamond shop and J48 its history, reached from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class ShopJobTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own host and shares
     * nothing with the others.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun theShopShowsThePacksAndTheFirstRechargeOfferCountingDownAndPayOpensTheCheckoutOfTheChosenPack() {
        val shop = host.shop(host.signIn())
        // The packs come in adapter order; products casts every item to ProductBieEntity, so a
        // list holding anything else fails here with a ClassCastException.
        assertEquals(listOf("d60", "d300", "d650", "d1400", "d3800"), ShopSteps.products(shop.mBinding.rv).map { it.productId })
        assertEquals(View.VISIBLE, shop.mBinding.clFirst.visibility)
        // Only the first three visible, non-blank texts of the banner's current page are checked,
        // in layout order.
        assertEquals(listOf("300", "30% OFF", "+130"), texts(page(shop.mBinding.b)).take(3))
        // The countdown is read before and after three seconds of host time, so it must tick once
        // a second: 00:05:10 reads as 310 and must then read 307.
        val left = ShopSteps.seconds(shop.mBinding.tvTimer)
        host.run(3_000)
        assertEquals(left - 3, ShopSteps.seconds(shop.mBinding.tvTimer))

        // Position 2 is the third pack, d650 in the list above; its innermost clickable view is
        // tapped to choose it before Pay.
        host.tap(tappable(host.row(shop.mBinding.rv, 2)))
        host.tap(shop.mBinding.tvToPay)
        // The checkout is looked up by its class's simple name as the fragment tag, so it must be
        // shown under that tag.
        val pay = host.dialog<LogBiePay>(shop)
        assertEquals("d650", pay.entity.get()!!.productId)
        assertEquals("650", pay.mBinding.tv.text.toString())
    }

    @Test
    fun theHistoryShowsAPaidPurchaseOnTheOlderPageThatScrollingLoads() {
        val main = host.signIn()
        host.buy("d650")
        // twenty plays of the hat game make the purchase older than the first page of twenty
        repeat(20) { host.service<CommonBieService>().doGameBie("1002").blockingFirst() }
        host.tap(host.shop(main).mBinding.ivToProductFlow)
        val flow = host.opened<ActBieProductFlow>()
        // The first load must stop at exactly twenty records, and the purchase must not be among
        // them.
        host.await { flow.adapter.mData.size == 20 }
        assertFalse(flow.adapter.mData.any { it.title == "Recharge" })

        // each play leaves one or two records (its cost, a prize in diamonds), so the purchase is on the second page or the third
        val recharge = host.scrollUntil(flow.mBinding.rv) { flow.adapter.mData.indexOfFirst { it.title == "Recharge" }.takeIf { it >= 20 } }
        // The row's first text is the title and its last the amount; d650 must credit +880, not
        // only the pack's 650.
        assertEquals(listOf("Recharge", "+880"), texts(host.row(flow.mBinding.rv, recharge)).let { it.take(1) + it.last() })
        // Integer division gives the last record of the page before the one holding the purchase:
        // at index 27, 27 / 20 * 20 - 1 = 19. The request that loaded the purchase's page must
        // have carried that record's pageId.
        val before = "${flow.adapter.mData[recharge / 20 * 20 - 1].pageId}"
        assertTrue(hits("strong/user-flow").any { it.query["pageId"] == before })
    }
}

/** The steps the shop's tests take as a user does: the tabs, the screens they open, the rows of lists and banners. */
object ShopSteps {
    /** The texts a view shows, in layout order. */
    fun texts(v: View): List<String> = when {
        // A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE parent is
        // read.
        v.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty label does not shift the positions that tests take
        // from the list.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        // Depth-first in child order, so the list follows the layout from the first child to the
        // last.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost view of a row or page that takes a tap, as a finger finds it. */
    fun tappable(v: View): View = find(v)!!

    /**
     * The first clickable descendant in child order wins over the view itself; the view is
     * returned only when no descendant has a click listener. A tree with none gives null, and
     * tappable then throws.
     */
    private fun find(v: View): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } } ?: v.takeIf { it.hasOnClickListeners() }

    /** The products a list of packs or plans holds. */
    fun products(rv: RecyclerView) = (rv.adapter as SimpleRvBieAdapter<*>).mData.map { it as ProductBieEntity }

    /** The seconds a countdown 00:mm:ss shows. */
    fun seconds(tv: TextView) = tv.text.split(":").takeLast(2).let { it[0].toInt() * 60 + it[1].toInt() }

    /** The row at [position] of a list, scrolled to as a user scrolls. */
    fun AppHost.row(rv: RecyclerView, position: Int): View {
        // Scrolling first creates the holder; await retries because
        // findViewHolderForAdapterPosition gives null until layout has bound that position.
        rv.scrollToPosition(position)
        return await { rv.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The page a banner shows. */
    fun page(banner: Banner<*, *>): View =
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView

    /** The dialog of that class the screen shows. */
    inline fun <reified T : Fragment> AppHost.dialog(screen: FragmentActivity): T =
        await { screen.supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as? T }

    /** The diamond shop, from the Me tab. */
    fun AppHost.shop(main: ActBieMain): ActBieProductShop {
        // The Me tab's product entry must start ActBieProductShop, which opened then returns.
        tap(meTab(main).mBinding.clProduct)
        return opened<ActBieProductShop>()
    }

    /** The Home tab's page of hot anchors. */
    fun AppHost.hot(main: ActBieMain): FmBieHot = await {
        (main.supportFragmentManager.fragments.firstOrNull { it is FmBieHome } as? FmBieHome)
            ?.childFragmentManager?.fragments?.firstOrNull { it is FmBieHot } as? FmBieHot
    }

    /** Chooses a channel of the checkout once its channels are in. */
    fun AppHost.payWith(pay: LogBiePay, channelId: String) {
        // The channels arrive after the dialog, so the index is awaited; -1 (not there yet)
        // becomes null, so await does not take it.
        val i = await { pay.payAdapter.mData.indexOfFirst { it.channelId == channelId }.takeIf { it >= 0 } }
        // Taps the innermost clickable view of that channel's row.
        tap(tappable(row(pay.mBinding.rv, i)))
    }

}

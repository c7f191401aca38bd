/*
 * Checks the recharge dialogs, the pay dialog with its channels per country, and the payment
 * result. Purchases made with Google complete once BillingStandIn.setPurchasesPaid(true) is set,
 * while the card channel opens ActBieWeb on the server's pay page. buy drives a purchase through
 * to its result dialog, and the tests check the balance, call cards, the VIP flag and the order of
 * server requests that follows.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.hot
import com.norlanix.hat.bonnie.ShopSteps.page
import com.norlanix.hat.bonnie.ShopSteps.payWith
import com.norlanix.hat.bonnie.ShopSteps.shop
import com.norlanix.hat.bonnie.ShopSteps.products
import com.norlanix.hat.bonnie.ShopSteps.row
import com.norlanix.hat.bonnie.ShopSteps.tappable
import com.norlanix.hat.bonnie.ShopSteps.texts
import com.norlanix.hat.bonnie.log.LogBiePayResult
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieRechargeFirst
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieServer
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J50 the recharge dialogs, J52 the checkout and J53 the payment result. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun hotsRechargeButtonOffersTheFirstRechargeUntilTheFirstPurchaseAndThenThePacksWithTheBalance() {
        val main = host.signIn()
        val hot = host.hot(main)
        host.tap(hot.mBinding.lavRecharge)
        val first = host.dialog<LogBieRechargeFirst>(main)
        BillingStandIn.setPurchasesPaid(true)
        // Tapping the offer page of the first-recharge dialog opens checkout for d300.
        host.tap(tappable(page(first.mBinding.b)))
        val pay = host.dialog<LogBiePay>(main)
        assertEquals("d300", pay.entity.get()!!.productId)
        // the offer's bonus and the pack's, as the purchase credits them
        host.await { pay.payAdapter.mData.isNotEmpty() }
        assertEquals(listOf("Google Pay", "+130"), texts(host.row(pay.mBinding.rv, 0)).take(2))
        host.payWith(pay, "google")
        // 300 + 30 + 100 = 430, the pack plus both bonuses.
        host.await { UserInfoBieLive.value!!.balance == 300L + 30 + 100 }
        // closed by a tap beside them
        host.tap(host.dialog<LogBiePayResult>(main).mBinding.root)
        // Closes the first-recharge dialog, so the next tap shows the regular packs.
        host.tap(first.mBinding.root)

        host.tap(hot.mBinding.lavRecharge)
        val recharge = host.dialog<LogBieRecharge>(main)
        // After the first purchase the regular dialog lists three packs and shows the 430 balance.
        assertEquals(listOf("d60", "d300", "d1400"), products(recharge.mBinding.rv).map { it.productId })
        assertEquals("430", recharge.mBinding.tvBalance.text.toString())
        host.tap(recharge.mBinding.tvToPay)
        // The pay dialog opens for d300, not for d60, which heads the list.
        assertEquals("d300", host.await { main.supportFragmentManager.fragments.lastOrNull() as? LogBiePay }.entity.get()!!.productId)
    }

    @Test
    fun theCheckoutListsTheChannelsOfTheChosenCountryAndEachChannelPaysItsWay() {
        val shop = host.shop(host.signIn())
        host.tap(shop.mBinding.tvToPay)
        var pay = host.dialog<LogBiePay>(shop)
        host.await { pay.payAdapter.mData.isNotEmpty() }
        assertEquals("United States", pay.mBinding.tvRegion.text.toString())
        // The United States is the default region, with two channels.
        assertEquals(listOf("google", "card"), pay.payAdapter.mData.map { it.channelId })

        host.tap(pay.mBinding.tvRegion)
        // The region list lives in the app's latest popup window; row 3 is Colombia.
        val countries = shadowOf(host.app).latestPopupWindow.contentView.findViewById<RecyclerView>(com.norlanix.hat.game.R.id.rv_region)
        host.tap(tappable(host.row(countries, 3)))
        assertEquals("Colombia", pay.mBinding.tvRegion.text.toString())
        assertEquals(listOf("google", "card", "pse"), host.await { pay.payAdapter.mData.map { it.channelId }.takeIf { it.size == 3 } })
        // The new channel request carries COL, the product and type 0.
        assertEquals(mapOf("country" to "COL", "productId" to "d60", "type" to "0"), hits("strong/payment-channel").last().query)

        host.payWith(pay, "card")
        val web = host.await { host.started() }
        assertEquals(ActBieWeb::class.java.name, web.component!!.className)
        // The card channel opens ActBieWeb at a URL under the server's pay/ path and creates an
        // order with channelId card.
        assertTrue(web.getParcelableExtra<JumpBieToWeb>("action_event_bie_param")!!.url.startsWith(BieServer.url + "pay/"))
        assertEquals("card", hits("create/order").single().body["channelId"]!!.jsonPrimitive.content)

        BillingStandIn.setPurchasesPaid(true)
        host.tap(shop.mBinding.tvToPay)
        // Waits for a new pay dialog, not the first instance, which is still held in pay.
        pay = host.await { (shop.supportFragmentManager.findFragmentByTag("LogBiePay") as? LogBiePay)?.takeIf { it !== pay } }
        host.payWith(pay, "google")
        // The d60 purchase lifts the balance from 0 to 60.
        assertEquals(60L, host.await { UserInfoBieLive.value!!.balance.takeIf { it > 0 } })
        assertEquals("google", hits("create/order").last().body["channelId"]!!.jsonPrimitive.content)
    }

    @Test
    fun theOfficialPaymentMessageShowsTheResultAddsTheCallCardsRefreshesTheUserAndReportsTheSale() {
        val main = host.signIn()
        host.buy("d300")
        val diamonds = host.dialog<LogBiePayResult>(main)
        host.run(500)
        assertEquals("300 Diamonds Payment successful", diamonds.mBinding.tvTitle.text.toString())
        assertEquals("+130", diamonds.mBinding.tvContent.text.toString())
        assertEquals(View.VISIBLE, diamonds.mBinding.tvContent.visibility)
        // A d300 purchase shows +130 and adds one call card.
        assertEquals(1, CardBieLive.value!!.callCardCount)
        host.await { hits("report/trade").size == 1 }
        host.tap(diamonds.mBinding.root)

        host.buy("v7")
        // Waits for the next result dialog, not the one shown for the diamonds.
        val vip = host.await { (main.supportFragmentManager.findFragmentByTag("LogBiePayResult") as? LogBiePayResult)?.takeIf { it !== diamonds } }
        host.run(500)
        // The VIP result hides the diamond line, shows +1 card and brings the count to 2.
        assertEquals(View.GONE, vip.mBinding.tvContent.visibility)
        assertEquals("+1", vip.mBinding.tvCallCard.text.toString())
        assertEquals(View.VISIBLE, vip.mBinding.tvCallCard.visibility)
        assertEquals(1 + 1, CardBieLive.value!!.callCardCount)
        assertTrue(UserInfoBieLive.value!!.vipMember)
        host.await { hits("report/trade").size == 2 }
        val calls = BieServer.hits.filter { "${it.uid}" == UserInfoBieLive.value!!.uid }.map { it.path }
        // For the user's own requests, the last user-basic refresh comes after the last receipt
        // submission.
        assertTrue(calls.lastIndexOf("strong/user-basic") > calls.lastIndexOf("submit/google-receipt"))
    }
}

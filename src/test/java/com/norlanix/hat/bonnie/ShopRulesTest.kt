/*
 * Checks the rules the shop, the daily check-in and the hat game keep by driving their screens and
 * then reading the requests the server saw (hits), the toasts and the user's live balance and VIP
 * state. Purchases go through the billing stub, whose flows end cancelled unless a test calls
 * BillingStandIn.setPurchasesPaid(true). The first test therefore pays nothing, and the second
 * pays before checking in. Each test gets its own host, and the billing store starts unpaid again
 * for each run.
 */
package com.norlanix.hat.bonnie

import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.bonnie.GameJobTest.Companion.openGame
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.payWith
import com.norlanix.hat.bonnie.ShopSteps.shop
import com.norlanix.hat.bonnie.ShopSteps.tappable
import com.norlanix.hat.bonnie.log.LogBiePayResult
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.game.log2.LogBieCheckInResult
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieCheckIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the shop, the check-in and the game rest on: what is paid, who may check in and when, what a hat costs. */
@RunWith(RobolectricTestRunner::class)
class ShopRulesTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aPurchaseTheStoreDidNotTakePaymentForCreatesTheOrderButCreditsNothing() {
        val shop = host.shop(host.signIn())
        host.tap(shop.mBinding.tvToPay)
        host.payWith(host.dialog<LogBiePay>(shop), "google")
        // The order must be created even though the flow is cancelled.
        host.await { hits("create/order").isNotEmpty() }
        // Three seconds let any late receipt submission or trade report go out; none may, and the
        // balance stays at 0.
        host.run(3_000)
        assertEquals(listOf<Any>(), hits("submit/google-receipt") + hits("report/trade"))
        assertEquals(0L, UserInfoBieLive.value!!.balance)
        // Neither the result dialog nor the checkout stays shown after the cancel.
        assertNull(shop.supportFragmentManager.findFragmentByTag("LogBiePayResult"))
        assertNull(shop.supportFragmentManager.findFragmentByTag("LogBiePay"))
    }

    @Test
    fun checkInIsForVipsAndTakesOneClaimADay() {
        host.tap(host.meTab(host.signIn()).mBinding.tvToSignIn)
        val checkIn = host.opened<ActBieCheckIn>()
        // The status text must be in before the tap, so the first check-in state has loaded.
        host.await { checkIn.mBinding.tv.text.isNotEmpty() }
        // Without VIP, this tap opens the VIP dialog instead of checking in.
        host.tap(checkIn.mBinding.ll)
        val vip = host.dialog<LogBieVip>(checkIn)
        host.run(500)
        // privilege 3, the daily diamonds, behind the looping banner's extra first page
        assertEquals(4, vip.mBinding.b.currentItem)
        // Every check-in request so far carried type 0; the claim with type 1 only follows the VIP
        // purchase.
        assertEquals(listOf("0"), hits("common/continuous-check-in").map { it.query["type"] }.distinct())

        // Purchase flows from here on end paid.
        BillingStandIn.setPurchasesPaid(true)
        host.tap(vip.mBinding.tvToPay)
        host.payWith(host.dialog<LogBiePay>(checkIn), "google")
        host.await { UserInfoBieLive.value!!.vipMember }
        // Closing the result and then the VIP dialog returns to the check-in screen, where the tap
        // now checks in.
        host.tap(host.dialog<LogBiePayResult>(checkIn).mBinding.root)
        host.tap(vip.mBinding.root)
        host.tap(checkIn.mBinding.ll)
        host.tap(host.dialog<LogBieCheckInResult>(checkIn).mBinding.root)
        host.await { checkIn.mBinding.tv.text.toString() == "Checked in" }

        // A second tap on the same day gives only the toast: exactly one type 1 request went out,
        // and the balance holds the single claim of 10.
        host.tap(checkIn.mBinding.ll)
        assertEquals("Today's diamonds are claimed. Come back tomorrow.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, hits("common/continuous-check-in").count { it.query["type"] == "1" })
        assertEquals(10L, UserInfoBieLive.value!!.balance)
    }

    @Test
    fun eitherHatWithoutItsPriceInDiamondsOffersTheRechargeInstead() {
        // openGame is GameJobTest's step; the new account has a balance of 0.
        val game = openGame(host, host.signIn())
        // Playing the first hat without diamonds opens the recharge offer instead of the game.
        host.tap(game.mBinding.tv)
        val low = host.dialog<LogBieRecharge>(game)
        assertEquals("Not enough diamonds to play. Recharge now?", low.mBinding.tvTitle.text.toString())
        host.tap(tappable(low.mBinding.root)) // its close button

        // The first tap on the second hat chooses it (its name shows as iphone 16), and the second
        // plays it, which must show a new recharge dialog, not the closed one again.
        host.tap(game.mBinding.cl2)
        assertEquals("iphone 16", game.mBinding.tv3.text.toString())
        host.tap(game.mBinding.cl2)
        assertTrue(host.dialog<LogBieRecharge>(game) !== low)
        // Neither hat sent a lucky-box request.
        assertEquals(listOf<Any>(), hits("common/do-lucky-box"))
    }
}

/*
 * Buys a VIP plan from the Me tab's VIP page and walks the Hot tab's locked region into the VIP
 * dialog, checking what each shows before and after. The purchase runs end to end: BillingStandIn
 * is set to pay, the checkout takes the google channel, and the test waits for UserInfoBieLive to
 * report a VIP member before reading the call cards and the expiry date on the Me tab. The second
 * test stops at the checkout and pays nothing.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.hot
import com.norlanix.hat.bonnie.ShopSteps.payWith
import com.norlanix.hat.bonnie.ShopSteps.products
import com.norlanix.hat.bonnie.ShopSteps.row
import com.norlanix.hat.bonnie.ShopSteps.tappable
import com.norlanix.hat.bonnie.databinding.BieFmMeBindingImpl
import com.norlanix.hat.game.ban.ActBieVip
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J49 the VIP page from the Me tab, and J51 the VIP dialog from a locked region of Hot. */
@RunWith(RobolectricTestRunner::class)
class VipJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aPaidPlanOfTheVipPageMakesTheUserVipWithItsCallCardsAtOnce() {
        val me = host.meTab(host.signIn())
        // The expiry view is reached through the binding's implementation class; before the
        // purchase it is not visible.
        val expiry = (me.mBinding as BieFmMeBindingImpl).tvVipExpiredDate
        assertNotEquals(View.VISIBLE, expiry.visibility)
        host.tap(me.mBinding.clVip)
        val page = host.opened<ActBieVip>()
        val plans = products(page.mBinding.rv)
        assertEquals(listOf("v7", "v30", "v90"), plans.map { it.productId })
        // The middle plan, v30, starts chosen, both as the page's selection and in its own
        // selected flag, so Pay without a tap buys v30.
        assertEquals(plans[1], page.selectEntity.get())
        assertTrue(plans[1].selected.get())

        BillingStandIn.setPurchasesPaid(true)
        host.tap(page.mBinding.tvToPay)
        val pay = host.dialog<LogBiePay>(page)
        assertEquals("v30", pay.entity.get()!!.productId)
        host.payWith(pay, "google")
        host.await { UserInfoBieLive.value?.vipMember }
        // The card count must already be 4 when the VIP flag arrives, with no further wait.
        assertEquals(1 + 3, CardBieLive.value!!.callCardCount)
        // Finishing the page returns to the Me tab; settle and a further second let it redraw the
        // expiry.
        page.finish()
        host.settle()
        host.run(1_000)
        assertEquals(View.VISIBLE, expiry.visibility)
        assertEquals(UserInfoBieLive.value!!.vipExpiredDate.dateFormatBie("dd/MM/yyyy"), expiry.text.toString())
    }

    @Test
    fun aLockedRegionOpensTheVipDialogAtItsPrivilegeAndAChosenPlanGoesToTheCheckout() {
        val main = host.signIn()
        val hot = host.hot(main)
        host.tap(hot.mBinding.tvRegion)
        // Row 1 of the region list is a locked region; tapping it opens the VIP dialog on the main
        // screen.
        host.tap(tappable(host.row(hot.mBinding.rvRegion, 1)))
        val vip = host.dialog<LogBieVip>(main)
        host.run(500)
        // a looping banner keeps an extra page first: privilege 1 (every region) is page 2
        assertEquals(2, vip.mBinding.b.currentItem)
        // The region stays English, so the locked choice was not taken.
        assertEquals("English", hot.mBinding.tvRegion.text.toString())

        // Choosing the first plan, v7, must carry it to the checkout in place of the preselected
        // one.
        host.tap(tappable(host.row(vip.mBinding.rv, 0)))
        host.tap(vip.mBinding.tvToPay)
        assertEquals("v7", host.dialog<LogBiePay>(main).entity.get()!!.productId)
    }
}

/*
 * Signs in, buys VIP, opens the check-in screen from the Me tab and claims the first day, then
 * checks the seven reward texts, the 10 diamonds credited, the request type sent and the label
 * changing to Checked in.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.ShopSteps.texts
import com.norlanix.hat.game.log2.LogBieCheckInResult
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieCheckIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J54, the daily check-in of a VIP, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class CheckInJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aVipClaimsTheDaysDiamondsAndTheScreenShowsItChecked() {
        val main = host.signIn()
        host.buy("v7")
        host.tap(host.meTab(main).mBinding.tvToSignIn)
        val checkIn = host.opened<ActBieCheckIn>()
        // Waits for the label so the rewards have loaded before their texts are read.
        host.await { checkIn.mBinding.tv.text.isNotEmpty() }
        assertEquals(listOf("+10", "+10", "+20", "+20", "+30", "+30", "+60"), texts(checkIn.mBinding.root).take(7))
        assertEquals("Check in", checkIn.mBinding.tv.text.toString())

        host.tap(checkIn.mBinding.ll)
        val result = host.dialog<LogBieCheckInResult>(checkIn)
        assertEquals("+10", result.mBinding.tvContent.text.toString())
        assertEquals(10L, UserInfoBieLive.value!!.balance)
        // The claim is the last check-in request whose type is not "0", and its type is "1".
        assertEquals("1", hits("common/continuous-check-in").last { it.query["type"] != "0" }.query["type"])
        assertEquals("Checked in", host.await { checkIn.mBinding.tv.text.toString().takeIf { it != "Check in" } })
    }
}

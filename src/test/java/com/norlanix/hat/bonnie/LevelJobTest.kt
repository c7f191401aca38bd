/*
 * Robolectric test of the level screen. It buys d650 and gives anchor 200001 three gifts totalling
 * 739 diamonds. It waits for the user's totalDiamonds to reach 739, then opens the level screen
 * from the Me tab. It checks the screen's texts and progress bar, the privileges dialog of the
 * second tier, the recharge dialog and the 17-row level table.
 */
package com.norlanix.hat.bonnie

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norlanix.hat.game.bon.ActBieLevel
import com.norlanix.hat.game.bon.ActBieLevelMore
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log2.LogBieLevel
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J59: the level screen, computed on the phone from the diamonds the user spent, its privileges and the level table. */
@RunWith(RobolectricTestRunner::class)
class LevelJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * Collects the text of every TextView under v, depth first, so the check does not depend on
     * the layout; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theLevelFollowsTheSpentDiamondsAndShowsItsPrivilegesTheRechargeAndTheTable() {
        val main = host.signIn()
        host.buy("d650")
        // 739 diamonds given to an anchor: level 3 starts at 700, level 4 at 1000
        val gifts = host.service<CommonBieService>()
        for (gift in listOf("30013", "30009", "30008")) assertTrue(gifts.sendBieGift(SendGiftBieReq(giftId = gift, recvId = 200001)).blockingFirst().isSucceed)
        val me = host.meTab(main)
        host.await { UserInfoBieLive.value?.totalDiamonds == 739 }
        host.tap(me.mBinding.tvLevel)
        val level = host.opened<ActBieLevel>()
        val shown = texts(level.mBinding.root)
        // The failure message lists every text found. 261 is 1000 minus 739.
        assertTrue(shown.toString(), shown.containsAll(listOf("LV3", "LV4", "Spend 261 more diamonds to reach level 4")))
        // Progress within level 3: 739 − 700 = 39 out of 1000 − 700 = 300.
        assertEquals(39 to 300, level.mBinding.skb.progress to level.mBinding.skb.max)

        // Row 1 of the privileges list opens the dialog for its tier, here Lv5 to Lv8.
        host.tap(host.await { level.mBinding.rv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.cl) })
        val privileges = host.await { level.supportFragmentManager.findFragmentByTag("LogBieLevel") as? LogBieLevel }
        assertEquals("Lv5—Lv8", privileges.mBinding.tvTitle.text.toString())
        assertEquals(host.app.getString(R.string.bie_level_icons), privileges.mBinding.tv.text.toString())
        privileges.dismiss()

        host.tap(level.mBinding.tv)
        host.await { level.supportFragmentManager.findFragmentByTag("LogBieRecharge") as? LogBieRecharge }
        host.tap(level.mBinding.ivToMore)
        val table = host.opened<ActBieLevelMore>()
        // One row per level in the table.
        assertEquals(17, table.mBinding.rv.adapter!!.itemCount)
    }
}

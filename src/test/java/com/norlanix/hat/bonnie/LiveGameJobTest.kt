/*
 * Robolectric test of the hat game dialog opened in a live room. After buying d60 and entering
 * room 200007, it selects the second hat and plays it. It expects a result dialog, a lucky-box
 * request for box 1003 and a changed balance. It then opens the history, waiting for rows, and the
 * rules. A code-6027 message from a room peer must show the win banner, which is still visible
 * after 7 s and gone later.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.game.log.LogBieLivingGame
import com.norlanix.hat.game.log2.LogBieGameHistory
import com.norlanix.hat.game.log2.LogBieGameResult
import com.norlanix.hat.game.log2.LogBieGameRule
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42, the hat game from the room's game icon: the second hat costs 27, its prize shows, history and rules open; a win's banner. */
@RunWith(RobolectricTestRunner::class)
class LiveGameJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aHatIsPlayedForItsPriceAndItsPrizeShowsWithHistoryAndRules() {
        val living = host.enterRoom(200007, "d60")
        host.tap(living.mBinding.ivGame)
        val game = host.dialog(living, LogBieLivingGame::class.java)
        // cl2 selects the second hat, which is box 1003.
        host.tap(game.mBinding.cl2)
        host.tap(game.mBinding.tv)
        host.dialog(living, LogBieGameResult::class.java)
        assertTrue(hits("common/do-lucky-box").any { it.query["boxId"] == "1003" })
        // Only a change in balance is awaited, since the prize drawn varies the result.
        host.await { UserInfoBieLive.value!!.balance != 60L }
        host.tap(game.mBinding.ivHistory)
        // Waits until the history dialog holds at least one row.
        host.await { host.dialog(living, LogBieGameHistory::class.java).mBinding.rv.adapter?.itemCount?.takeIf { it > 0 } }
        host.tap(game.mBinding.ivRule)
        host.dialog(living, LogBieGameRule::class.java)
        // the room server's word of a win: its banner stays 8 s, then slides out
        RoomPeer(host, 100, living.vm.joinLive.value!!.roomId).say(6027, """{"nickName":"fan","awardId":"1002","amount":5,"boxId":"1003"}""")
        host.await { living.mBinding.clWin.visibility == View.VISIBLE }
        // At 7 s the banner is still within its 8-second stay.
        host.run(7_000)
        assertEquals(View.VISIBLE, living.mBinding.clWin.visibility)
        host.await { living.mBinding.clWin.visibility == View.GONE }
    }
}

package com.norlanix.hat.bonnie

import com.norlanix.hat.game.log.LogBieLivingGame
import com.norlanix.hat.game.log2.LogBieGameHistory
import com.norlanix.hat.game.log2.LogBieGameResult
import com.norlanix.hat.game.log2.LogBieGameRule
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42, the hat game from the room's game icon: the second hat costs 27, its prize shows, history and rules open. */
@RunWith(RobolectricTestRunner::class)
class LiveGameJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aHatIsPlayedForItsPriceAndItsPrizeShowsWithHistoryAndRules() {
        val living = host.enterRoom(200007, "d60")
        host.tap(living.mBinding.ivGame)
        val game = host.dialog(living, LogBieLivingGame::class.java)
        host.tap(game.mBinding.cl2)
        host.tap(game.mBinding.tv)
        host.dialog(living, LogBieGameResult::class.java)
        assertTrue(hits("common/do-lucky-box").any { it.query["boxId"] == "1003" })
        host.await { UserInfoBieLive.value!!.balance != 60L }
        host.tap(game.mBinding.ivHistory)
        host.await { host.dialog(living, LogBieGameHistory::class.java).mBinding.rv.adapter?.itemCount?.takeIf { it > 0 } }
        host.tap(game.mBinding.ivRule)
        host.dialog(living, LogBieGameRule::class.java)
    }
}

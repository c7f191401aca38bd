/*
 * Robolectric test of the hat game screen opened from Discover's shortcut. After buying d60 it
 * checks that entering the screen switches do-not-disturb with status 0. It then plays a hat and
 * reads the prize the server drew from the winnings list, which predicts the new balance and VIP
 * state. Leaving the screen must send status 1. The companion's openGame walks from the main
 * activity to the screen and serves other tests too.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.bonnie.ShopSteps.dialog
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieFeatures
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.entity.GameWinningBieEntity
import com.norlanix.hat.game.log2.LogBieGameResult
import com.norlanix.hat.game.log2.LogBieGameRule
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J55, the hat game, from Discover's shortcut. */
@RunWith(RobolectricTestRunner::class)
class GameJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aHatCostsItsDiamondsWinsThePrizeTheServerDrewAndDoNotDisturbIsOnWhileTheGameIsOpen() {
        val main = host.signIn()
        host.buy("d60")
        val game = openGame(host, main)
        // Entering the game sends the do-not-disturb switch with type 1 and status 0.
        assertEquals(mapOf("type" to "1", "status" to "0"), host.await { hits("call/change-dontdisturb").lastOrNull()?.query })

        host.tap(game.mBinding.tv)
        val result = host.dialog<LogBieGameResult>(game)
        assertEquals("1002", hits("common/do-lucky-box").single().query["boxId"])
        @Suppress("UNCHECKED_CAST")
        val won = host.await { (game.mBinding.rv.adapter as SimpleRvBieAdapter<GameWinningBieEntity>).mData.singleOrNull() }
        // Award 1001 makes the user VIP instead of adding diamonds.
        val vip = won.awardId == "1001"
        assertTrue(result.mBinding.tvContent.text.contains("${won.amount}"))
        // 60 bought, 17 paid for the hat, plus the prize when it is diamonds: a 5-diamond prize
        // leaves 48, a VIP prize leaves 43.
        host.await { UserInfoBieLive.value!!.balance == 60L - 17 + if (vip) 0 else won.amount }
        host.await { UserInfoBieLive.value!!.vipMember == vip }

        host.tap(game.mBinding.ivRule)
        host.dialog<LogBieGameRule>(game)
        host.tap(game.mBinding.ivBack)
        host.settle()
        // Waits for the newest switch to carry status 1, which is sent once the screen has been
        // left.
        assertEquals(mapOf("type" to "1", "status" to "1"), host.await { hits("call/change-dontdisturb").last().query.takeIf { it["status"] == "1" } })
    }

    companion object {
        /** Home, its Discover page, and the game's shortcut there. */
        fun openGame(host: AppHost, main: ActBieMain): ActBieGame {
            // Fragments attach asynchronously, so each is awaited before its view is tapped.
            val home = host.await { main.supportFragmentManager.fragments.firstOrNull { it is FmBieHome } as? FmBieHome }
            host.tap(home.mBinding.cl2)
            host.tap(host.await { home.childFragmentManager.fragments.firstOrNull { it is FmBieFeatures } as? FmBieFeatures }.mBinding.cl2)
            return host.opened<ActBieGame>()
        }
    }
}

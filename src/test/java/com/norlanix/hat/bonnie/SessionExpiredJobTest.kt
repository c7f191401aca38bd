/*
 * Tests that a stale token makes the next screen or tab call show the normal dialog whose positive
 * button leads to login. The token goes stale when the account is deleted through the service
 * while the app stays signed in. The screen's dialog puts the message in its title, while the
 * tab's dialog puts it in the content, hides the negative button and cannot be cancelled.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.bonnie.fm.FmBieLiving
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.entity.http.UserBieService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J64: once the server no longer knows the token (the account deleted on its side), a screen's next call (5001) asks to log in again. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * The deletion must report true, so a failed deletion stops the test before any screen is
     * checked.
     */
    private fun dropAccountOnTheServer() = assertTrue(host.service<UserBieService>().deleteBieAcc().blockingFirst().data!!)

    @Test
    fun aScreenWhoseCallFindsTheTokenInvalidAsksToLogInAgain() {
        val me = host.meTab(host.signIn())
        dropAccountOnTheServer()
        host.tap(me.mBinding.tvFollowing)
        val list = host.opened<ActBieFollowing>()
        val dialog = host.normalDialog(list)
        assertEquals(host.app.getString(R.string.bie_token_invalid), dialog.mBinding.tvTitle.text.toString())
        host.tap(dialog.mBinding.tvPositive)
        assertEquals(ActBieLogin::class.java, host.next())
    }

    @Test
    fun aTabWhoseCallFindsTheTokenInvalidAsksToLogInAgainWithoutACancel() {
        val main = host.signIn()
        host.tap(main.mBinding.cl2)
        // The tab is taken from main's own fragments, and only once it is resumed, so the region
        // change below reaches a live tab.
        val live = host.await { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? FmBieLiving }?.takeIf { it.isResumed } }
        dropAccountOnTheServer()
        // another region: the tab asks the server for its rooms
        host.tap(live.mBinding.tvRegion)
        // The region row exists only once the list has bound it, hence the wait.
        host.tap(host.await { live.mBinding.rvRegion.findViewHolderForAdapterPosition(1)?.itemView })
        val dialog = host.normalDialog(main)
        assertEquals(host.app.getString(R.string.bie_token_invalid), dialog.mBinding.tvContent.text.toString())
        assertEquals(View.GONE to false, dialog.mBinding.tvNegative.visibility to dialog.isCancelable)
        host.tap(dialog.mBinding.tvPositive)
        assertEquals(ActBieLogin::class.java, host.next())
    }
}

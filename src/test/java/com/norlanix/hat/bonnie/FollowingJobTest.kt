/*
 * Robolectric test of the following list. It signs in, creates twelve more Google accounts through
 * the user service, and follows them and twelve anchors, 24 users in all. It then opens the list
 * from the Me tab. The list must show a first page of 20 rows plus a loading footer, and scrolling
 * to the end must load the last 4. Taps on the first two rows must start the profile, chat or call
 * screen for the right uid.
 */
package com.norlanix.hat.bonnie

import android.content.Intent
import android.view.View
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J60: the users one follows, a page of 20 at a time, and what a row opens. */
@RunWith(RobolectricTestRunner::class)
class FollowingJobTest {
    @get:Rule
    val host = AppHost()

    /**
     * Pairs the started screen's class name with the uid of the anchor entity parcelled into the
     * intent, so one equality checks both.
     */
    private fun Intent.opens() = component!!.className to getParcelableExtra<AnchorBieEntity>("action_event_bie_param")!!.uid

    @Test
    fun theFollowedComePagedAndARowOpensTheProfileTheChatOrACall() {
        val main = host.signIn()
        val users = host.service<UserBieService>()
        // 12 other users (Google accounts, the next uids after this user's), then the anchors, Zola (offline) last and Emily (online) before her
        val others = (1..12).map { users.loginBie(LoginBieReq(loginType = 1, token = "gsi:other$it@bie.test")).blockingFirst() }
        // Error code 0 for all twelve logins means every account was created.
        assertEquals(List(12) { 0 }, others.map { it.data!!.errorCode })
        val mine = UserInfoBieLive.value!!.uid.toLong()
        // 24 uids in follow order: the twelve new accounts, ten anchors, then 200011 and 200008.
        // The last followed, 200008, heads the list, so the newest follow comes first.
        val uids = (mine + 1..mine + 12) + (200001L..200012L).filter { it != 200008L && it != 200011L } + 200011L + 200008L
        for (uid in uids) assertTrue(users.followBie(uid, 0).blockingFirst().data!!)

        host.tap(host.meTab(main).mBinding.tvFollowing)
        val list = host.opened<ActBieFollowing>()
        val rv = list.mBinding.rv
        // 20 rows and the loading footer
        assertEquals(21, host.await { rv.adapter!!.itemCount.takeIf { it > 1 } })
        rv.smoothScrollToPosition(20)
        // The wait ends only once more than the first page's 20 rows are counted; 24 is every
        // follow.
        assertEquals(24, host.await { (rv.adapter!!.itemCount - 1).takeIf { it > 20 } })

        rv.scrollToPosition(0)
        // Waits until row i is bound and returns its child with the given id.
        fun row(i: Int, id: Int) = host.await { rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id) }
        host.tap(row(0, R.id.cl))
        assertEquals(ActBieAnchorDetails::class.java.name to "200008", host.started()!!.opens())
        host.tap(row(0, R.id.iv_to_chat))
        assertEquals(ActBieChat::class.java.name to "200008", host.started()!!.opens())
        // Row 1 is 200011, followed just before 200008.
        host.tap(row(1, R.id.lav_to_video_chat))
        assertEquals(ActBieCall::class.java.name to "200011", host.started()!!.opens())
    }
}

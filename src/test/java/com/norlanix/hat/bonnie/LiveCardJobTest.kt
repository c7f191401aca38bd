/*
 * Robolectric test of the cards that chat lines open in a live room. Two room peers, the owner
 * 200007 and the VIP viewer 300990, each send a code-200 message. message finds the line of a
 * sender's latest message and returns its name view. The owner's card must follow, pass to the
 * gift panel by closing itself, and open the report dialog. The viewer's card must show the VIP
 * badge, and its report opens a second report dialog.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.ada.LivingMsgBieAdapter
import com.norlanix.hat.game.databinding.BieItemLivingMsgBinding
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.log.LogBieLivingAnchorDetails
import com.norlanix.hat.game.log.LogBieLivingUserDetails
import com.norlanix.hat.game.log.LogBieMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J44, the cards a chat message opens: the owner's (follow, gift, more) and a viewer's (VIP badge, report). */
@RunWith(RobolectricTestRunner::class)
class LiveCardJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theOwnersAndAViewersMessagesOpenTheirCards() {
        val living = host.enterRoom(200007)
        val room = living.vm.joinLive.value!!.roomId
        RoomPeer(host, 200007, room).say(200, """{"content":"hi","lang":"en"}""")
        // The viewer's sender info is passed with VIP set, so the card's badge can be checked.
        RoomPeer(host, 300990, room).say(200, """{"content":"yo","lang":"en"}""", RoomUserInfoBieEntity(300990, nickName = "Vee", vipMember = true))

        host.tap(host.message(living, 200007))
        val anchor = host.dialog(living, LogBieLivingAnchorDetails::class.java)
        assertEquals("Ama", anchor.mBinding.tvNickname.text.toString())
        host.tap(anchor.mBinding.ivFollow)
        assertTrue(anchor.mBinding.ivFollow.isSelected)
        // Type 0 with the owner's uid is the follow request.
        host.await { hits("user-show/detail/follow").any { it.query == mapOf("followUid" to "200007", "type" to "0") } }
        host.tap(anchor.mBinding.ivGift)
        // The gift button closes the card and has the room show the gift panel.
        host.await { living.vm.showGift.value == true && !anchor.isAdded }

        // The card has closed, so it is opened again to follow the report path.
        host.tap(host.message(living, 200007))
        host.tap(host.dialog(living, LogBieLivingAnchorDetails::class.java).mBinding.ivReport)
        host.dialog(living, LogBieMore::class.java)

        host.tap(host.message(living, 300990))
        val viewer = host.dialog(living, LogBieLivingUserDetails::class.java)
        assertEquals("Vee" to View.VISIBLE, viewer.mBinding.tvNickname.text.toString() to viewer.mBinding.ivVip.visibility)
        host.tap(viewer.mBinding.ivReport)
        // Two report dialogs are added: the owner's is still open.
        host.await { living.supportFragmentManager.fragments.count { it is LogBieMore && it.isAdded } == 2 }
    }
}

/** The name in the chat line of the last message [sender] wrote (a tap on it opens the sender's card), scrolled into view. */
fun AppHost.message(living: ActBieLiving, sender: Long): View {
    val list = living.mBinding.rvMessage
    // the list's first row is its header
    val position = 1 + await { (list.adapter as LivingMsgBieAdapter?)?.mData?.indexOfLast { it.sender?.uid == sender }?.takeIf { it >= 0 } }
    // Scrolled into view so the holder is bound, since findViewHolderForAdapterPosition gives null
    // for rows not laid out.
    list.scrollToPosition(position)
    return await { (list.findViewHolderForAdapterPosition(position) as? BaseRvDBViewHolder<*, *>)?.mBinding as? BieItemLivingMsgBinding }.tv
}

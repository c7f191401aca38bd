/*
 * Robolectric test of a live room's chat. The user types two messages. The anchor's room peer must
 * hear both, in order, as code-200 text, and the room's own message list must hold the same. The
 * input must then clear, with the send button hidden. Code 2211 from the peer brings a tip dialog
 * and keeps the input bar closed. After code 2212 sets prohibition, the input bar opens again.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.TextMessageEntityBie
import com.norlanix.hat.game.log.LogBieLivingTip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35, the room's chat: messages go out as code 200 and show; the room's server mutes and unmutes the input bar. */
@RunWith(RobolectricTestRunner::class)
class LiveChatJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun typedMessagesGoToTheChannelAndAMutedViewerCannotOpenTheInputUntilUnmuted() {
        val living = host.enterRoom(200002)
        val anchor = RoomPeer(host, 200002, living.vm.joinLive.value!!.roomId)
        for (text in listOf("hello", "how are you")) {
            host.tap(living.mBinding.tvEdit)
            living.mBinding.et.setText(text)
            host.tap(living.mBinding.ivSend)
            // Each message is awaited before the next is sent, which fixes their order.
            host.await { anchor.heard.lastOrNull { it.code == 200 }?.takeIf { it.data.contains(text) } }
        }
        val sent = anchor.heard.filter { it.code == 200 }.map { jsonDefault.decodeFromString(TextMessageEntityBie.serializer(), it.data).content }
        assertEquals(listOf("hello", "how are you"), sent)
        // The room's own list shows exactly what the peer heard.
        assertEquals(sent, living.vm.msgLive.value!!.filter { it.code == 200 }.map { jsonDefault.decodeFromString(TextMessageEntityBie.serializer(), it.data).content })
        assertEquals("", living.mBinding.et.text.toString())
        assertFalse(living.mBinding.ivSend.isShown)

        anchor.sayToMe(2211)
        host.dialog(living, LogBieLivingTip::class.java)
        host.tap(living.mBinding.tvEdit)
        host.run(500)
        // Tapping the input while muted brings a second tip instead of the input bar.
        assertEquals(2, living.supportFragmentManager.fragments.count { it is LogBieLivingTip })
        assertEquals(View.GONE, living.mBinding.vEdit.visibility)

        anchor.sayToMe(2212)
        // The input bar opens only after prohibition turns true.
        host.await { living.vm.prohibition.get() }
        host.tap(living.mBinding.tvEdit)
        assertEquals(View.VISIBLE, living.mBinding.vEdit.visibility)
        assertTrue(living.mBinding.clEt.isShown)
    }
}

/*
 * Drives the AI video-call flows end to end on AppHost: the automatic invite after a purchase, the
 * official account's mock invite, an anchor's IM video message, the pre-recorded chat that plays a
 * clip from the server, and the end screen that follows. The extension functions below build the
 * steps the tests share: sending the official invite, answering it into the chat, reading a
 * conversation's history and making the player's clip play. Time passes only through AppHost's
 * clock, so the waits in each test decide when the app's timers fire and when screens open.
 */
package com.norlanix.hat.bonnie

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.view.isVisible
import cn.jzvd.Jzvd
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.bon.video.ActBieEndAi
import com.norlanix.hat.game.bon.video.ActBieIncomingAia
import com.norlanix.hat.game.bon.video.ActBieIncomingAib
import com.norlanix.hat.game.bon.video.ActBieOverAib
import com.norlanix.hat.game.bon.video.ActBieVideoChatAi
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.MockVideoMessageBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.entity.msg.CallVideoBieMsg
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.manger.VideoCacheBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieServer
import com.norlanix.hat.server.BieStore
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** J28-J31: the simulated and IM video invites, the pre-recorded chat and its end. */
@RunWith(RobolectricTestRunner::class)
class AiCallJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theAutoCallsSimulatedCallAnsweredPlaysThatAnchorsClip() {
        host.signInAllowingCamera()
        host.buy("d60")
        // After the purchase the app runs for a minute of its clock, by which time the test
        // expects the simulated incoming call.
        host.run(60_000)
        val incoming = host.openNext<ActBieIncomingAib>()
        val anchor = incoming.mBinding.item!!
        host.tap(incoming.mBinding.lavAnswer)
        host.openNext<ActBieOverAib>()
        host.run(3_000)
        // The chat is only requested here, not opened, so its intent extras can be read as the app
        // built them.
        val chat = host.await { host.started() }
        assertEquals(ActBieVideoChatAi::class.java.name, chat.component!!.className)
        val jump = chat.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")!!
        assertEquals(anchor.uid, jump.uid)
        // The channel id is a clip path built from the anchor's nickname in lower case plus _1, so
        // an anchor nicknamed X plays clip/x_1.mp4.
        assertTrue(jump.channelId, jump.channelId.endsWith("/clip/${anchor.nickName.lowercase()}_1.mp4"))
    }

    @Test
    fun anOfficialMockVideoInviteAndAnAnchorsVideoMessageEachRingTheInvite() {
        host.signIn()
        // 20 s of the app's clock pass before the official invite is sent.
        host.run(20_000)
        host.invite(clip("ana_1"), 1)
        val official = host.openNext<ActBieIncomingAia>()
        assertEquals("Ana" to "200001", official.mBinding.item!!.nickName to official.mBinding.item!!.uid)
        host.tap(official.mBinding.ivHangUp)
        // Destroys the hung-up invite screen, so the next invite opens on a settled stack.
        host.settle()
        // A second IM client connects as anchor 200004, so the message reaches the signed-in user
        // from another account.
        val anchor = RongIMClient().apply { connect(RongIMClient.TOKEN_PREFIX + RON_ID_PREFIX_BIE + "200004", null) }
        val video = CallVideoBieMsg().apply {
            resUrl = clip("grace_2")
            extra = """{"playVoice":1,"chargePerMin":"60"}"""
            userInfo = UserInfo(RON_ID_PREFIX_BIE + "200004", "Grace", Uri.parse(clip("grace")))
        }
        // The target id is the signed-in user's uid with the same IM prefix.
        anchor.sendMessage(Message.obtain(RON_ID_PREFIX_BIE + UserInfoBieLive.value!!.uid, Conversation.ConversationType.PRIVATE, video), null, null, null)
        val invite = host.openNext<ActBieIncomingAia>()
        // The invite screen shows the name from the message's user info and the uid without the IM
        // prefix.
        assertEquals("Grace" to "200004", invite.mBinding.item!!.nickName to invite.mBinding.item!!.uid)
    }

    @Test
    fun thePreRecordedChatPlaysTheClipBesideTheCameraAndEndsWithIt() {
        val chat = host.aiChat(clip("ana_1"), 0)
        // The player is given the cache proxy's URL for the clip, not the server URL itself.
        assertEquals(VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(clip("ana_1")), chat.mBinding.jz.jzDataSource.currentUrl)
        assertEquals(1, chat.mBinding.iVideoChatBase.flLocalVideo.childCount)
        // Entering the chat tells the server to switch do-not-disturb off, with status 0.
        assertEquals("0", host.await { hits("call/change-dontdisturb").lastOrNull() }.query["status"])
        host.playClip(chat, 12_000)
        host.run(4_500)
        // Once rendering has started, the loading indicator is hidden and the duration has moved
        // off 00:00.
        assertFalse(chat.mBinding.ivLoading.isVisible)
        assertNotEquals("00:00", chat.mBinding.iVideoChatBase.tvDuration.text.toString())
        host.tap(chat.mBinding.iVideoChatBase.ivMute)
        // Tapping mute in this chat opens the recharge dialog.
        assertNotNull(chat.supportFragmentManager.findFragmentByTag("LogBieRecharge"))
        // The clip is 12 s long: 4.5 s of play, the 1.1 s wait inside tap and 6 s more make about
        // 11.6 s, so no screen has started yet; 2 s more pass the clip's end, which starts the end
        // screen and finishes the chat.
        host.run(6_000)
        assertNull(host.started())
        host.run(2_000)
        assertEquals(ActBieEndAi::class.java.name, host.started()!!.component!!.className)
        assertTrue(chat.isFinishing)
    }

    @Test
    fun theAiCallsEndRecordsThePickUpHasTheAnchorReplyAndOffersThreePacks() {
        // The test expects replyItem1 to arrive later as the anchor's text, and msgId and sid to
        // be sent with the answered report.
        val extra = """{"answerNeeded":1,"replyItem1":"See you soon","msgId":"m31","sid":31}"""
        val chat = host.aiChat(clip("ana_2"), 1, extra)
        // A 3 s clip ends soon, so the end screen follows.
        host.playClip(chat, 3_000)
        val end = host.openNext<ActBieEndAi>()
        // History is newest first, and its first entry is a call status message marking the call
        // as picked up.
        assertEquals(VideoCallStatusBieMsg.Status.PICK_UP.status, (host.history("200001").first().content as VideoCallStatusBieMsg).callStatus)
        assertEquals("m31" to "31", host.await { hits("robot/chat-msg/answered").lastOrNull() }.query.let { it["msgId"] to it["sid"] })
        // 15 s later the anchor's reply has become the newest message in the conversation.
        host.run(15_000)
        assertEquals("See you soon", (host.history("200001").first().content as TextMessage).content)
        @Suppress("UNCHECKED_CAST")
        val packs = end.mBinding.rv.adapter as SimpleRvBieAdapter<ProductBieEntity>
        // The end screen lists three packs in this order; tapping the second row opens the pay
        // dialog with d300 as its argument.
        assertEquals(listOf("d60", "d300", "d3800"), packs.mData.map { it.productId })
        host.tap(end.mBinding.rv.getChildAt(1))
        val pay = end.supportFragmentManager.findFragmentByTag("LogBiePay") as LogBiePay
        assertEquals("d300", (pay.arguments!!.getParcelable<ProductBieEntity>("dialog_action_event_bie_param"))!!.productId)
    }
}

/** The local messages of the conversation with uid (an anchor), newest first. */
fun AppHost.history(uid: String): List<Message> {
    // Set by the callback; it stays null on error, in which case await gives up with its failure.
    var page: List<Message>? = null
    // Asks for up to 20 messages of the private conversation with the prefixed uid.
    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, RON_ID_PREFIX_BIE + uid, -1, 20,
        object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>) { page = messages }
            override fun onError(code: RongIMClient.ErrorCode) {}
        })
    // The callback can arrive later, so the app runs until the page is in.
    return await { page }
}

/** A clip of the server replacement. */
fun clip(name: String) = BieServer.url + "clip/$name.mp4"

/** The official account's mock video invite (type 2239) of anchor 200001 with the clip; [extra] as the invite carries it. */
fun AppHost.invite(clip: String, playVoice: Int, extra: String = "") {
    // Sender 200001 with the given clip, voice flag and extra becomes the content of the official
    // account's message.
    val mock = MockVideoMessageBie("200001", clip, playVoice, extra, nickName = "Ana")
    val official = OfficialBieMessage(type = 2239, content = jsonDefault.encodeToString(mock))
    // The message goes to BieStore.official with the signed-in user's uid as a number; both the
    // hook and the uid must be set, or the !! operators throw.
    BieStore.official!!(UserInfoBieLive.value!!.uid!!.toLong(), jsonDefault.encodeToString(official))
}

/** Signs in and, once the app has run 20 s, answers the official invite: the pre-recorded chat in front. */
fun AppHost.aiChat(clip: String, playVoice: Int, extra: String = ""): ActBieVideoChatAi {
    signInAllowingCamera()
    run(20_000)
    return answer(clip, playVoice, extra)
}

/** Gets the official invite and answers it: the pre-recorded chat in front. */
fun AppHost.answer(clip: String, playVoice: Int, extra: String = ""): ActBieVideoChatAi {
    invite(clip, playVoice, extra)
    // Answering goes through the answer button and then the over screen before the chat itself
    // opens.
    tap(openNext<ActBieIncomingAia>().mBinding.lavAnswer)
    openNext<ActBieOverAib>()
    return openNext<ActBieVideoChatAi>()
}

/**
 * The phone's part in playing the chat's clip: its media player knows the clip's length and renders the
 * first frame as it starts, and the video view's surface becomes available.
 */
fun AppHost.playClip(chat: ActBieVideoChatAi, length: Int) {
    val player = chat.mBinding.jz
    // The texture view may not exist yet when the chat opens, so it is awaited.
    val texture = await { player.textureView }
    // The shadow media player gets the clip's length with no preparation delay, and reports
    // rendering start 1 ms into playback.
    val clip = ShadowMediaPlayer.MediaInfo(length, 0).apply { scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0) }
    // The info is keyed on the exact URL the player was given, so it applies to this playback.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.jzDataSource.currentUrl.toString()), clip)
    // Calling the listener directly makes a 720×1280 surface available, which lets playback go on.
    texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
    await { player.state == Jzvd.STATE_PLAYING }
}

/*
 * Drives calls from end to end. The test plays the anchor with an Anchor object: it marks the
 * anchor online in BieStore, logs an RTM client in to receive or send invitations, and holds an
 * RTC engine to join or leave the channel. The app's side is opened screen by screen with
 * openNext, which waits for the next start request of a given class and builds it, and server
 * traffic is checked through hits. paidChat chains sign-in, purchase, the Hot card call,
 * acceptance and the anchor's join. It returns only once a token renewal shows the chat is live,
 * and the later tests start from there.
 */
package com.norlanix.hat.bonnie

import android.Manifest
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmItemHotBinding
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.bon.video.ActBieEnd
import com.norlanix.hat.game.bon.video.ActBieIncoming
import com.norlanix.hat.game.bon.video.ActBieOver
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.databinding.BieItemEndAnchorBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.InvitationContentBie
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieServer
import com.norlanix.hat.server.BieStore
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J24-J27: outgoing and incoming calls, the paid video chat and its end. */
@RunWith(RobolectricTestRunner::class)
class CallJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun anOutgoingCallFromAHotCardGoesToTheVideoChatWhenTheAnchorAccepts() {
        val main = host.signInAllowingCamera()
        host.buy("d60")
        // Created before the call, so its client is logged in and gets the invitation.
        val anchor = Anchor("200004")
        val call = host.callFromHot(main, "200004")
        val invitation = host.await { anchor.invited }
        anchor.client.rtmCallManager.acceptRemoteInvitation(invitation, null)
        val chat = host.await { host.started() }
        assertEquals(ActBieVideoChat::class.java.name, chat.component!!.className)
        val jump = chat.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")!!
        assertEquals("200004" to invitation.channelId, jump.uid to jump.channelId)
        assertEquals(1, hits("call/create").size)
        // One call/create request, and the call screen finishes once the chat is asked for.
        assertTrue(call.isFinishing)
    }

    @Test
    fun anAnchorsIncomingCallAnsweredGoesThroughConnectingToTheVideoChat() {
        host.signInAllowingCamera()
        host.buy("d60")
        // call gives the numeric channel, which the invitation uses with the gl prefix.
        val channel = Anchor("200004", "Grace").call()
        val incoming = host.openNext<ActBieIncoming>()
        assertEquals("Grace", incoming.mBinding.item!!.nickName)
        host.tap(incoming.mBinding.lavAnswer)
        val over = host.openNext<ActBieOver>()
        // The accept request names the numeric channel, without gl.
        assertEquals("$channel", hits("call/accept").single().query["channelId"])
        // The connecting screen waits about three seconds: nothing has started at 2.9 seconds, and
        // the chat has by 3.1.
        host.run(2_900)
        assertNull(host.started())
        host.run(200)
        val chat = host.await { host.started() }
        assertEquals(ActBieVideoChat::class.java.name, chat.component!!.className)
        assertEquals("gl$channel", chat.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")!!.channelId)
        assertTrue(over.isFinishing && incoming.isFinishing)
    }

    @Test
    fun thePaidChatBillsTheMinuteAndEndsOnHangUpAfterAsking() {
        val chat = host.paidChat("200004").first
        host.run(1_000)
        // One second in, the minute is billed and the balance goes from 60 to 0.
        assertEquals(0L, UserInfoBieLive.value!!.balance)
        host.tap(chat.mBinding.iVideoChatBase.ivX)
        // The positive button keeps the chat, so nothing new starts.
        host.tap((chat.supportFragmentManager.findFragmentByTag("LogBieNormal") as LogBieNormal).mBinding.tvPositive)
        host.run(1_000)
        assertNull(host.started())
        host.tap(chat.mBinding.iVideoChatBase.ivX)
        // The negative button ends the call: the end screen opens, one call/complete goes out, and
        // this short call gets no score dialog.
        host.tap((chat.supportFragmentManager.findFragmentByTag("LogBieNormal") as LogBieNormal).mBinding.tvNegative)
        val end = host.openNext<ActBieEnd>()
        assertEquals(1, hits("call/complete").size)
        assertTrue(chat.isFinishing)
        host.run(2_000)
        assertNull(end.supportFragmentManager.findFragmentByTag("LogBieScore"))
    }

    @Test
    fun theEndShowsTheCallAndThreeAnchorsToCallAndAsksForAScoreOnceADayAfterLongCalls() {
        val anchor = host.paidChat("200004").second
        // 55 seconds of chat before the anchor leaves the channel, long enough for the score
        // prompt.
        host.run(55_000)
        anchor.leave()
        val intent = host.await { host.started() }
        val end = host.open(intent) as ActBieEnd
        val summary = intent.getParcelableExtra<JumpToCallEndBie>("action_event_bie_param")!!
        assertTrue(summary.completeCall.duration > 50)
        // The end screen shows the summary's duration and a balance of 0.
        assertEquals(summary.duration to "0", end.mBinding.iBase.tvDuration.text.toString() to end.mBinding.iBase.tvBalance.text.toString())
        // The newest message with the anchor is a call status of PICK_UP.
        assertEquals(VideoCallStatusBieMsg.Status.PICK_UP.status, (host.history("200004").first().content as VideoCallStatusBieMsg).callStatus)
        // The await passes a count of 1; four items minus one gives the three anchors to call.
        assertEquals(3, host.await { end.mBinding.rv.adapter!!.itemCount.takeIf { it > 1 } } - 1)
        host.run(1_600)
        // The score dialog comes after 1.6 seconds the first time. A second end screen built from
        // the same intent does not ask again.
        assertNotNull(end.supportFragmentManager.findFragmentByTag("LogBieScore"))
        val again = host.open(intent) as ActBieEnd
        host.run(1_600)
        assertNull(again.supportFragmentManager.findFragmentByTag("LogBieScore"))
        // The binding of the list's first child, a recommended anchor whose call button opens
        // ActBieCall with its uid.
        val recommended = host.await { DataBindingUtil.getBinding<BieItemEndAnchorBinding>(again.mBinding.rv.getChildAt(0)) }
        host.tap(recommended.lavToVideoChat)
        val call = host.started()!!
        assertEquals(ActBieCall::class.java.name, call.component!!.className)
        assertEquals(recommended.item!!.uid, call.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")!!.uid)
    }
}

/** Signs in on a phone where the user has let the app use the camera and the microphone (the calls ask for both). */
fun AppHost.signInAllowingCamera(): ActBieMain =
    signIn().also { shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) }

/** The calls of the path (under gris/kabo/) that reached the server from the signed-in user. */
fun hits(path: String) = BieServer.hits.filter { "${it.uid}" == UserInfoBieLive.value?.uid && it.path == path }

/** Opens the next activity of the class that the app asked to start (others it started meanwhile are passed over). */
inline fun <reified T : Activity> AppHost.openNext(): T =
    open(await { started()?.takeIf { it.component!!.className == T::class.java.name } }) as T

/** Signs in with 60 diamonds, calls the anchor from its Hot card, has it accept and join: the chat in front. */
fun AppHost.paidChat(uid: String): Pair<ActBieVideoChat, Anchor> {
    val main = signInAllowingCamera()
    buy("d60")
    val anchor = Anchor(uid)
    callFromHot(main, uid)
    // await runs the app until the anchor's client has the invitation, which is accepted at once.
    anchor.client.rtmCallManager.acceptRemoteInvitation(await { anchor.invited }, null)
    val chat = openNext<ActBieVideoChat>()
    // invited was set by the await above; the anchor joins its channel as the user sees the chat.
    anchor.join(anchor.invited!!.channelId)
    // The token renewal is taken as the sign that the app saw the anchor join.
    await { hits("call/renew-token").isNotEmpty() }
    return chat to anchor
}

/** An anchor's phone: logged in to signalling, it gets the app's invitations and answers them. */
class Anchor(private val uid: String, private val nick: String = "") : RtmCallEventListener {
    /**
     * The last invitation received, set by onRemoteInvitationReceived.
     */
    var invited: RemoteInvitation? = null
    var refused = false

    init {
        // Marks the anchor online with status 0 before its client is made.
        BieStore.setOnline(uid.toLong(), 0)
    }

    /**
     * The call listener is set before login.
     */
    val client: RtmClient = RtmClient.createInstance(null, "anchor", null).apply {
        rtmCallManager.setEventListener(this@Anchor)
        login("rtm-$uid", uid, null)
    }

    /**
     * Used by join and leave to enter and leave the video channel as this uid.
     */
    private val engine = RtcEngine.create(null, "anchor", object : IRtcEngineEventHandler() {})

    /** Creates a call to the signed-in user on the server, as the anchor's side does, and sends its invitation; gives the channel id. */
    fun call(): Long {
        // Needs a signed-in user, since the uid is read with !!.
        val user = UserInfoBieLive.value!!.uid!!
        // Makes the call on the server first, so the channel number exists before the invitation
        // names it.
        val channel = BieStore.createCall(uid.toLong(), user.toLong())
        val invitation = client.rtmCallManager.createLocalInvitation(user)
        invitation.channelId = "gl$channel"
        // The content is InvitationContentBie JSON: the nick name, an empty field, the token
        // rtc-channel-user, and 60 per minute.
        invitation.content = jsonDefault.encodeToString(InvitationContentBie(nick, "", "rtc-$channel-$user", chargePerMin = "60"))
        client.rtmCallManager.sendLocalInvitation(invitation, null)
        return channel
    }

    /** Joins the call's video channel (the user sees the anchor come in). */
    fun join(channel: String) = engine.joinChannel("rtc", channel, "", uid.toInt())

    /**
     * The app ends the paid chat and opens ActBieEnd when the anchor leaves.
     */
    fun leave() = engine.leaveChannel()

    override fun onRemoteInvitationReceived(invitation: RemoteInvitation) { invited = invitation }
    override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation) {}
    override fun onLocalInvitationAccepted(invitation: LocalInvitation, response: String) {}
    /**
     * Records that the user turned down an invitation this anchor sent.
     */
    override fun onLocalInvitationRefused(invitation: LocalInvitation, response: String) { refused = true }
    override fun onLocalInvitationCanceled(invitation: LocalInvitation) {}
    override fun onLocalInvitationFailure(invitation: LocalInvitation, code: Int) {}
    override fun onRemoteInvitationAccepted(invitation: RemoteInvitation) {}
    override fun onRemoteInvitationRefused(invitation: RemoteInvitation) {}
    override fun onRemoteInvitationCanceled(invitation: RemoteInvitation) {}
    override fun onRemoteInvitationFailure(invitation: RemoteInvitation, code: Int) {}
}

/** Taps the call button of the anchor's Hot card: the outgoing call screen. */
fun AppHost.callFromHot(main: ActBieMain, uid: String): ActBieCall {
    // Taps the call button on the Hot card for this uid, then waits for ActBieCall to be asked for
    // and opens it.
    tap(hotCard(main, uid).lavToVideoChat)
    return openNext<ActBieCall>()
}

/** The fragment of the class among the activity's fragments and theirs. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? {
    // Breadth-first: the activity's fragments first, then each fragment's children in turn; the
    // first fragment of class T found is returned.
    val all = ArrayDeque(supportFragmentManager.fragments)
    while (all.isNotEmpty()) {
        val f = all.removeFirst()
        if (f is T) return f
        all += f.childFragmentManager.fragments
    }
    // null when no fragment of the class is attached anywhere.
    return null
}


/*
 * Robolectric tests of calls made inside a live room, with helpers that other call tests share.
 * Phone puts an anchor on the app's RTM signalling. It records the invitations it receives and
 * accepts or refuses them, and it can call the user after creating the call in BieStore. within
 * steps the main looper a second at a time through long timers. The tests cover calling the owner
 * from the owner's card, answering the owner's incoming call, and the low-balance viewer who gets
 * one invite and is taken out of the room.
 */
package com.norlanix.hat.bonnie

import android.Manifest
import android.os.Looper
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.log.LogBieLivingAnchorDetails
import com.norlanix.hat.game.log.LogBieLivingCall
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingIncoming
import com.norlanix.hat.game.log.LogBieLivingIncomingAib
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieStore
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J37 a private call from a room, J38 the owner's call while watching, J39 the low-balance invite. */
@RunWith(RobolectricTestRunner::class)
class LiveCallJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theVideoButtonOfTheAnchorCardCallsTheOwnerAndTheAcceptedCallOpensTheVideoChat() {
        host.allowCalls()
        val living = host.enterRoom(200007, "d300")
        // Created before the call so its listener is in place to accept the invitation.
        val anchor = Phone(host, 200007, answer = true)
        host.callOwner(living)
        host.dialog(living, LogBieLivingCall::class.java)
        assertEquals(ActBieVideoChat::class.java, host.next())
        val create = hits("call/create").last()
        // call/create names the owner as callee.
        assertEquals("200007", create.body["calleeId"].toString())
        // The invitation that reached the anchor came from the signed-in user.
        assertEquals(UserInfoBieLive.value!!.uid, anchor.calls.single().callerId)
    }

    @Test
    fun theOwnersCallWhileWatchingIsAnsweredIntoTheVideoChat() {
        host.allowCalls()
        val living = host.enterRoom(200011, "d300")
        // This phone refuses invitations; it is used only to place its own call.
        val anchor = Phone(host, 200011, answer = false)
        anchor.call(UserInfoBieLive.value!!.uid.toLong())
        val incoming = host.dialog(living, LogBieLivingIncoming::class.java)
        host.tap(incoming.mBinding.ll)
        assertEquals(ActBieVideoChat::class.java, host.next())
        // The accept request carries the channel that the anchor's call created.
        assertTrue(hits("call/accept").any { it.query["channelId"] == "${anchor.channel}" })
        // Marks the anchor online again in the store, since no video chat ends the call here.
        BieStore.setOnline(200011, 0) // the video chat, whose end frees the anchor on the server, is not run here
    }

    @Test
    fun belowTheRateTheOwnerSeemsToCallOnceAndTheViewerIsTakenOutOfTheRoom() {
        // Entered without a purchase, so the viewer's balance is below the rate.
        val living = host.enterRoom(200002)
        broadcast(living.vm.joinLive.value!!.roomId, 200002)
        // No invite comes in the first 30 s, but one comes within the next 56.
        assertNull(host.within(30_000) { shown(living, LogBieLivingIncomingAib::class.java) })
        val invite = host.within(56_000) { shown(living, LogBieLivingIncomingAib::class.java) }!!
        assertEquals("Lucia", invite.mBinding.item!!.nickName)
        host.dialog(living, LogBieLivingEnd::class.java)
        // The viewer is taken out of the room, shown by a leave request for this room.
        host.await { hits("room/leave").any { it.query["roomId"] == living.vm.joinLive.value!!.roomId } }
        // Tapping the invite leads to recharge instead of a call.
        host.tap(invite.mBinding.ll)
        host.dialog(living, LogBieRecharge::class.java)
    }
}

/** Grants the camera and microphone, as the user does when a call asks for them. */
fun AppHost.allowCalls() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

/** Calls the room's owner as a user does: the video button, then the video button of the owner's card. */
fun AppHost.callOwner(living: ActBieLiving) {
    tap(living.mBinding.ivToVideoChat)
    // The owner's card dialog is awaited before its video button is tapped.
    tap(dialog(living, LogBieLivingAnchorDetails::class.java).mBinding.lavToVideoChat)
}

/** Lets the app's clock run a second at a time for at most [ms] (long waits where nothing waits on the network), until [what] gives a value. */
fun <T : Any> AppHost.within(ms: Long, what: () -> T?): T? {
    // One check per whole second: 30_000 gives 30 checks plus the final one, and below 1_000 gives
    // only the final one.
    for (second in 0 until ms / 1_000) {
        what()?.let { return it }
        // Moves the looper's clock one second, then runs a host step so that work due in that
        // second is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run(AppHost.STEP)
    }
    // A last check after the full time; null if nothing appeared.
    return what()
}

/** An anchor's phone on the RTM stand-in: accepts or refuses the calls that reach it, and calls a user. */
class Phone(host: AppHost, val uid: Long, answer: Boolean) {
    /**
     * Every invitation received, in order, whether accepted or refused.
     */
    val calls = ArrayList<RemoteInvitation>()
    /**
     * The store's id for the last call placed, 0 until call is used.
     */
    var channel = 0L
    private val client = rtmClient(host, uid)

    init {
        // Only received invitations are acted on; every other callback is ignored.
        client.rtmCallManager.setEventListener(object : RtmCallEventListener {
            override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) = Unit
            override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, response: String?) = Unit
            override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, response: String?) = Unit
            override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) = Unit
            override fun onLocalInvitationFailure(localInvitation: LocalInvitation?, errorCode: Int) = Unit
            override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation?) = Unit
            override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation?) = Unit
            override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation?) = Unit
            override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, errorCode: Int) = Unit
            override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
                calls += remoteInvitation
                if (answer) client.rtmCallManager.acceptRemoteInvitation(remoteInvitation, null)
                else client.rtmCallManager.refuseRemoteInvitation(remoteInvitation, null)
            }
        })
        // Runs the app 100 ms so the client's setup completes before the test goes on.
        host.run(100)
    }

    /** Calls [user] as the anchor's side does: a call the server made, then the invitation over signalling. */
    fun call(user: Long) {
        // The store's call id names the channel (prefixed gl) and is built into both RTC tokens.
        channel = BieStore.createCall(uid, user)
        client.rtmCallManager.sendLocalInvitation(client.rtmCallManager.createLocalInvitation("$user").apply {
            channelId = "gl$channel"
            // Channel 5 to user 42 from anchor 200011 gives calleeToken rtc-5-42 and callerToken
            // rtc-5-200011.
            content = """{"nickName":"anchor","avatar":"","calleeToken":"rtc-$channel-$user","callerToken":"rtc-$channel-$uid","age":24}"""
        }, null)
    }
}

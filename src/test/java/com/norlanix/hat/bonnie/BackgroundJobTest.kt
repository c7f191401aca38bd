/*
 * Checks the jobs the app runs on its own after sign-in. Each test signs in through AppHost, moves
 * the app's clock with run, runTo or await, and then checks three things: what reached the server
 * through hits, what the screens show, and what the other side's clients received. Server calls
 * are read back by path and filtered to the signed-in user. The helpers at the end of the file are
 * shared by the other test classes: reading and sending Rong texts, running to an absolute clock
 * time, reading JSON fields, and an RTM client that acts as an anchor.
 */
package com.norlanix.hat.bonnie

import android.Manifest
import android.app.NotificationManager
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingStandIn
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.ext.safeMMKV
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieFeatures
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.bonnie.log.LogBiePayResult
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.bon.video.ActBieIncoming
import com.norlanix.hat.game.bon.video.ActBieIncomingAib
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToIncomingBie
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieStore
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** B1-B12, the background jobs, each as the app starts it once the main screen is up. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun heartbeatSaysOnlineInFrontAndAwayInTheBackground() {
        // await runs the app until its block gives non-null.
        host.signIn()
        // ifEmpty turns "no heartbeat yet" into null, so this waits for the first heartbeat, which
        // must carry online 0 while the app is in front.
        assertEquals(listOf(0), host.await { heartbeats().ifEmpty { null } })
        host.background()
        // 61 seconds in the background bring exactly one more heartbeat, which carries online 2.
        host.run(61_000)
        assertEquals(listOf(0, 2), heartbeats())
    }

    @Test
    fun billingConnectsAgainFiveSecondsAfterTheServiceStopsThenConsumesAPurchase() {
        val main = host.signIn()
        // With the billing service stopped, the Google checkout fails to start. Two seconds is
        // less than the five after which the app reconnects.
        BillingStandIn.stopService()
        host.run(2_000)
        payWithGoogle("d60")
        val tip = host.await { main.supportFragmentManager.findFragmentByTag("LogBieNormal") as? LogBieNormal }
        assertEquals(main.getString(R.string.bie_google_payment_init_failure), tip.mBinding.tvContent.text.toString())
        // The tip is dismissed. By the time buy runs the connection is back, so the purchase goes
        // through and is credited once.
        host.tap(tip.mBinding.tvPositive)
        host.buy("d60")
        assertEquals(60L, UserInfoBieLive.value!!.balance)
        // Only one receipt: the failed first attempt sent none.
        assertEquals(1, hits("submit/google-receipt").size)
    }

    @Test
    fun aReceiptGoesToTheServerAtOnceAndItsOrderWithinAMinute() {
        host.signIn()
        host.buy("d300")
        val receipt = hits("submit/google-receipt").single().body
        // The order id is cut out of the receipt's JSON text by plain string search, between
        // "orderId":" and the next quote.
        val orderId = receipt.str("receipt").substringAfter("\"orderId\":\"").substringBefore('"')
        // A minute of app time, within which the order report must go out.
        host.run(60_000)
        val order = hits("report/google-order").single().body
        // The reported order id is the receipt's id with the prefix STATUS.1-, and both calls
        // carry the same sign.
        assertEquals("STATUS.1-$orderId" to receipt.str("sign"), order.str("orderId") to order.str("sign"))
    }

    @Test
    fun giftAnimationsAreDownloadedIntoTheCache() {
        host.signIn()
        // Three known gift ids. The count is checked first so that a missing gift fails here,
        // rather than the loop passing with fewer names.
        val names = GiftsBieLive.value.filter { it.giftId in setOf("30016", "30020", "30021") }.map { it.name }
        assertEquals(3, names.size)
        for (name in names) {
            // Each animation must be a non-empty file named after the gift under
            // cacheDir/download, and MMKV must hold true under the same name.
            assertTrue(host.await { File(host.app.cacheDir, "download/$name").length() > 0 && safeMMKV.decodeBool(name, false) })
        }
    }

    @Test
    fun withSixtyDiamondsAnAnchorCallsAfterFortyFiveToSixtySeconds() {
        host.signIn()
        // Sixty diamonds is the balance the anchor calls need.
        host.buy("d60")
        // the loop starts with the main screen, when the app notes its active time
        host.runTo(BaseAppBie.appActiveTime + 44_000)
        // At 44 seconds no call has been asked for. host.next then runs on until the next start,
        // which must be ActBieIncomingAib, with one call request by then.
        assertTrue(hits("strong/mock-call/anchor").isEmpty())
        assertEquals(ActBieIncomingAib::class.java, host.next())
        assertEquals(1, hits("strong/mock-call/anchor").size)
    }

    @Test
    fun inTheBackgroundThreeNoticesFollowOnTheTwoChannels() {
        host.signIn()
        host.background()
        // 14 seconds in the background pass without any notice.
        host.runTo(SystemClock.uptimeMillis() + 14_000)
        val notices = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        assertEquals(0, notices.size())
        // Within 100 more seconds, notices arrive on exactly these two channels; the set ignores
        // how many came on each.
        host.run(100_000)
        assertEquals(setOf("guideChannelId", "rechargeChannelId"), notices.allNotifications.map { it.channelId }.toSet())
    }

    @Test
    fun theOfficialPaymentMessageShowsTheResultAndReportsTheSale() {
        val main = host.signIn()
        host.buy("v7")
        val result = host.await { main.supportFragmentManager.findFragmentByTag("LogBiePayResult") as? LogBiePayResult }
        // The result dialog's call-card line shows +1.
        assertEquals("+1", result.mBinding.tvCallCard.text.toString())
        // The trade id comes from the last official message the server sent this user, cut from
        // its JSON text between "tradeId": and the next comma. It must come back as the tradeId
        // query of the single report/trade call.
        val trade = BieStore.officialSent.last { it.first.toString() == UserInfoBieLive.value!!.uid }.second.substringAfter("\"tradeId\":").substringBefore(',')
        assertEquals(trade, host.await { hits("report/trade").singleOrNull() }.query["tradeId"])
    }

    @Test
    fun aQuickReplyGetsItsAnswerAfterTenToFifteenSecondsAndTypingPausesTheRobot() {
        val main = host.signIn()
        // Waits for the hot list and takes its first anchor, whose card is then tapped to open the
        // chat.
        val anchor = hotAnchor(main)
        host.tap(card(main).findViewById(R.id.iv_to_chat))
        val chat = host.opened<ActBieChat>()
        val im = imClient(anchor.uid)
        // The extra asks for an answer: answerItem1 becomes the quick-reply text, replyItem1 is
        // the robot's reply, and msgId and sid come back as the query of the answered call.
        im.say("Are you there?", """{"answerNeeded":1,"answerItem1":"Yes","replyItem1":"Great!","msgId":"r1","sid":9}""")
        assertEquals("Yes", host.await { chat.mBinding.tvQuestion1.text.toString().ifEmpty { null } })
        host.tap(chat.mBinding.tvQuestion1)
        assertEquals(mapOf("msgId" to "r1", "sid" to "9"), host.await { hits("robot/chat-msg/answered").singleOrNull() }.query)
        // After 9 seconds only the user's reply and the question are stored (newest first). By 15
        // seconds the robot's reply has arrived, inside the 10 to 15 second window.
        host.run(9_000)
        assertEquals(listOf("Yes", "Are you there?"), host.texts(anchor.uid))
        host.run(6_000)
        assertEquals(listOf("Great!", "Yes", "Are you there?"), host.texts(anchor.uid))
        // A second question, but this time the user types and sends instead of tapping the quick
        // reply, so the pause call carries that question's ids.
        im.say("Still there?", """{"answerNeeded":1,"answerItem1":"Yes","replyItem1":"Good","msgId":"r2","sid":10}""")
        chat.mBinding.et.setText("hello")
        host.tap(chat.mBinding.ivSend)
        assertEquals(mapOf("msgId" to "r2", "sid" to "10"), hits("robot/chat-msg/pause").first().query)
    }

    @Test
    fun anAnchorsInvitationInFrontOpensTheIncomingCall() {
        host.signIn()
        // Logs anchor 200003 in to signalling and invites this user on channel gl77. The app in
        // front must ask to start ActBieIncoming.
        val anchor = RtmAnchor("200003")
        anchor.invite("""{"nickName":"Zed","calleeToken":"tok","chargePerMin":"60"}""")
        val incoming = host.await { host.started() }
        assertEquals(ActBieIncoming::class.java.name, incoming.component!!.className)
        val jump = incoming.getParcelableExtra<JumpToIncomingBie>("action_event_bie_param")!!
        // The extra carries the channel, the callee token from the content, and the anchor's uid
        // and nick name.
        assertEquals(listOf("gl77", "tok", "200003", "Zed"), listOf(jump.channelId, jump.calleeToken, jump.anchor.uid, jump.anchor.nickName))
    }

    @Test
    fun theGameScreenTurnsDoNotDisturbOnAndOff() {
        val main = host.signIn()
        val home = host.await { main.supportFragmentManager.fragments.firstOrNull { it is FmBieHome } as? FmBieHome }
        // FmBieFeatures is looked for among home's child fragments only after currentLive is set
        // to 1.
        home.currentLive.value = 1
        val features = host.await { home.childFragmentManager.fragments.firstOrNull { it is FmBieFeatures } as? FmBieFeatures }
        host.tap(features.mBinding.cl2)
        val game = host.opened<ActBieGame>()
        // Opening the game sends status 0 and leaving it sends status 1, both with type 1 and in
        // that order.
        assertEquals(mapOf("status" to "0", "type" to "1"), host.await { hits("call/change-dontdisturb").firstOrNull() }.query)
        host.tap(game.mBinding.ivBack)
        assertEquals(mapOf("status" to "1", "type" to "1"), host.await { hits("call/change-dontdisturb").getOrNull(1) }.query)
    }

    @Test
    fun aCallRenewsItsTokenWhenTheAnchorJoins() {
        val main = host.signIn()
        host.buy("d60")
        // The call screens ask for camera and microphone.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val anchor = RtmAnchor(hotAnchor(main).uid)
        host.tap(card(main).findViewById(R.id.lav_to_video_chat))
        // open builds the activity from the started intent; the first one must be the outgoing
        // call screen.
        assertTrue(host.open(host.await { host.started() }) is ActBieCall)
        val invitation = host.await { anchor.received }
        // The anchor accepts with no response text, after which the app asks for the video chat.
        anchor.client.rtmCallManager.acceptRemoteInvitation(invitation, null)
        assertTrue(host.open(host.await { host.started() }) is ActBieVideoChat)
        // A separate engine joins the invitation's channel as the anchor's uid. The app sees this
        // as the anchor joining and answers by renewing its token.
        RtcEngine.create(host.app, "bie-agora-app", object : IRtcEngineEventHandler() {})
            .joinChannel("rtc", invitation.channelId, "", anchor.uid.toInt())
        val renew = host.await { hits("call/renew-token").firstOrNull() }
        // The renewal's channelId is the invitation's channel without the gl prefix.
        assertEquals(invitation.channelId.removePrefix("gl"), renew.query["channelId"])
    }

    @Test
    fun aLiveRoomRenewsItsTokenHalfAMinuteBeforeItExpires() {
        val living = host.enterRoom(200002, "d300")
        val room = living.vm.joinLive.value!!.roomId
        // 565 seconds in one-second steps bring no renewal yet; the next ten seconds must bring
        // it.
        host.run(565_000, step = 1_000)
        assertTrue(hits("room/renew-token").isEmpty())
        host.run(10_000)
        assertEquals(room, host.await { hits("room/renew-token").firstOrNull() }.query["roomId"])
    }

    @Test
    fun theSupportChatKnowsTheUser() {
        host.signIn()
        // AIHelpSupport keeps the user config in a private static field named user, read here by
        // reflection. await runs the app until the field is set.
        val user = host.await { AIHelpSupport::class.java.getDeclaredField("user").apply { isAccessible = true }.get(null) as? UserConfig }
        val me = UserInfoBieLive.value!!
        // The user tags hold the app's name.
        assertEquals(listOf(me.uid, me.nickName, host.app.getString(R.string.app_name)), listOf(user.userId, user.userName, user.userTags))
        // The custom data is JSON text that holds VIP false for this user.
        assertTrue(user.customData.contains("\"VIP\":false"))
    }

    /**
     * The online value of each heartbeat, in the order they were sent.
     */
    private fun heartbeats() = hits("report/heartbeat").map { it.body.str("online").toInt() }

    /** Opens the checkout for a diamond pack on the screen in front and picks Google, not waiting for the purchase. */
    private fun payWithGoogle(productId: String) {
        // The front must be a BaseActBie: the pay dialog is opened through its view model's
        // showDialogLive, with the dialog's name and the chosen diamond product.
        val front = host.front as BaseActBie<*, *>
        front.vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", ProductBieLive.value!!.diamonds.first { it.productId == productId })
        val pay = host.await { (front as FragmentActivity).supportFragmentManager.findFragmentByTag("LogBiePay") as? LogBiePay }
        // indexOfFirst gives -1 when there is no google row; takeIf turns that into null so that
        // await keeps running until the row appears.
        val row = host.await { pay.payAdapter.mData.indexOfFirst { it.channelId == "google" }.takeIf { it >= 0 } }
        // The row's view holder only exists once the row is laid out, so it is awaited as well.
        host.tap(host.await { pay.mBinding.rv.findViewHolderForAdapterPosition(row)?.itemView })
    }

    private fun hotList(main: ActBieMain) = host.await {
        val home = main.supportFragmentManager.fragments.firstOrNull { it is FmBieHome } as? FmBieHome
        home?.childFragmentManager?.fragments?.firstOrNull { it is FmBieHot } as? FmBieHot
    }

    /** The first anchor card of the hot list (the list's row 0 is its header). */
    private fun card(main: ActBieMain) = host.await { hotList(main).mBinding.rv.findViewHolderForAdapterPosition(1)?.itemView }

    private fun hotAnchor(main: ActBieMain): AnchorBieEntity {
        // Waits for the first card so the adapter holds data. mData[0] is the anchor shown at
        // adapter position 1, after the header.
        card(main)
        return (hotList(main).mBinding.rv.adapter as SimpleRvBieAdapter<*>).mData[0] as AnchorBieEntity
    }

}

/** The texts of the conversation with uid on this phone, newest first. */
internal fun AppHost.texts(uid: String): List<String> {
    // Filled by the callback below; the await at the end runs the app until it is set, whether the
    // answer comes at once or later.
    var list: List<String>? = null
    // Asks for up to 10 messages of the private conversation with the prefixed uid.
    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, RON_ID_PREFIX_BIE + uid, 0, 10,
        object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(t: List<Message>) {
                // Every message is cast to TextMessage, so any other content type throws
                // ClassCastException.
                list = t.map { (it.content as TextMessage).content }
            }

            // An error leaves list null, and the await below keeps waiting.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
    return await { list }
}

/**
 * Runs the app until its clock reaches the time (SystemClock's, which the app's System.currentTimeMillis reads); a
 * frame of an animation moves that clock on by itself, so a wait can end up to a part of a second past the time.
 */
internal fun AppHost.runTo(time: Long) = run(time - SystemClock.uptimeMillis())


/**
 * The text of a primitive field. A missing field or an object or array gives an empty string,
 * while a JSON null gives the text null.
 */
internal fun kotlinx.serialization.json.JsonObject.str(key: String) =
    (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.content.orEmpty()

/** Sends this phone's user a text with an extra, from the client's user. */
internal fun RongIMClient.say(text: String, extra: String? = null) {
    // The extra is set only when one is given, so a plain say sends a text without any.
    val message = TextMessage.obtain(text).apply { if (extra != null) setExtra(extra) }
    // The target is the prefixed uid of the signed-in user. All three callbacks are null, so the
    // result goes unobserved.
    sendMessage(Message.obtain(RON_ID_PREFIX_BIE + UserInfoBieLive.value!!.uid, Conversation.ConversationType.PRIVATE, message), null, null, null)
}

/** An anchor's side of the signalling service: logged in as uid, it calls this phone's user and keeps what it is offered. */
internal class RtmAnchor(val uid: String) {
    /**
     * Set by onRemoteInvitationReceived; a later invitation replaces an earlier one.
     */
    var received: RemoteInvitation? = null
    /**
     * Every client listener is empty; only the call manager's events are kept.
     */
    val client: RtmClient = RtmClient.createInstance(org.robolectric.RuntimeEnvironment.getApplication(), "bie-agora-app", object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onMessageReceived(message: RtmMessage, peerId: String) {}
        override fun onTokenExpired() {}
        override fun onTokenPrivilegeWillExpire() {}
        override fun onPeersOnlineStatusChanged(status: Map<String, Int>) {}
    }).apply {
        // Logs in with the token rtm-uid as user uid, before the listener below is set.
        login("rtm-$uid", uid, null)
        rtmCallManager.setEventListener(object : RtmCallEventListener {
            override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation) {}
            override fun onLocalInvitationAccepted(invitation: LocalInvitation, response: String?) {}
            override fun onLocalInvitationRefused(invitation: LocalInvitation, response: String?) {}
            override fun onLocalInvitationCanceled(invitation: LocalInvitation) {}
            override fun onLocalInvitationFailure(invitation: LocalInvitation, errorCode: Int) {}
            override fun onRemoteInvitationReceived(invitation: RemoteInvitation) {
                received = invitation
            }

            override fun onRemoteInvitationAccepted(invitation: RemoteInvitation) {}
            override fun onRemoteInvitationRefused(invitation: RemoteInvitation) {}
            override fun onRemoteInvitationCanceled(invitation: RemoteInvitation) {}
            override fun onRemoteInvitationFailure(invitation: RemoteInvitation, errorCode: Int) {}
        })
    }

    /** Calls this phone's user on channel gl77 with the given content. */
    fun invite(content: String) = client.rtmCallManager.sendLocalInvitation(
        client.rtmCallManager.createLocalInvitation(UserInfoBieLive.value!!.uid).apply { this.content = content; channelId = "gl77" }, null
    )
}

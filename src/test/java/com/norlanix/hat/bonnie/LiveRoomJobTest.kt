/*
 * Covers the live room end to end, plus the helpers every live-room test uses. enterRoom signs in,
 * optionally buys a pack, and taps a room on the Live tab the way a user would. shown and dialog
 * find dialog fragments on the room screen. rtmClient, RoomPeer and broadcast put other parties
 * into the room's signalling and video channels, so the tests can send the app room messages and
 * video and read what it sends out. The tests assert on screen state, on what peers heard, and on
 * the server requests returned by hits.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingBindingImpl
import com.norlanix.hat.bonnie.fm.FmBieLiving
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.ViewBindingDialogBie
import com.norlanix.hat.game.databinding.BieDialogLivingProductBinding
import com.norlanix.hat.game.log.LogBieLivingAnchorDetails
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingExit
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J34 the live room (joined from the Live tab, the channel check, the owner's video, join banners, the call tip, the next room by a swipe); J45 its end and exit; J46 its recharge sheet. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aRoomFromTheLiveTabShowsItsOwnersVideoJoinsItsChannelAndASwipeGoesToTheNext() {
        // The viewer joins room 800003's channel before the app does, so it hears the app's own
        // join message.
        val viewer = RoomPeer(host, 300900, "800003")
        val living = host.enterRoom(200002, "d300") // above the owner's rate: no gate takes the viewer out in the 35 s this runs
        val room = living.vm.joinLive.value!!.roomId
        assertEquals("800003", room)
        assertTrue(hits("room-live/basic-data").any { it.query["roomId"] == room })
        // 1301 is the join message; the one checked here has the signed-in user as sender.
        host.await { viewer.heard.any { it.code == 1301 && "${it.sender?.uid}" == UserInfoBieLive.value!!.uid } }
        // no video for 15 s: the owner shows busy and the app asks the server whether the viewer is in the channel
        host.await { hits("room-user/check-user-inchannel").any { it.query["roomId"] == room } }
        assertEquals(View.VISIBLE, living.itemRoomBinding!!.clLiving.clBusy.visibility)
        // Once the owner broadcasts on the room's video channel, the frame gets its remote view.
        broadcast(room, 200002)
        host.await { living.itemRoomBinding!!.clLiving.flRemoteVideo.childCount == 1 }
        assertEquals(View.VISIBLE, living.itemRoomBinding!!.clLiving.flRemoteVideo.visibility)
        // Code 200 with content and lang reaches the room's message list as a chat line from
        // 300900.
        viewer.say(200, jsonDefault.encodeToString(mapOf("content" to "hello", "lang" to "en")))
        host.await { living.vm.msgLive.value?.any { it.sender?.uid == 300900L } }
        // A join from a level-9 user brings both the join banner with their name and the entrance
        // vehicle.
        RoomPeer(host, 300901, room).say(1301, sender = RoomUserInfoBieEntity(300901, nickName = "Vee", userLevel = 9))
        host.await { living.mBinding.clJoin.visibility == View.VISIBLE && living.mBinding.tvJoinName.text.toString() == "Vee" }
        assertEquals(View.VISIBLE, living.mBinding.clEntranceVehicle.visibility)
        // the call tip that came with the video goes after 15 s, and no card opens by itself; the owner's avatar opens it
        assertEquals(View.VISIBLE, living.mBinding.tvTipToVideoChat.visibility)
        // within runs 16 s of clock and returns the card if one shows in that time. Null means
        // none opened.
        assertNull(host.within(16_000) { shown(living, LogBieLivingAnchorDetails::class.java) })
        assertEquals(View.INVISIBLE, living.mBinding.tvTipToVideoChat.visibility)
        host.tap(living.mBinding.ivAvatar)
        host.dialog(living, LogBieLivingAnchorDetails::class.java)

        // The next room is the adapter entry after the current index, the page the swipe lands on.
        val next = living.adapterRoom.mData[living.vm.currentRoomIndex.get() + 1].uid
        living.mBinding.rv.smoothScrollToPosition(living.vm.currentRoomIndex.get() + 1)
        assertEquals(next, host.await { living.vm.roomOwnerInfo.get()?.uid?.toString()?.takeIf { it != "200002" } })
        // The swipe sends room/leave for the old room and room-user/join with the new owner as
        // viewedId.
        host.await { hits("room/leave").any { it.query["roomId"] == room } }
        assertTrue(hits("room-user/join").any { it.query["viewedId"] == next })
    }

    @Test
    fun anEndedRoomShowsItsSummaryAndGoesOnToTheNextAndBackLeavesAfterTheConfirm() {
        val living = host.enterRoom(200002)
        // Code 1402 from uid 100, the room server's uid in these tests, ends the room and shows
        // its summary.
        RoomPeer(host, 100, living.vm.joinLive.value!!.roomId).say(1402)
        val end = host.dialog(living, LogBieLivingEnd::class.java)
        assertEquals("Lucia" to "ID:200002", end.mBinding.tvName.text.toString() to end.mBinding.tvId.text.toString())
        // The summary's name and ID come from a room-detail request for the owner.
        assertTrue(hits("room-user/room-detail").any { it.query["viewedId"] == "200002" })
        val following = living.adapterRoom.mData[living.vm.currentRoomIndex.get() + 1].uid
        // tv on the summary goes on to the next room in the list instead of closing the screen.
        host.tap(end.mBinding.tv)
        host.await { living.vm.roomOwnerInfo.get()?.uid?.toString() == following }
        val next = living.vm.joinLive.value!!.roomId

        living.onBackPressedDispatcher.onBackPressed()
        // Back opens the exit dialog, and tv2 confirms: the screen finishes and leaves the room it
        // moved to, not the ended one.
        host.tap(host.dialog(living, LogBieLivingExit::class.java).mBinding.tv2)
        assertTrue(living.isFinishing)
        host.await { hits("room/leave").any { it.query["roomId"] == next } }
        // The last dont-disturb change on leaving has status 1.
        host.await { hits("room-user/change-dontdisturb").last().query["status"] == "1" }
    }

    @Test
    fun theProductIconOpensTheRechargeSheetAndItsButtonTheShop() {
        val living = host.enterRoom(200007)
        host.tap(living.mBinding.ivProduct)
        @Suppress("UNCHECKED_CAST")
        val sheet = ShadowDialog.getLatestDialog() as ViewBindingDialogBie<BieDialogLivingProductBinding>
        host.tap(sheet.binding.tvRecharge)
        host.dialog(living, LogBieRecharge::class.java)
        // The recharge button opens the recharge dialog and closes the sheet.
        assertFalse(sheet.isShowing)
    }
}

/**
 * Opens the Live tab of the main screen (of a user signed in now, who first buys [pack] if one is named) and taps the
 * room of [owner], as a user does; gives the room once its basic data is in.
 */
fun AppHost.enterRoom(owner: Long, pack: String? = null, main: ActBieMain = signIn().also { pack?.let(::buy) }): ActBieLiving {
    // The default for main signs in and buys pack. A caller that passes main gets neither, so pack
    // is then ignored.
    tap(main.mBinding.cl2)
    val tab = await { main.supportFragmentManager.fragments.firstOrNull { it is FmBieLiving } as FmBieLiving? }
    @Suppress("UNCHECKED_CAST")
    val rooms = await { (tab.mBinding.rv.adapter as SimpleRvBieAdapter<LiveRoomEntityBie>).mData.takeIf { it.isNotEmpty() } }
    // owner must be in the tab's list; otherwise index is -1 and no row is found.
    val index = rooms.indexOfFirst { it.uid == "$owner" }
    // Scrolling first lays out the row, so its view holder can be found.
    tab.mBinding.rv.scrollToPosition(index)
    val item = await { tab.mBinding.rv.findViewHolderForAdapterPosition(index)?.itemView }
    tap(DataBindingUtil.getBinding<BieFmItemLivingBindingImpl>(item)!!.avatarView)
    val living = opened<ActBieLiving>()
    val page = { living.mBinding.rv.findViewHolderForAdapterPosition(living.vm.currentRoomIndex.get())?.itemView }
    // Waits until the screen holds the owner's info and itemRoomBinding is the page at the current
    // index. After that, lookups through itemRoomBinding reach the room on show.
    await { living.vm.roomOwnerInfo.get()?.uid == owner && living.itemRoomBinding != null && living.itemRoomBinding?.root == page() }
    return living
}

/** The dialog fragment of [cls] the screen shows, if it shows one. */
fun <T : Fragment> shown(living: ActBieLiving, cls: Class<T>): T? =
    living.supportFragmentManager.fragments.lastOrNull { cls.isInstance(it) && it.isAdded }?.let(cls::cast)

/** The dialog fragment of [cls] the screen shows, once it shows. */
fun <T : Fragment> AppHost.dialog(living: ActBieLiving, cls: Class<T>): T = await { shown(living, cls) }

/** An RTM stand-in client logged in as [uid], as another phone (an anchor's, a viewer's) or the room's server is. */
fun rtmClient(host: AppHost, uid: Long): RtmClient = RtmClient.createInstance(host.app, "peer", object : RtmClientListener {
    // All client events are ignored; the messages a peer hears come through its channel listener
    // in RoomPeer.
    override fun onConnectionStateChanged(state: Int, reason: Int) = Unit
    override fun onMessageReceived(message: RtmMessage?, peerId: String?) = Unit
    override fun onTokenExpired() = Unit
    override fun onTokenPrivilegeWillExpire() = Unit
    override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) = Unit
}).apply { login("token", "$uid", null) }


/** The owner's (or anyone's) camera in a room's video channel, through an engine of the RTC stand-in. */
fun broadcast(room: String, uid: Long, channel: String = "gl$room"): RtcEngine =
    RtcEngine.create(RuntimeEnvironment.getApplication(), "peer", object : IRtcEngineEventHandler() {}).apply {
        // Video is enabled before the join, so the app receives a video stream from uid.
        enableVideo()
        // The default channel is the room id prefixed with gl, so room 800003 uses "gl800003". The
        // Long uid is cut to the Int that the RTC join takes.
        joinChannel("token", channel, "", uid.toInt())
    }

/** Someone in a room's signalling channel (the anchor, a viewer or the room's server) through a client of the RTM stand-in. */
class RoomPeer(host: AppHost, val uid: Long, val room: String) {
    /**
     * Every message the channel delivers to this peer, decoded, in arrival order; tests await
     * codes in it.
     */
    val heard = ArrayList<RoomMessageEntityBie>()
    private val client = rtmClient(host, uid)
    private val channel: RtmChannel

    init {
        channel = client.createChannel(room, object : RtmChannelListener {
            override fun onMemberCountUpdated(memberCount: Int) = Unit
            override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) = Unit
            override fun onMemberJoined(member: RtmChannelMember?) = Unit
            override fun onMemberLeft(member: RtmChannelMember?) = Unit
            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember?) {
                // Decodes each channel message's text into the app's room message form.
                heard += jsonDefault.decodeFromString(RoomMessageEntityBie.serializer(), message.text)
            }
        })
        channel.join(null)
        // 100 ms of run time after the join lets the peer be in the channel before the constructor
        // returns.
        host.run(100)
    }

    /** Sends a room message in the app's format: its code, its data and this peer as the sender. */
    fun say(code: Int, data: String = "", sender: RoomUserInfoBieEntity = RoomUserInfoBieEntity(uid, nickName = "peer$uid")) {
        // The message carries code, data as a JSON string, sender and room as a Long, so room must
        // be numeric.
        channel.sendMessage(client.createMessage().apply {
            text = jsonDefault.encodeToString(RoomMessageEntityBie(code, data, sender, room.toLong()))
        }, null)
    }

    /** A room message aimed at the signed-in user (mute 2211, unmute 2212, kick 2102). */
    fun sayToMe(code: Int) = say(code, """{"targetId":${UserInfoBieLive.value!!.uid}}""")
}

/*
 * Robolectric tests walk the anchor profile as a user does: each signs in through the AppHost
 * rule, taps an anchor's Hot card and checks what the profile's buttons, pages and dialogs open or
 * send. The helpers after the class find and wait: item lays a RecyclerView out by hand so the
 * holder at a position exists, hotCard scans the Hot list for the card bound to a uid, and profile
 * and chat tap that card and return the activity it starts. Dialogs are found across nested
 * fragment managers and read back with param. A second RongIMClient, connected as another uid,
 * sends or records messages.
 */
package com.norlanix.hat.bonnie

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.databinding.BieFmItemHotBinding
import com.norlanix.hat.bonnie.fm.FmBieHot
import com.norlanix.hat.game.ban.ActBieTopFans
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.JumpBieToMedia
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBiePhoto
import com.norlanix.hat.game.log.LogBieVideo
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.server.BieServer
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J14-J18: the anchor profile, its photos, private videos, top fans and follow. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own AppHost
     * through this rule.
     */
    @get:Rule
    val host = AppHost()

    @Test
    fun aHotCardOpensTheProfileWhoseButtonsCallChatAndOfferMore() {
        // The profile is reached the way a user gets there, from the anchor's card on the Hot tab
        // of the main screen that signIn returns.
        val profile = host.profile(host.signIn(), "200004")
        // The screen binds the anchor entity it was opened for, so its nickname shows that the
        // card's anchor reached the profile.
        assertEquals("Grace", profile.mBinding.item?.nickName)
        // The block yields null until the counter reads 1/2, the first of this anchor's two
        // photos, and await hands back the text once it does.
        assertEquals("1/2", host.await { profile.mBinding.tvNum.text.toString().takeIf { it == "1/2" } })
        // The profile's ViewPager2 keeps its pages as rows of an inner RecyclerView, so pages()
        // lets item() lay out and reach each page.
        val pages = profile.mBinding.vp.pages()
        // Each page holds a list with id rv; page 0 must come to show three rows and page 1 two,
        // and takeIf turns any other count into null while loading is still under way.
        assertEquals(3, host.await { host.item(pages, 0).findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount.takeIf { it == 3 } })
        // Page 1 is the list whose first row the VIP test below taps to play a private video.
        assertEquals(2, host.await { host.item(pages, 1).findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount.takeIf { it == 2 } })
        // Anchor 200004 can be called here, so the button starts the call screen; the offline test
        // at the end takes the other branch with 200005.
        host.tap(profile.mBinding.clToVideoChat)
        assertEquals(ActBieCall::class.java, host.next())
        host.tap(profile.mBinding.ivToChat)
        // The chat screen gets the anchor entity under the extra key action_event_bie_param;
        // pairing the uid with the class name checks target and payload in one assertion.
        assertEquals("200004" to ActBieChat::class.java.name, host.await { host.started() }.let { it.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")?.uid to it.component!!.className })
        host.tap(profile.mBinding.ivReport)
        // The report button opens the more dialog rather than a screen; shown looks it up on the
        // profile, and its argument must be the same anchor.
        assertEquals("200004", host.shown<LogBieMore>(profile).param<AnchorBieEntity>().uid)
    }

    @Test
    fun aLiveAnchorsRoomShowsInThePreviewWhichOpensTheRoom() {
        val main = host.signIn()
        // The service's join reply, decoded by getRealDataBie, gives the room id for anchor
        // 200011.
        val room = host.service<LiveBieService>().joinBie(200011).blockingFirst().getRealDataBie<LiveTokenEntityBie>()!!.roomId
        // A second RtcEngine joins that room's channel as uid 200011 with video on, so the profile
        // has a remote stream to preview.
        RtcEngine.create(host.app, "owner", object : IRtcEngineEventHandler() {}).apply { enableVideo(); joinChannel("", "gl$room", "", 200011) }
        val profile = host.profile(main, "200011")
        // The preview counts as up only when the card is shown and exactly one remote video view
        // sits in its frame.
        host.await { profile.mBinding.cv.isShown && profile.mBinding.flRemoteVideo.childCount == 1 }
        host.tap(profile.mBinding.cv)
        // The tap's launch is awaited, and its intent is then checked for both its target and its
        // extra.
        val living = host.await { host.started() }
        assertEquals(ActBieLiving::class.java.name, living.component!!.className)
        // single() also fails if the jump lists more than one room, so the preview must open just
        // this anchor's room.
        assertEquals("200011", living.getParcelableExtra<JumpBieToLiving>("action_event_bie_param")!!.rooms.single().uid)
    }

    @Test
    fun aPhotoOpensTheViewerWhoseMoreOffersReportAndBlock() {
        val profile = host.profile(host.signIn(), "200004")
        // The photo banner is a ViewPager2 inside b; its inner list gives the page views to tap.
        val banner = profile.mBinding.b.viewPager2.pages()
        // Position 1 of the banner list is tapped; the viewer must then hold both photos, with its
        // counter starting at 1/2.
        host.tap(host.item(banner, 1))
        val viewer = host.shown<LogBiePhoto>(profile)
        assertEquals(2, viewer.mBinding.vp.adapter!!.itemCount)
        assertEquals("1/2", host.await { viewer.mBinding.tvNum.text.toString().takeIf { it == "1/2" } })
        // The viewer's report button opens the same more dialog, inside the profile's fragment
        // tree where shown finds it, with the anchor as its argument.
        host.tap(viewer.mBinding.ivReport)
        assertEquals("200004", host.shown<LogBieMore>(profile).param<AnchorBieEntity>().uid)
    }

    @Test
    fun aVipWatchesAPrivateVideoWhoseMoreOffersReportAndBlock() {
        val main = host.signIn()
        // The purchase is made before the profile opens, so the VIP state the test name relies on
        // is in place when the video row is tapped.
        host.buy("v7")
        val profile = host.profile(main, "200004")
        // tv2 switches the pager to its second page, whose list holds the private videos; that
        // list's first row is tapped next.
        host.tap(profile.mBinding.tv2)
        host.tap(host.item(host.item(profile.mBinding.vp.pages(), 1).findViewById(R.id.rv), 0))
        val video = host.shown<LogBieVideo>(profile)
        val media = video.param<JumpBieToMedia>()
        // Stripping BieServer.url leaves the clip path, so the check holds whatever base address
        // BieServer.url holds.
        assertEquals("200004" to "clip/grace_1.mp4", media.anchor.uid to media.video.videoUrl.substringAfter(BieServer.url))
        host.tap(video.mBinding.ivReport)
        assertEquals("200004", host.shown<LogBieMore>(profile).param<AnchorBieEntity>().uid)
    }

    @Test
    fun theGiftWallOpensTopFansListingTheSenders() {
        val main = host.signIn()
        host.buy("d60")
        // The gift is sent straight through the service to anchor 200004 before the profile opens,
        // so the wall already has it on first display.
        host.service<CommonBieService>().sendBieGift(SendGiftBieReq(0, "30003", 200004)).blockingFirst()
        val profile = host.profile(main, "200004")
        // The signed-in user's nickname, read from UserInfoBieLive, is what the top fans row must
        // show.
        val me = UserInfoBieLive.value!!.nickName
        // The first wall row must show just the text x1 after the single gift above; texts gathers
        // every TextView in the row, so any extra label would fail the match.
        host.await { texts(host.item(profile.mBinding.rvTop, 0)) == listOf("x1") }
        host.tap(profile.mBinding.tvToFans)
        val fans = host.opened<ActBieTopFans>()
        // containsAll allows other labels in the row but requires the sender's nickname and the
        // text 10.
        assertTrue(texts(host.item(fans.mBinding.rv, 0)).containsAll(listOf(me, "10")))
    }

    @Test
    fun theHeartFollowsAndThenUnfollows() {
        val profile = host.profile(host.signIn(), "200004")
        host.tap(profile.mBinding.ivFollow)
        // The first tap follows, and the latest toast must say so.
        assertEquals(host.app.getString(R.string.bie_following), ShadowToast.getTextOfLatestToast())
        host.tap(profile.mBinding.ivFollow)
        // The follow requests for this uid are filtered from the server's hit log; type 0 from the
        // first tap and then 1 from the second must both arrive, in that order, and the wait ends
        // once there are two.
        assertEquals(listOf("0", "1"), host.await {
            hits("user-show/detail/follow").filter { it.query["followUid"] == "200004" }.map { it.query["type"] }.takeIf { it.size == 2 }
        })
    }

    @Test
    fun theCallButtonOfAnOfflineAnchorSendsANotPickedUpRecordInstead() {
        val main = host.signIn()
        // The anchor's side is a second IM client connected as 200005.
        val anchor = imClient("200005")
        // The receive list is set up before the tap, so the record sent on the tap is not missed.
        val got = anchor.received()
        val profile = host.profile(main, "200005")
        host.tap(profile.mBinding.clToVideoChat)
        // For an offline anchor the tap shows the offline toast instead of starting a call.
        assertEquals(host.app.getString(R.string.bie_user_offline), ShadowToast.getTextOfLatestToast())
        val record = host.await { got.firstOrNull() }.content as VideoCallStatusBieMsg
        // The record must carry the not-picked-up status and a duration of 00:00.
        assertEquals(VideoCallStatusBieMsg.Status.NOT_PICK_UP.status to "00:00", record.callStatus to record.duration)
        // After 500 ms more, started() must still be null, so the record takes the place of a call
        // screen rather than preceding one.
        host.run(500)
        assertNull(host.started())
    }
}


/** Every fragment of the activity, nested ones too. */
internal fun FragmentActivity.fragments(): List<Fragment> = supportFragmentManager.all()

/**
 * Depth first, each fragment comes before its own children: a screen with fragment A whose child
 * manager holds dialog B gives [A, B], so dialogs shown from inside a fragment are found too.
 */
private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** What a dialog was opened with. */
internal fun <T : android.os.Parcelable> Fragment.param(): T = requireArguments().getParcelable("dialog_action_event_bie_param")!!

/** The dialog (or fragment) of that class once the screen shows it. */
internal inline fun <reified T : Fragment> AppHost.shown(screen: FragmentActivity): T = await { screen.fragments().filterIsInstance<T>().lastOrNull() }

/** The pages of a ViewPager2 (its inner list). */
internal fun ViewPager2.pages() = getChildAt(0) as RecyclerView

/** The view of the list's item at a position, laid out as on a phone's screen. */
internal fun AppHost.item(list: RecyclerView, position: Int): View = await {
    // Scrolling first brings the position into the range the list lays out.
    list.scrollToPosition(position)
    // Measuring and laying out by hand, 1080 px wide and at most 1920 px tall, makes the list bind
    // the rows around the scrolled position.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    // This is null while the position has no bound holder, for instance before the adapter has
    // that many items, and await waits on null.
    list.findViewHolderForAdapterPosition(position)?.itemView
}

/** The card of an anchor on the Hot page of the main screen. */
internal fun AppHost.hotCard(main: ActBieMain, uid: String): BieFmItemHotBinding {
    // The Hot fragment may attach after signIn returns, so it is awaited before its list is read.
    val list = await { main.fragments().filterIsInstance<FmBieHot>().firstOrNull() }.mBinding.rv
    // Every position is laid out in turn and its root's data binding checked; rows of another
    // layout fail the cast and are skipped. With the uid at position 2 of three cards, positions 0
    // and 1 give null and position 2's binding is returned; if none matches, the block gives null.
    return await {
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            (DataBindingUtil.getBinding<ViewDataBinding>(item(list, i)) as? BieFmItemHotBinding)?.takeIf { it.item?.uid == uid }
        }
    }
}

/** Opens an anchor's profile from its Hot card, as a user taps it. */
internal fun AppHost.profile(main: ActBieMain, uid: String): ActBieAnchorDetails {
    // Tapping ivBg on the card starts the profile, which opened waits for and returns.
    tap(hotCard(main, uid).ivBg)
    return opened<ActBieAnchorDetails>()
}

/** Opens the chat with an anchor from its Hot card. */
internal fun AppHost.chat(main: ActBieMain, uid: String): ActBieChat {
    tap(hotCard(main, uid).ivToChat)
    // The chat is returned only after a further 500 ms has run, the same pause the tests take
    // after acting in a chat.
    return opened<ActBieChat>().also { run(500) }
}

/** The texts a view shows, its children's included. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The IM client of the other side (an anchor, the official account), connected as that uid. */
internal fun imClient(uid: String) = RongIMClient().apply { connect(RongIMClient.TOKEN_PREFIX + RON_ID_PREFIX_BIE + uid, null) }

/** Sends a message to the user of that uid. */
internal fun RongIMClient.send(uid: String, content: MessageContent) =
    sendMessage(Message.obtain(RON_ID_PREFIX_BIE + uid, Conversation.ConversationType.PRIVATE, content), null, null, null)

/** The messages this client receives from now on. */
internal fun RongIMClient.received() = ArrayList<Message>().also { got ->
    addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
        // Each message is added to got, which the caller polls; the listener then returns false
        // whatever add returned.
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean = got.add(message).let { false }
    })
}

/*
 * Tests the main screen: first-start dialogs, tab switching, the unread dot and the double back
 * press. Its top-level extensions on AppHost and on Android views wrap steps the other job tests
 * share: signing in past the first-start dialogs, finding dialogs, pages and list rows, paging a
 * list, sending IM texts as an anchor and reporting the screen a tap starts.
 */
package com.norlanix.hat.bonnie

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.bonnie.fm.FmBieLiving
import com.norlanix.hat.bonnie.fm.FmBieMe
import com.norlanix.hat.bonnie.fm.FmBieMessage
import com.norlanix.hat.bonnie.log.LogBieOnceWarn
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieMatch
import com.norlanix.hat.match.LogBieCardFree
import com.norlanix.hat.match.LogBieCardGift
import com.norlanix.hat.server.BieServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J6, the main shell: its tabs, the dialogs of the first start, the unread dot and leaving by back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MainShellJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun tabsSwitchTheFirstDialogsLeadToTheMatchAMessageRaisesTheDotAndBackTwiceExits() {
        val main = host.signIn()
        // Both first-start dialogs are up together; this test closes the warning and takes the
        // gift dialog's offer.
        val warn = host.await { main.dialog<LogBieOnceWarn>() }
        val cards = host.await { main.dialog<LogBieCardGift>() }
        host.tap(warn.mBinding.tv)
        assertFalse(warn.isAdded)
        // The gift dialog shows its one call card as x1.
        assertEquals("x1", cards.mBinding.tvCallCard.text.toString())
        assertEquals(ActBieMatch::class.java, host.opens(cards.mBinding.tv))

        val b = main.mBinding
        val pages: List<Class<*>> = listOf(FmBieHome::class.java, FmBieLiving::class.java, FmBieMessage::class.java, FmBieMe::class.java)
        val bold = listOf(b.tv1Bold, b.tv2Bold, b.tv3Bold, b.tv4Bold)
        // Visits Living, Messages, Me, then back to Home, so every check lands on a tab other than
        // the one it starts from.
        for ((tab, i) in listOf(b.cl2 to 1, b.cl3 to 2, b.cl4 to 3, b.cl1 to 0)) {
            host.tap(tab)
            // Exactly one of the four pages may be resumed, and it must be the one for the tapped
            // tab.
            assertEquals(pages[i], main.supportFragmentManager.fragments.single { it.isResumed && it.javaClass in pages }.javaClass)
            assertEquals(bold[i], bold.single { it.visibility == View.VISIBLE })
        }

        assertEquals(View.GONE, b.v.visibility)
        // A text from anchor 200004 arrives over IM and turns the dot on.
        say(200004, "hello")
        host.await { b.v.visibility == View.VISIBLE }

        // The first press only shows the exit toast; a second press 2 500 ms later does not exit,
        // while a third, 500 ms after that, does, so the exit window lies between 500 ms and 2 500
        // ms.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.bie_press_again_to_exit), ShadowToast.getTextOfLatestToast())
        host.run(2_500)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        host.run(500)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theWarningShowsOnceEverAndALaterStartOffersTheCardsWithoutTheGift() {
        var main = host.enter()
        // Two quick back presses leave the app; settle and launch then start it again.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed() }
        host.settle()
        host.launch()
        main = host.opened<ActBieMain>()
        host.settle()
        // On this second start only the free-card dialog comes up, still showing one card.
        val free = host.await { main.dialog<LogBieCardFree>() }
        assertEquals("x1", free.mBinding.tvCallCard.text.toString())
        assertNull(main.dialog<LogBieOnceWarn>())
        assertNull(main.dialog<LogBieCardGift>())
    }
}

/** Signs in and closes the dialogs of the first start (the call-card gift, then the warning), as a new user does. */
internal fun AppHost.enter(): ActBieMain {
    val main = signIn()
    // ivX dismisses the gift dialog without opening the match, which its tv button would do.
    tap(await { main.dialog<LogBieCardGift>() }.mBinding.ivX)
    tap(await { main.dialog<LogBieOnceWarn>() }.mBinding.tv)
    return main
}

/** The dialog of type T that the screen shows (the app tags each with its class's simple name). */
internal inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
    supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?

/** The fragment of type T among those a screen or a fragment holds. */
internal inline fun <reified T : Fragment> FragmentManager.page(): T = fragments.first { it is T } as T

/** The bindings of the rows of type B that the list lays out now (headers and footers left out). */
internal inline fun <reified B> RecyclerView.rows(): List<B> =
    (0 until childCount).mapNotNull { (getChildViewHolder(getChildAt(it)) as? BaseRvDBViewHolder<*, *>)?.mBinding as? B }

/**
 * Scrolls [rv] to its end as a user does, and when it stops without [what] (the next page), a little back and to
 * the end again, until [what] gives a value while the list stands still.
 */
internal fun <T : Any> AppHost.scrollUntil(rv: RecyclerView, what: () -> T?): T = await {
    // While the list still moves the block gives null, so await tries again once the scroll
    // settles.
    if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) null
    else what() ?: null.also {
        rv.scrollBy(0, -rv.height / 2)
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
    }
}

/** The anchor [from] sends texts to the signed-in user, from its own IM client. */
internal fun say(from: Long, vararg texts: String) {
    // A client of its own, connected with a token built from the anchor id, so the messages come
    // from that anchor and not from the app's user.
    val client = RongIMClient()
    client.connect(RongIMClient.TOKEN_PREFIX + RON_ID_PREFIX_BIE + from, null)
    for (text in texts) {
        // The recipient is the signed-in user's IM id, so UserInfoBieLive must hold a user.
        val to = RON_ID_PREFIX_BIE + UserInfoBieLive.value!!.uid
        // No callbacks are passed and the sends are not awaited, so callers wait on the screen for
        // the texts.
        client.sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null)
    }
}


/** Taps [view] and gives the screen the app starts. */
internal fun AppHost.opens(view: View): Class<*> {
    tap(view)
    return next()
}

/** Taps [view] and gives the screen the app starts, with the uid of the anchor it is for. */
internal fun AppHost.opensFor(view: View): Pair<Class<*>, String> {
    tap(view)
    // Waits for the start request, then reads the target class by name and the uid from the
    // AnchorBieEntity extra.
    val intent = await { started() }
    return Class.forName(intent.component!!.className) to intent.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")!!.uid
}

/*
 * Checks a room that is already in a PK when entered. Both sides' video is broadcast first, then
 * the red owner's room is entered and the PK is driven by room messages from a RoomPeer. A gift
 * (1101) and a 3315 message move the scores, and 3312 posts a result. The test checks the layers,
 * the running timer, the scores frozen after the result, the result countdown, and the jump to the
 * opponent's room.
 */
package com.norlanix.hat.bonnie

import android.view.View
import com.norlanix.hat.game.R
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.log.LogBieLivingPkToBlue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J41, a room that is in a PK when entered: both sides' video, the score bar, the timer, gifts on each side, the result and its countdown, the opponent's room. */
@RunWith(RobolectricTestRunner::class)
class LivePkJobTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aRoomInAPkShowsBothSidesAndItsScoresMoveWithTheGiftsUntilTheResult() {
        // Both rooms broadcast before entry, so each side's frame gets its remote view as the room
        // opens.
        broadcast("800001", 200001)
        broadcast("800002", 200006)
        val living = host.enterRoom(200001)
        val pk = living.itemRoomBinding!!.clPk
        assertEquals("Rosa", host.await { pk.tvNameBlue.text.toString().ifEmpty { null } })
        assertTrue(hits("room-user/live-pk/basic-data").any { it.query["roomOwnerUid"] == "200001" })
        host.await { pk.flRemoteVideoPkRed.childCount == 1 && pk.flRemoteVideoPkBlue.childCount == 1 }
        // on entry the PK view stands alone: the room's own layer goes, neither side shows busy
        host.await { living.itemRoomBinding!!.clLiving.root.visibility == View.GONE }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), listOf(pk.root, pk.flRemoteVideoPkRed, pk.flRemoteVideoPkBlue, pk.clBusyPkRed, pk.clBusyPkBlue).map { it.visibility })
        val time = pk.tvPkTime.text.toString()
        // run advances the clock by 2 s, in which the PK timer's text must change.
        host.run(2_000)
        assertTrue(time != pk.tvPkTime.text.toString())

        val red = pk.tvRed.text.toString().toLong()
        val blue = pk.tvBlue.text.toString().toLong()
        val room = RoomPeer(host, 300778, "800001")
        // Two of gift 30003 sent to the red owner add 20 to the red score, 10 each.
        room.say(1101, """{"giftId":"30003","count":2,"receivers":[{"uid":200001}]}""")
        host.await { pk.tvRed.text.toString() == "${red + 20}" }
        // 3315 adds its totalDiamonds, 50, to the blue score, and its sender fills the blue MVP
        // seat.
        room.say(3315, """{"totalDiamonds":50,"sender":{"uid":300777,"nickName":"fan","avatar":"a"}}""")
        host.await { pk.tvBlue.text.toString() == "${blue + 50}" }
        assertEquals(View.VISIBLE, pk.ivSeatBlueMvp.visibility)

        // After result code 2 the scores stay fixed: the same 20-diamond gift no longer moves red.
        room.say(3312, """{"resultCode":2}""")
        host.await { pk.clPkResult.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, pk.ivPkResultTime.visibility)
        room.say(1101, """{"giftId":"30003","count":2,"receivers":[{"uid":200001}]}""")
        host.run(500)
        assertEquals("${red + 20}", pk.tvRed.text.toString())
        // the result stays while its time counts down to 0
        host.await { shadowOf(pk.ivPkResultTime.drawable).createdFromResId == R.mipmap.bie_pk_time0 }
        assertEquals(View.VISIBLE, pk.clPkResult.visibility)
        host.await { pk.clPkResult.visibility == View.GONE && pk.ivPkResultTime.visibility == View.GONE }

        host.tap(pk.clBlue)
        // tvToLiving starts a room screen holding the blue owner's room alone and finishes this
        // one.
        host.tap(host.dialog(living, LogBieLivingPkToBlue::class.java).mBinding.tvToLiving)
        val blueRoom = host.await { host.started() }.getParcelableExtra<JumpBieToLiving>("action_event_bie_param")!!
        assertEquals("200006", blueRoom.rooms.single().uid)
        assertTrue(living.isFinishing)
    }
}

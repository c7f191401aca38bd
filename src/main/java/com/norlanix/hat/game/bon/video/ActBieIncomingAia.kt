/*
 * Shows a ringing incoming call built from the MockVideoMessageBie in the intent, with the caller
 * in mBinding.item and the user's own avatar beside them. The answer button stays off until camera
 * and microphone are granted. Answering turns the invite into a JumpToVideoChatBie and starts
 * ActBieOverAib. Hanging up writes a hang-up record to IM and shows a tip. A 20-second timer
 * started in initBieObserve hangs up on its own, and every exit cancels it first. Every exit posts
 * vm.uiCloseLive, but only the hang-up paths stop the ring; after an answer the ring keeps playing
 * until ActBieOverAib stops it.
 */
package com.norlanix.hat.game.bon.video

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.Manifest
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.getString as getStringBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActIncomingBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.MessageExtraBie
import com.norlanix.hat.game.entity.MockVideoMessageBie
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The simulated incoming call of a mock video invite from IM. Answered, it goes through
 * ActBieOverAib to the pre-recorded video chat of the invite's clip.
 */
class ActBieIncomingAia(override val layoutResId: Int = R.layout.bie_act_incoming) :
    BaseRtcActBie<BaseBieClickListenerVM, BieActIncomingBinding>() {

    override val vm by viewModel<BaseBieClickListenerVM>()
    /**
     * The invite from the intent. If the extra is missing it stays null, and answering then only
     * closes the screen.
     */
    private var mock: MockVideoMessageBie? = null
    /**
     * The pending 20-second automatic hang-up. Both buttons and a real incoming invitation cancel
     * it, so it cannot fire after the call has already ended another way.
     */
    var job: Job? = null

    override fun initBieView() {
        super.initBieView()
        loadImgBie(mBinding.lav, R.mipmap.bie_incoming)
        // The ring starts at once. closeCallBie stops it on hang-up; on answer ActBieOverAib stops
        // it when it moves on.
        RingBieManger.getInstance().playBieRing()
        // The same "action_event_bie_param" key that answerBie later uses to hand its
        // JumpToVideoChatBie to ActBieOverAib.
        intent?.getParcelableExtra<MockVideoMessageBie>("action_event_bie_param")?.let {
            mock = it
            mBinding.item = AnchorBieEntity(
                uid = it.uid,
                nickName = it.nickName,
                avatar = it.avatar,
                age = it.age,
                intro = it.intro,
                chargePerMin = it.chargePerMin
            )
            // Answering stays disabled until camera and microphone are granted.
            mBinding.lavAnswer.isEnabled = false
            loadImgBie(mBinding.ivAvatar, UserInfoBieLive.value?.avatar.toString())
        }
        // Asks for the permissions from setPermissionsBie. When they are granted,
        // onPermissionGrantedBie enables the answer button that was disabled just above.
        requestBiePermission()

        // Clicks within 1 second of the last accepted click are ignored
        mBinding.ivHangUp.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            // Cancelling first keeps the timer from running hangUpBie(0) after this tap has
            // already recorded type 1.
            job?.cancel()
            hangUpBie(1)
        }
        mBinding.lavAnswer.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            job?.cancel()
            answerBie()
        }
    }

    /**
     * These two permissions gate the answer button. setUnGrantedHintBie gives the hint shown when
     * they are not granted.
     */
    override fun setPermissionsBie(): List<String> =
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun setUnGrantedHintBie(): String {
        return getStringBie(R.string.bie_un_granted_record_camera_permission)
    }

    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        mBinding.lavAnswer.isEnabled = true
    }

    /**
     * The clip of the invite plays in the video chat. The sound stays muted unless the invite says
     * playVoice 1; its extra carries the robot reply of the end screen.
     */
    private fun answerBie() {
        val m = mock
        val anchor = mBinding.item
        if (m != null && anchor != null) {
            // A blank extra gives null. Malformed JSON also gives null through runCatching, so a
            // bad extra never stops the answer.
            val extra = if (m.extra.isBlank()) null else {
                runCatching { jsonDefault.decodeFromString<MessageExtraBie?>(m.extra) }.getOrNull()
            }
            // Positional uid and resUrl come from the invite. The anchor is the one already bound
            // for display.
            val jump = JumpToVideoChatBie(
                m.uid,
                m.resUrl,
                anchor = anchor,
                callType = 2,
                isMute = m.playVoice != 1,
                extra = extra
            )
            // A finishing or destroyed activity starts nothing, but the close below is still
            // posted.
            if (!isFinishing && !isDestroyed) {
                startActivity(Intent(this, ActBieOverAib::class.java).apply {
                    putExtra("action_event_bie_param", jump)
                })
            }
        }
        // Posted even when mock or item was null, so an answer tap always ends this screen.
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    /**
     * type 1 is a tap on hang up, 0 the hang-up after 20 seconds unanswered (left unread).
     */
    private fun hangUpBie(type: Int) {
        // The IM record needs the caller's uid, so without a bound item nothing is recorded.
        val anchor = mBinding.item ?: return
        // Recorded as MY_HANG_UP with duration "00:00", since no call was connected. type passes
        // through unchanged: 1 for a tap, 0 for the timer.
        ImBieManager.getInstance().insertIncomingVideoChatMessageBie(
            anchor.uid.toLongOrZero(),
            VideoCallStatusBieMsg.Status.MY_HANG_UP.status,
            "00:00",
            type
        )
        vm.tipLive.value = getStringBie(R.string.bie_call_end_tips)
        closeCallBie()
    }

    override fun toDoBie(i: Int) {
        super.toDoBie(i)
        // i wraps around the texts. For example, with 3 texts, i = 5 shows incoming[2].
        mBinding.tv.text = incoming[i % incoming.size]
    }

    override fun initBieObserve() {
        super.initBieObserve()
        // 20 * 1000 ms is 20 seconds. Cancelled by a tap or by a real invitation before it runs.
        job = delayBieToDoOnMain(20 * 1000) {
            hangUpBie(0)
        }
        // A real incoming invitation closes this screen.
        LiveEventBus.get("event_incoming_call_bie", RemoteInvitation::class.java)
            .observe(this) {
                job?.cancel()
                closeCallBie()
            }
    }

    /**
     * Shared by the hang-up and real-invitation paths. It stops the ring before posting the close.
     */
    private fun closeCallBie() {
        RingBieManger.getInstance().stopBieSound()
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    /**
     * Does nothing. This screen closes only through vm.uiCloseLive.
     */
    override fun closeBie() {}
}

/*
 * Places an outgoing video call. initBieView plays the ring and asks for camera and microphone,
 * and once both are granted createBieCall posts the call request. On errorCode 0, inviteBieCall
 * sends an RTM invitation whose content carries this user's profile and both tokens. The accepted,
 * refused and cancelled RTM callbacks run on the UI thread, cancel the timeout job and end the
 * screen. Every close path either sets uiCloseLive or cancels the invitation so that
 * onLocalInvitationCanceled closes, and finish cancels the job and stops the ring.
 */
package com.norlanix.hat.game.bon.video

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.Manifest
import android.app.Activity
import android.content.Intent
import com.norlanix.hat.base.ext.getString as getStringBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActCallBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.CreateCallBieReq
import com.norlanix.hat.game.entity.InvitationContentBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.LocalInvitation
import kotlinx.coroutines.Job
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 拨打视频通话: creates the call on the server, sends the RTM invitation and waits. Accepted, it
 * goes to the video chat; refused, cancelled or unanswered within 30 seconds, it closes.
 */
open class ActBieCall(override val layoutResId: Int = R.layout.bie_act_call) :
    BaseRtcActBie<BaseBieClickListenerVM, BieActCallBinding>() {

    override val vm by viewModel<BaseBieClickListenerVM>()
    private val callService: CallBieService by inject()
    /**
     * Set only once an invitation is sent; cancelBieLocalInvitation uses null here to tell that
     * there is nothing to cancel.
     */
    private var localInvitation: LocalInvitation? = null
    /**
     * Kept from the create-call response so an accepted call can hand it to the video chat.
     */
    private var callerToken = ""
    /**
     * The timeout job; the accepted, refused, cancelled and low-balance paths all cancel it, so it
     * cannot fire after the call has resolved.
     */
    private var job: Job? = null

    // Call type sent with the call; the video chat screen the accepted call goes to.
    open val callType = 0
    open val videoChatClass: Class<out Activity> = ActBieVideoChat::class.java

    override fun initBieView() {
        super.initBieView()
        mBinding.lav.loadImgBie(R.mipmap.bie_incoming)
        // Null when the intent lacks the extra. createBieCall then returns at once, leaving only
        // the timeout or the hang-up button to close the screen.
        mBinding.item = intent?.getParcelableExtra<AnchorBieEntity>("action_event_bie_param")
        RingBieManger.getInstance().playBieRing()
        // Clicks within 1 second of the last handled one are ignored
        mBinding.iv.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            cancelBieLocalInvitation()
        }
        // The call is created only after the grant, in onPermissionGrantedBie.
        requestBiePermission()
    }

    override fun setPermissionsBie(): List<String> =
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun setUnGrantedHintBie(): String {
        return getStringBie(R.string.bie_un_granted_record_camera_permission)
    }

    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        createBieCall()
    }

    override fun initBieObserve() {
        super.initBieObserve()
        //通话没人接，30秒无法接通
        job = delayBieToDoOnMain(30 * 1000) {
            cancelBieLocalInvitation()
        }
    }

    override fun toDoBie(i: Int) {
        super.toDoBie(i)
        // The modulo cycles the text: with 3 entries, ticks 0, 1, 2, 3 show entries 0, 1, 2, 0.
        mBinding.tv.text = call[i % call.size]
    }

    override fun closeBie() {
        // Leaving the screen takes the same cancel path as the hang-up button, so the callee is
        // told whenever an invitation is out.
        cancelBieLocalInvitation()
    }

    /**
     * 创建通话
     */
    private fun createBieCall() {
        val anchor = mBinding.item ?: return
        // toLongOrZero gives 0 for a non-numeric uid, and that 0 is what both the request and any
        // not-picked-up message carry.
        val uid = anchor.uid.toLongOrZero()
        vm.addSubscriberBie(callService.createCallBie(CreateCallBieReq(uid, callType)), {
            if (it.isSucceed()) {
                // A succeeded response still carries its own errorCode, and only 0 starts the
                // invitation.
                when (it.data?.errorCode) {
                    0 -> {
                        callerToken = it.data?.callerToken ?: ""
                        inviteBieCall(
                            anchor.uid,
                            it.data?.channelId.toString(),
                            jsonDefault.encodeToString(
                                InvitationContentBie(
                                    UserInfoBieLive.value?.nickName ?: "",
                                    UserInfoBieLive.value?.avatar ?: "",
                                    it.data?.calleeToken ?: "",
                                    callerToken,
                                    ((UserInfoBieLive.value?.age ?: "24").toInt()),
                                    callType = callType
                                )
                            )
                        )
                    }

                    5102 -> {
                        // Balance too low: no call, the recharge dialog instead.
                        job?.cancel()
                        RingBieManger.getInstance().stopBieSound()
                        vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                    }

                    else -> {
                        // After 2000 ms the peer gets a not-picked-up call message, and the screen
                        // closes with the busy tip.
                        delayBieToDoOnMain(2000) {
                            ImBieManager.getInstance().sendVideoCallMessageBie(
                                uid, "00:00", VideoCallStatusBieMsg.Status.NOT_PICK_UP.status
                            )
                            toBieBusy()
                        }
                    }
                }
            } else {
                // A failed response sends the same message and closes at once, without the
                // 2-second wait.
                ImBieManager.getInstance().sendVideoCallMessageBie(
                    uid, "00:00", VideoCallStatusBieMsg.Status.NOT_PICK_UP.status
                )
                toBieBusy()
            }
        }, {
            // A request error closes with the busy tip and sends no IM message.
            toBieBusy()
        })
    }

    /**
     * 拨打通话
     */
    private fun inviteBieCall(uid: String, channelId: String, content: String) {
        // Every step is null-safe: with no RTM client nothing is sent and localInvitation stays
        // null, so a later cancel just closes the screen.
        val callManager = AgoraBieManager.getInstance().mRtmClient?.rtmCallManager
        val invitation = callManager?.createLocalInvitation(uid)
        invitation?.content = content
        // The prefix added here is removed again in onLocalInvitationCanceled before the id goes
        // to cancelCallBie, so both places must use the same text.
        invitation?.channelId = "gl$channelId"
        callManager?.sendLocalInvitation(invitation, null)
        // From here on, cancelBieLocalInvitation cancels through RTM instead of closing directly.
        localInvitation = invitation
    }

    /**
     * Before an invitation is out the screen just closes; otherwise the invitation is cancelled and
     * onLocalInvitationCanceled ends the call.
     */
    private fun cancelBieLocalInvitation() {
        job?.cancel()
        val invitation = localInvitation
        // An invitation with an empty channel id is treated as not sent.
        if (invitation == null || invitation.channelId.isNullOrEmpty()) {
            vm.uiCloseLive.value = UiCloseBieModel()
        } else {
            // There is no close here; the screen stays until onLocalInvitationCanceled reports the
            // cancel.
            AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.cancelLocalInvitation(invitation, null)
        }
    }

    /**
     * 对方忙
     */
    private fun toBieBusy(tip: Int = R.string.bie_busy) {
        // Shows the tip, then closes. The default text is bie_busy, and the refused path passes
        // bie_call_hangup_tips.
        vm.tipLive.value = getStringBie(tip)
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationAccepted(localInvitation, response)
        // The LiveData values and startActivity are handled on the main thread, as LiveData's
        // setValue requires.
        runOnUiThread {
            // Cancelled first so the timeout cannot cancel an invitation that was already
            // accepted.
            job?.cancel()
            mBinding.item?.let {
                // callerToken comes from createBieCall, and the channel id still has its prefix
                // here.
                val jump = JumpToVideoChatBie(
                    localInvitation.calleeId,
                    localInvitation.channelId,
                    callerToken,
                    it,
                    true,
                    callType
                )
                if (!isFinishing && !isDestroyed) {
                    startActivity(Intent(this, videoChatClass).apply {
                        putExtra("action_event_bie_param", jump)
                    })
                }
            }
            // Closes even when mBinding.item is null, so an accepted call never leaves this screen
            // open.
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationRefused(localInvitation, response)
        runOnUiThread {
            job?.cancel()
            //发送对方挂断IM消息
            ImBieManager.getInstance().sendVideoCallMessageBie(
                mBinding.item?.uid.toLongOrZero(), "00:00",
                VideoCallStatusBieMsg.Status.OTHER_HANG_UP.status
            )
            // A refusal closes with the hang-up tip instead of the busy text.
            toBieBusy(R.string.bie_call_hangup_tips)
        }
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)
        runOnUiThread {
            job?.cancel()
            //给对方发一条取消的IM消息
            ImBieManager.getInstance().sendVideoCallMessageBie(
                mBinding.item?.uid.toLongOrZero(), "00:00",
                VideoCallStatusBieMsg.Status.MY_HANG_UP.status
            )
            // Of the three handlers passed, the first is empty and the last two both close the
            // screen.
            vm.addSubscriberBie(
                callService.cancelCallBie(localInvitation.channelId?.replace("gl", "").toLongOrZero()), {
                }, {
                    vm.uiCloseLive.value = UiCloseBieModel()
                }, {
                    vm.uiCloseLive.value = UiCloseBieModel()
                })
        }
    }

    override fun finish() {
        super.finish()
        // Stopping the ring here covers every exit, including the accepted and refused paths,
        // which never stop it themselves.
        job?.cancel()
        RingBieManger.getInstance().stopBieSound()
    }
}

/*
 * Shows an incoming video call screen that rings, shows the caller, and lets the user answer or
 * reject within a 30-second window. initBieView reads the JumpToIncomingBie extra, fills the
 * binding and keeps Answer disabled until microphone and camera permissions are granted. Answering
 * checks the balance, then accepts the RTM invitation. The RTM accepted callback then confirms the
 * call with the server and opens ActBieOver. Hanging up, whether by tap or timer, cancels the
 * timer, reports the rejection, refuses the invitation and clears the invitation held by
 * AgoraBieManager.
 */
package com.norlanix.hat.game.bon.video

import android.content.Intent
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActIncomingBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToIncomingBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as a user data observer, so profile changes for the shown caller refresh the screen.
 */
class ActBieIncoming(override val layoutResId: Int = R.layout.bie_act_incoming) :
    BaseRtcActBie<BaseBieClickListenerVM, BieActIncomingBinding>(),
    DbBieManager.UserDataObserverBie {
    override val vm: BaseBieClickListenerVM by viewModel()
    private val callService: CallBieService by inject()
    /**
     * Filled from the launch extra. The prefix "gl" is stripped before it is sent to the server,
     * so "gl123" becomes 123.
     */
    private var channelId = ""
    private var calleeToken = ""

    override fun initBieView() {
        super.initBieView()
        // Paired with the removal in finish.
        DbBieManager.getInstance().addUserDataObserverBie(this)
        mBinding.lav.loadImgBie(R.mipmap.bie_incoming)

        intent?.getParcelableExtra<JumpToIncomingBie>("action_event_bie_param")?.let {
            channelId = it.channelId
            calleeToken = it.calleeToken
            mBinding.item = it.anchor

            // The stored profile is preferred, but the per-minute charge is copied from the invite
            // so the rate shown and checked is the one sent with the call.
            DbBieManager.getInstance().getUserInfoBie(it.anchor.uid)?.let { info ->
                info.chargePerMin = it.anchor.chargePerMin
                mBinding.item = info
            }

            RingBieManger.getInstance().playBieRing()
            // Enabled only in onPermissionGrantedBie, so the call cannot be answered without
            // microphone and camera.
            mBinding.lavAnswer.isEnabled = false
            mBinding.ivAvatar.loadImgBie(UserInfoBieLive.value?.avatar.toString())

            // Cancels the pending auto hang-up so hangUpBie cannot run a second time from the
            // timer.
            mBinding.ivHangUp.setOnThrottleClickListenerBie(
                onClick = { _ ->
                    job?.cancel()
                    hangUpBie(it.channelId)
                }
            )

            mBinding.lavAnswer.setOnThrottleClickListenerBie(
                onClick = {
                    val userInfo = UserInfoBieLive.value
                    if (userInfo?.balance.orElseBie(0L) <
                        mBinding.item?.chargePerMin.orElseBie("60").toLong()) {
                        //弹出充值弹窗
                        vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                        return@setOnThrottleClickListenerBie
                    }
                    job?.cancel()
                    AgoraBieManager.getInstance().apply {
                        // Only the RTM side is accepted here. The server call and the screen
                        // change follow in onRemoteInvitationAccepted.
                        mRtmClient?.rtmCallManager?.acceptRemoteInvitation(
                            remoteInvitation,
                            null
                        )
                    }
                }
            )
        }

        requestBiePermission()
    }

    fun hangUpBie(channelId: String) {
        // The second and third callbacks both close the screen and stop the ring.
        vm.addSubscriberBie(
            callService.rejectCallBie(channelId.replace("gl", "").toLongOrZero()),
            { if (it.tokenInvalid()) vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie") },
            { closeCallBie() },
            { closeCallBie() }
        )
        // The invitation is refused at once, without waiting for the server reply, and then
        // cleared so it is not reused.
        AgoraBieManager.getInstance().apply {
            mRtmClient?.rtmCallManager?.refuseRemoteInvitation(remoteInvitation, null)
            remoteInvitation = null
        }
    }

    override fun toDoBie(position: Int) {
        super.toDoBie(position)
        // The modulo keeps the index in range: position 7 with 3 texts gives index 1.
        mBinding.tv.text = incoming[position % incoming.size]
    }

    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        mBinding.lavAnswer.isEnabled = true
    }

    override fun setPermissionsBie(): List<String> =
        listOf(
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA
        )

    override fun initBieObserve() {
        super.initBieObserve()
        // Hang up automatically when the call is not answered within 30 seconds
        job = delayBieToDoOnMain(
            this,
            30000L
        ) {
            hangUpBie(channelId)
        }
    }

    /**
     * Set in initBieObserve. The answer and hang-up taps cancel it.
     */
    var job: Job? = null

    override fun setUnGrantedHintBie(): String =
        R.string.bie_un_granted_record_camera_permission.getString()

    private fun closeCallBie() {
        RingBieManger.getInstance().stopBieSound()
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        // Posted to the UI thread because acceptCallBie touches the binding and the view model
        // values.
        runOnUiThread { acceptCallBie() }
    }

    private fun acceptCallBie() {
        vm.addSubscriberBie(
            callService.acceptCallBie(channelId.replace("gl", "").toLongOrZero()),
            {
                // On success the call screen opens with the caller, channel and token, and this
                // screen closes.
                if (it.isSucceed()) {
                    mBinding.item?.let { anchor ->
                        val jumpToVideo = JumpToVideoChatBie(anchor.uid, channelId, calleeToken, anchor, false)
                        // Skips starting the next screen if this one is already going away, but
                        // still closes.
                        if (!isFinishing && !isDestroyed)
                            startActivity(Intent(this@ActBieIncoming, ActBieOver::class.java).apply {
                                putExtra("action_event_bie_param", jumpToVideo)
                            })
                    }
                    vm.uiCloseLive.value = UiCloseBieModel()
                } else if (it.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    vm.tipLive.value = it.msg
                }
            },
            { vm.showProgressLive.value = null },
            { vm.showProgressLive.value = null }
        )
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        super.onRemoteInvitationCanceled(remoteInvitation)
        // The caller withdrew the call, so the ring stops and the screen closes.
        runOnUiThread { closeCallBie() }
    }

    override fun onUserUpdate(user: AnchorBieEntity) {
        runOnUiThread {
            // Updates for any other user are ignored.
            if (user.uid == mBinding.item?.uid) mBinding.item = user
        }
    }

    override fun finish() {
        super.finish()
        // Removed here so the manager stops calling onUserUpdate once the screen closes.
        DbBieManager.getInstance().removeUserDataObserverBie(this)
    }

    /**
     * Left empty on purpose. This screen closes through closeCallBie and uiCloseLive instead.
     */
    override fun closeBie() {}
}

/*
 * Shows an incoming video-call dialog. It displays the caller from its arguments, rings, and hangs
 * up by itself after 30 seconds. The accept button is enabled only after microphone and camera
 * permission, and accepting is blocked if the balance is below the per-minute charge. Otherwise
 * the dialog accepts the shared RTM invitation, and when onRemoteInvitationAccepted arrives it
 * confirms on the server and opens the video chat screen. Hang-up and timeout both reject on the
 * server and refuse the invitation. The dialog registers as an Agora listener in onStart and
 * unregisters in dismiss.
 */
package com.norlanix.hat.game.log

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.databinding.BieLogLivingIncomingBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.InvitationContentBie
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.CountryBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Built through initBie so that the arguments bundle carries the caller under the key read in
 * initViewBie.
 */
class LogBieLivingIncoming(
    @LayoutRes override val layoutResId: Int = R.layout.bie_log_living_incoming,
    @StyleRes override val dialogTheme: Int = R.style.bie_top_dialog
) : BaseDiaBie<LogBieLivingIncomingVm, BieLogLivingIncomingBinding>() {

    override val vm: LogBieLivingIncomingVm by viewModel()

    /**
     * Passed to requestPermissionBie in initViewBie; the accept button stays disabled until
     * onPermissionGrantedBie runs.
     */
    override fun setPermissionsBie(): List<String> {
        return listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    override fun setUnGrantedHintBie(): String = R.string.bie_un_granted_record_camera_permission.getString()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Back press and outside touches cannot close the dialog, so it closes only through
        // hang-up, timeout, cancel or accept, which clean up the invitation.
        isCancelable = false
        RingBieManger.getInstance().playBieRing()
        // If this argument is missing, no view is bound and no click listener is set, so only the
        // 30-second timeout can close the dialog.
        arguments?.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")?.let {
            mBinding.item = it
            mBinding.tvProduct.text = it.chargePerMin

            // An empty caller region falls back to the current country region, then to an empty
            // string.
            val region = if (getCondition(it.region.isEmpty())) {
                CountryBieLive.value?.region ?: ""
            } else {
                it.region
            }

            mBinding.tvRegion.text = getBieRegion(region)
            mBinding.ll.isEnabled = false
            requestPermissionBie()
            // A null balance counts as 0, and the check is strict: with a charge of 60, a balance
            // of 50 opens the recharge dialog and a balance of 60 accepts.
            mBinding.ll.setOnThrottleClickListenerBie { _ ->
                if ((UserInfoBieLive.value?.balance
                        .orElseBie(0L) < it.chargePerMin.toInt())
                ) {
                    vm.showDialogLive.value =
                        DialogBieModel("dialog_recharge_bie")
                } else {
                    // Stops the auto hang-up so that an accepted call is not rejected 30 seconds
                    // after it rang.
                    job?.cancel()
                    AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.acceptRemoteInvitation(
                        AgoraBieManager.getInstance().remoteInvitation,
                        null
                    )
                }
            }
            // Cancels the timer first, so that hangUpBie does not run a second time when the
            // timeout fires.
            mBinding.ivHangUp.setOnThrottleClickListenerBie {
                job?.cancel()
                hangUpBie()
            }
        }

    }



    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        mBinding.ll.isEnabled = true
    }
    override fun initObserveBie() {
        super.initObserveBie()
        // Tied to this lifecycle owner; after 30000 ms with no accept, hang-up or dismiss, the
        // call is rejected as if the user hung up.
        job = delayBieToDoOnMain(this, 30000L) {
            hangUpBie()
        }
    }
    /**
     * Set in initObserveBie; every path that ends the ringing cancels it.
     */
    private var job: Job? = null


    /**
     * Confirms the acceptance with the server before the video screen opens.
     */
    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        super.onRemoteInvitationAccepted(remoteInvitation)
        acceptCallBie(remoteInvitation)
    }


    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        super.onRemoteInvitationCanceled(remoteInvitation)
        // postValue lets the close event be raised from a thread other than the main thread.
        vm.uiCloseLive.postValue(UiCloseBieModel())
    }

    /**
     * Undoes what onStart and the ringing set up, so that a closed dialog gets no more call events
     * and plays no sound.
     */
    override fun dismiss() {
        super.dismiss()
        job?.cancel()
        RingBieManger.getInstance().stopBieSound()
        AgoraBieManager.getInstance().removeEventListenerBie(this)
    }

    /**
     * Ringing restarts on resume and stops in onPause, so the phone is silent while the dialog is
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        RingBieManger.getInstance().playBieRing()
    }

    override fun onStart() {
        super.onStart()
        AgoraBieManager.getInstance().registerEventListenerBie(this)
    }

    override fun onPause() {
        super.onPause()
        RingBieManger.getInstance().stopBieSound()
    }

    /**
     * The channel id has every "gl" removed and is converted with toLongOrZero, so "gl12345"
     * becomes 12345. The refusal runs at once, without waiting for the server; the second and
     * third callbacks close the dialog.
     */
    private fun hangUpBie() {
        vm.addSubscriberBie(vm.callService.rejectCallBie(
            AgoraBieManager.getInstance().remoteInvitation?.channelId?.replace(
                "gl",
                ""
            ).toLongOrZero()), {

            },
            {
                vm.uiCloseLive.value = UiCloseBieModel()
            }, {
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        )

        refuseBieRemoteInvitation()
    }

    private fun refuseBieRemoteInvitation() {
        AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.refuseRemoteInvitation(AgoraBieManager.getInstance().remoteInvitation,
            null
        )
        // Clears the invitation in the shared manager so that no later accept or refuse reuses it.
        AgoraBieManager.getInstance().remoteInvitation = null
    }

    /**
     * 接收通话
     */
    private fun acceptCallBie(remoteInvitation: RemoteInvitation) {
        // Does nothing when the server does not report success. On success the dialog closes even
        // when no caller item is bound.
        vm.addSubscriberBie(
            vm.callService.acceptCallBie(
                remoteInvitation.channelId?.replace("gl", "").toLongOrZero()
            ),
            {
                if (it.isSucceed) {
                    mBinding.item?.let { it1 ->
                        val context = mContext
                        val content = remoteInvitation.content
                        val invitationContent = if (content != null && content.isNotBlank()) {
                            // A non-blank payload must be valid JSON for InvitationContentBie, or
                            // the decoder throws; without a payload the callee token is empty.
                            jsonDefault.decodeFromString<InvitationContentBie?>(content)
                        } else {
                            null
                        }
                        val jumpParam = JumpToVideoChatBie(
                            remoteInvitation.callerId ?: "",
                            remoteInvitation.channelId ?: "",
                            invitationContent?.calleeToken ?: "",
                            it1.run {
                                AnchorBieEntity(
                                    uid.toString(),
                                    nickName,
                                    avatar,
                                    chargePerMin = chargePerMin,
                                    userLevel = userLevel
                                )
                            }
                        )
                        // Skips the launch when the host activity is finishing or destroyed.
                        if (!context.isFinishing && !context.isDestroyed) {
                            val intent = Intent(context, ActBieVideoChat::class.java)
                            intent.putExtra("action_event_bie_param", jumpParam)
                            context.startActivity(intent)
                        }
                    }

                    onBieNegativeAction()
                }
            }
        )
    }

    companion object {
        /**
         * The key must match the one read in initViewBie.
         */
        fun initBie(param: JumpParam?): LogBieLivingIncoming {
            val dialog = LogBieLivingIncoming()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }
    }
}

/*
 * Presents a non-cancelable incoming video-call dialog for a remote user passed in as a
 * RoomUserInfoBieEntity, showing that user's per-minute charge and region. The ring plays while
 * the dialog is resumed and stops on pause and on dismiss. The dialog closes by posting to the
 * view model's uiCloseLive in four cases: after 30 seconds, on hang-up, or when an incoming-call
 * or close event arrives on the event bus. Only the timeout and hang-up paths write a hang-up chat
 * message first.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingIncomingBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.CountryBieLive
import io.agora.rtm.RemoteInvitation
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.norlanix.hat.base.R as BaseR

class LogBieLivingIncomingAib(
    override val layoutResId: Int = R.layout.bie_log_living_incoming,
    override val dialogTheme: Int = R.style.bie_top_dialog
) :
    BaseDiaBie<BaseDiaBieVm, com.norlanix.hat.game.databinding.BieLogLivingIncomingBinding>() {

    companion object {
        fun initBie(param: JumpParam?): LogBieLivingIncomingAib {
            val dialog = LogBieLivingIncomingAib()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }
    }

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Back presses and outside taps cannot dismiss the dialog, so it ends only through
        // closeBie or the event-bus observers.
        isCancelable = false
        arguments?.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")?.let {
            mBinding.item = it
            with(mBinding as BieLogLivingIncomingBinding) {
                tvProduct.text = it.chargePerMin
                // When getCondition on the emptiness check is true, the region held by
                // CountryBieLive is used instead, or an empty string if that has no value.
                tvRegion.text = getBieRegion(
                    if (getCondition(it.region.isEmpty())) CountryBieLive.value?.region ?: "" else it.region
                )

                // Listeners are attached only when the argument is present. Without it, neither
                // button responds.
                setupClickListeners()
            }
        }
    }

    private fun setupClickListeners() {
        with(mBinding as BieLogLivingIncomingBinding) {

            // Clicks within 1000 ms of the last accepted click are ignored
            ll.setOnClickListener {
                // The last accepted click time lives in a view tag. With no tag yet it reads as 0,
                // so the first click always passes.
                val lastClick = ll.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                    // The timestamp changes only when a click is accepted, so ignored clicks do
                    // not extend the waiting window.
                    ll.setTag(BaseR.id.bie_view_click_tag, now)
                }
            }
            ivHangUp.setOnClickListener {
                val lastClick = ivHangUp.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    closeBie()
                    ivHangUp.setTag(BaseR.id.bie_view_click_tag, now)
                }
            }
        }

    }

    /**
     * Writes a hang-up message for the bound user with the fixed values shown, then requests
     * closing. If no item is bound, the message is skipped but the close still happens.
     */
    fun closeBie() {
        mBinding.item?.let {
            ImBieManager.getInstance()
                .insertIncomingVideoChatMessageBie(it.uid, VideoCallStatusBieMsg.Status.MY_HANG_UP.status, "00:00", 1)

        }
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    override fun initObserveBie() {
        super.initObserveBie()

        // After 30 * 1000 ms the dialog closes through closeBie, so a call left on screen is
        // recorded as a hang-up.
        delayBieToDoOnMain(30 * 1000L) {
            closeBie()
        }
        // A new incoming invitation closes this dialog without writing a hang-up message.
        LiveEventBus.get("event_incoming_call_bie", RemoteInvitation::class.java)
            .observe(this) {
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        LiveEventBus.get("event_live_close_dia_bie", String::class.java)
            .observe(this) {
                vm.uiCloseLive.value = UiCloseBieModel()
            }
    }

    override fun dismiss() {
        super.dismiss()

        // The sound is stopped both here and in onPause, so it is silenced whichever way the
        // dialog ends.
        RingBieManger.getInstance().stopBieSound()
    }

    override fun onResume() {
        super.onResume()

        // Ringing restarts each time the dialog resumes, pairing with the stop in onPause.
        RingBieManger.getInstance().playBieRing()
    }

    override fun onPause() {
        super.onPause()

        RingBieManger.getInstance().stopBieSound()
    }
}

package com.norlanix.hat.game.bon

import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.manger.AgoraBieManager
import io.agora.rtc.RtcChannel
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    private var aibJob: Job? = null

    @JvmField
    var itemRoomBinding: BieItemRoomBinding? = null

    private var jobCheckInChannel: Job? = null

    private var jobStartPk2: Job? = null

    private var jobStartPk3: Job? = null

    private var payJob: Job? = null

    private var rtcChannelBlue: RtcChannel? = null

    private var rtmChannel: RtmChannel? = null

    private var tickerBallistic1: ReceiveChannel<Unit>? = null

    private var tickerBallistic2: ReceiveChannel<Unit>? = null

    private var tickerBallistic3: ReceiveChannel<Unit>? = null

    private var tickerBallistic4: ReceiveChannel<Unit>? = null

    private val disposableCallTip = CompositeDisposable()

    /**
     * Cancels all running jobs and tickers, leaves the RTM/RTC channels,
     * then finishes the screen and leaves the room.
     */
    fun closeBieLiving() {
        // Jobs and tickers are cancelled before any channel is left, so none of them starts new
        // work while the rest is torn down.
        aibJob?.cancel()
        payJob?.cancel()
        disposableCallTip.clear()
        tickerBallistic1?.cancel()
        tickerBallistic2?.cancel()
        tickerBallistic3?.cancel()
        tickerBallistic4?.cancel()
        vm.showCallAnim.set(false)
        vm.showCall.set(false)
        rtmChannel?.leave(null)
        rtmChannel?.release()
        rtcChannelBlue?.leaveChannel()
        rtcChannelBlue?.destroy()
        // Nulling after destroy means a second close call skips leaving and destroying this
        // channel again.
        rtcChannelBlue = null
        // The shared engine's own channel is left separately from rtcChannelBlue.
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        jobCheckInChannel?.cancel()
        // Animations must be cleared before itemRoomBinding is set to null, because the binding is
        // the only path to these views here.
        itemRoomBinding?.clPk?.clStartRed?.clearAnimation()
        itemRoomBinding?.clPk?.clStartBlue?.clearAnimation()
        jobStartPk2?.cancel()
        // Nulled after cancel so later code sees no pending PK start job.
        jobStartPk2 = null
        jobStartPk3?.cancel()
        jobStartPk3 = null
        itemRoomBinding = null
        // The activity is already finishing by the time leaveBie runs.
        finish()
        leaveBie()
    }

    /**
     * Same cleanup as [closeBieLiving], but also stops the ringing sound
     * and leaves the room with the given gift scene.
     */
    private fun closeNotGift(givingGiftScene: Int = 1) {
        aibJob?.cancel()
        payJob?.cancel()
        disposableCallTip.clear()
        tickerBallistic1?.cancel()
        tickerBallistic2?.cancel()
        tickerBallistic3?.cancel()
        tickerBallistic4?.cancel()
        vm.showCallAnim.set(false)
        vm.showCall.set(false)
        rtmChannel?.leave(null)
        rtmChannel?.release()
        rtcChannelBlue?.leaveChannel()
        rtcChannelBlue?.destroy()
        rtcChannelBlue = null
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        jobCheckInChannel?.cancel()
        RingBieManger.getInstance().stopBieSound()
        itemRoomBinding?.clPk?.clStartRed?.clearAnimation()
        itemRoomBinding?.clPk?.clStartBlue?.clearAnimation()
        jobStartPk2?.cancel()
        jobStartPk2 = null
        jobStartPk3?.cancel()
        jobStartPk3 = null
        itemRoomBinding = null
        finish()
        leaveBie(givingGiftScene)
    }
}

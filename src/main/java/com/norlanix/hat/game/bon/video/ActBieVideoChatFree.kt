/*
 * Runs a one-to-one RTC video call: the call invitation is read from the intent, the shared Agora
 * engine joins the channel, and only the invited peer's audio and video are let through. When that
 * peer joins, a one-second ticker updates the shown duration, uses call cards, shows a recharge
 * prompt and renews the token. Gift animations are played one at a time; files that arrive while
 * one is playing wait in the view model's giftList. Ending the call goes through completeCallBie
 * or toEndBie, which open ActBieEnd and post a close event, and finish cancels the ticker and
 * stops the preview.
 */
package com.norlanix.hat.game.bon.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Vibrator
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.toLongTimeBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.base.isNetworkBieConnected
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.bon.ada.GiftPagerBieAdapter
import com.norlanix.hat.game.databinding.BieActVideoChatBinding
import com.norlanix.hat.game.entity.CompleteCallBieEntity
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.JumpToGiftDiaBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtc.Constants
import java.io.File
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieVideoChatFree(override val layoutResId: Int = R.layout.bie_act_video_chat) :
    BaseRtcActBie<ActBieVideoChatVm, BieActVideoChatBinding>() {

    override val vm: ActBieVideoChatVm by viewModel()
    private val giftAdapter: GiftPagerBieAdapter by inject()

    override fun initBieView() {
        super.initBieView()
        mBinding.iVideoChatBase.ll.marginBieNavigationBar(32)
        mBinding.iVideoChatBase.iGift.tvGive.marginBieNavigationBar(10)
        // If the extra is missing, invitationEntity stays unset, so the token, the channel and the
        // peer uid used later fall back to empty or 0.
        intent?.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")
            ?.let { entity ->
                vm.invitationEntity.value = entity
                vm.channelId.set(entity.channelId)
                // The numeric call id is the channel id with "gl" removed, so "gl12345" gives
                // 12345; completeCallBie derives the id the same way.
                vm.giftDialogData.set(
                    JumpToGiftDiaBie(
                        entity.uid.toLongOrZero(),
                        entity.channelId.replace("gl", "").toLongOrZero()
                    )
                )
            }
        // The ringing stops, playback volume is reset and the manager's pending remote invitation
        // is cleared before the channel is joined.
        RingBieManger.getInstance().stopBieSound()
        AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(100)
        AgoraBieManager.getInstance().remoteInvitation = null
        mBinding.iVideoChatBase.iGift.vp.adapter = giftAdapter.apply {
            setViewModel(vm)
        }
        mBinding.iVideoChatBase.ivMicMute.visibility = View.GONE
        initBieAgoraEngineAndJoinChannel()
        initGiftAnimPlayer()
        mBinding.iVideoChatBase.ivX.setOnThrottleClickListenerBie {
            closeBie()
        }
        mBinding.iVideoChatBase.ivMute.setOnThrottleClickListenerBie {
            // Unmuting happens at once, but muting first shows a confirmation dialog whose
            // positive button flips isMute; the isMute observer then applies the playback volume.
            if (vm.isMute.value.getCondition()) {
                vm.isMute.value = !vm.isMute.value.getCondition()
            } else {
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_normal_bie",
                    JumpBieToNormalLog(
                        getString(R.string.bie_video_chat_mute),
                        getString(R.string.bie_video_chat_mute_content),
                        getString(R.string.bie_confirm),
                    ),
                    doPositiveBie = { vm.isMute.value = !vm.isMute.value.getCondition() })
            }
        }

    }

    /**
     * Created at most once in onUserJoined, because of the null check there, so a peer who rejoins
     * does not start a second counter; finish cancels it.
     */
    private var ticker: Job? = null

    private fun initGiftAnimPlayer() {
        mBinding.iVideoChatBase.av.setMute(true)
        mBinding.iVideoChatBase.av.setScaleType(ScaleType.CENTER_CROP)
        mBinding.iVideoChatBase.av.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {}
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
            // Plays the next queued file path and removes it from the head of giftList, so queued
            // gifts play in arrival order.
            override fun onVideoComplete() {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first))
                    vm.giftList.removeFirst()
                }
            }

            override fun onVideoDestroy() {}
            // A failed file is handled like a finished one, so the remaining queued gifts still
            // play.
            override fun onFailed(errorType: Int, errorMsg: String?) {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first))
                    vm.giftList.removeFirst()
                }
            }

        })
    }

    /**
     * Leaves the channel before reporting to the server, so media stops whatever the response is.
     * A failed response or an error callback still reaches toEndBie with a default entity, whose
     * duration makes it build the summary locally.
     */
    private fun completeCallBie(hangUpId: Long, toast: String) {
        vm.tipLive.postValue(toast)
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        vm.addSubscriberBie(
            vm.callService.completeCallBie(
                vm.channelId.get()?.replace("gl", "").toLongOrZero(),
                hangUpId
            ),
            { res ->
                if (res.isSucceed()) {
                    res.data?.run {
                        toEndBie(this)
                    }
                } else {
                    vm.tipLive.postValue(getString(R.string.bie_net_error_failed))
                    toEndBie(CompleteCallBieEntity())
                }
            },
            {
                toEndBie(CompleteCallBieEntity())
            })
    }

    /**
     * A duration of 0 means there is no server summary. In that case the summary is built locally:
     * a shown duration of "02:05" parses to 125000 ms, which gives 125 s, and the current balance
     * and card count are added.
     */
    private fun toEndBie(entity: CompleteCallBieEntity) {
        vm.invitationEntity.value?.run {
            if (entity.duration == 0) {
                val callEnd = JumpToCallEndBie(
                    anchor,
                    CompleteCallBieEntity(
                        "0",
                        "0",
                        (vm.duration.get().toLongTimeBie("mm:ss") / 1000).toInt(),
                        UserInfoBieLive.value?.balance.orElseBie(0L),
                        CardBieLive.value?.callCardCount.orElseBie(0),
                        0,
                    ),
                    isCaller.getCondition(),
                    callType
                )
                // The end screen is started only while this activity is still alive.
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    mContext.startActivity(Intent(mContext, ActBieEnd::class.java)
                        .apply {
                            putExtra("action_event_bie_param", callEnd)
                        })
                }
            } else {
                // Mutates the current card object in place and reposts it, so observers see the
                // server's callCardOwned; if no value is set, null is posted.
                CardBieLive.postValue(CardBieLive.value?.apply {
                    callCardCount = entity.callCardOwned
                })
                val callEnd = JumpToCallEndBie(
                    anchor,
                    entity,
                    isCaller.getCondition(),
                    this.callType.orElseBie(0)
                )
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    mContext.startActivity(Intent(mContext, ActBieEnd::class.java)
                        .apply {
                            putExtra("action_event_bie_param", callEnd)
                        })
                }
            }
        }
        // Posted even when invitationEntity is null, so the screen closes even if no end screen
        // was opened.
        vm.uiCloseLive.postValue(UiCloseBieModel())
    }

    /**
     * Only the negative "hang up" button has an action: it ends the call, using the user's own uid
     * as the hang-up id.
     */
    private fun toRetainBie() {
        vm.showDialogLive.value = DialogBieModel(
            "dialog_normal_bie",
            JumpBieToNormalLog(
                "",
                getString(R.string.bie_retain_hang_up),
                getString(R.string.bie_continue),
                getString(R.string.bie_hang_up),
            ),
            doNegativeBie = {
                completeCallBie(
                    UserInfoBieLive.value?.uid.toLongOrZero(),
                    getString(R.string.bie_call_end_tips)
                )
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()
        // While an animation is running the file path is queued; otherwise it plays at once, and
        // onVideoComplete drains the queue afterwards.
        vm.giftPlayLive.observe(this) {
            if (mBinding.iVideoChatBase.av.isRunning) {
                vm.giftList.add(it)
            } else {
                mBinding.iVideoChatBase.av.startPlay(File(it))
            }
        }
        // Adds one indicator view per list item, with the first item highlighted through its v_s
        // view and the others showing v.
        vm.giftListLive.observe(this) {
            it?.forEachIndexed { index, _ ->
                mBinding.iVideoChatBase.iGift.ll.addView(layoutInflater.inflate(R.layout.bie_point_gift,null).apply {
                    if (index == 0) {
                        findViewById<View>(R.id.v).visibility = View.GONE
                        findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.v).visibility = View.VISIBLE
                        findViewById<View>(R.id.v_s).visibility = View.GONE
                    }

                })
            }
            giftAdapter.refresh(it)
        }
        vm.isMute.observe(this) {
            adjustPlaybackSignalVolume(it.getCondition())
        }
        // A finished gift file download refreshes every page, so gifts that were waiting for files
        // are redrawn.
        LiveEventBus.get<Int>("event_svg_down_load_success_bie").observe(this) {
            giftAdapter.notifyDataSetChanged()
        }
        // Resets every indicator and then highlights the one at the current page index.
        vm.giftPagerCurrentLive.observe(this) {
            mBinding.iVideoChatBase.iGift.ll.apply {
                for (i in 0 until childCount) {
                    getChildAt(i).apply {
                        findViewById<View>(R.id.v).visibility = View.VISIBLE
                        findViewById<View>(R.id.v_s).visibility = View.GONE
                    }
                }
            }
            mBinding.iVideoChatBase.iGift.ll.getChildAt(it).apply {
                findViewById<View>(R.id.v).visibility = View.GONE
                findViewById<View>(R.id.v_s).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A close request first hides the gift panel if it is open. With a network connection it asks
     * the user to confirm; without one it goes straight to the end screen with a default entity
     * and skips the server call.
     */
    override fun closeBie() {
        if (vm.showGift.value.getCondition()) {
            vm.showGift.value = false
        } else {
            if (isNetworkBieConnected()) {
                toRetainBie()
            } else {
                toEndBie(CompleteCallBieEntity())
            }
        }
    }

    /**
     * The engine is created only if none exists, using the app id from BasicBieLive; if that is
     * null, no engine is created and the later mRtcEngine calls in this file do nothing. The video
     * configuration and the local view are set up on every call.
     */
    private fun initializeBieAgoraEngine() {
        if (AgoraBieManager.getInstance().mRtcEngine == null) {
            BasicBieLive.value?.run {
                AgoraBieManager.getInstance().initEngineBie(
                    mContext.applicationContext,
                    agoraAppId
                )
            }
        }
        setVideoConfigurationBie()
        setupBieLocalVideo()
    }

    /**
     * Joins with the invitation token, the channel id and the user's own uid as an Int, each with
     * an empty or 0 fallback.
     */
    private fun initBieAgoraEngineAndJoinChannel() {
        initializeBieAgoraEngine()
        joinRtcChannelBie(
            vm.invitationEntity.value?.token.orEmpty(),
            vm.channelId.get().orEmpty(),
            getString(R.string.app_name),
            UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0)
        )
        // Mutes every remote stream and then unmutes only the invited uid, so no other user in the
        // channel is heard or shown.
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteAudioStreams(true)
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteVideoStreams(true)
        vm.invitationEntity.value?.run {
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteAudioStream(uid.toInt(), false)
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteVideoStream(uid.toInt(), false)
        }
        adjustPlaybackSignalVolume(false)
        AgoraBieManager.getInstance().mRtcEngine?.adjustRecordingSignalVolume(200)
    }

    /**
     * Playback volume is 0 when muted, 150 with a headset and 200 on the speaker.
     */
    private fun adjustPlaybackSignalVolume(isMute: Boolean) {
        if (isMute.getCondition()) {
            AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(0)
        } else {
            AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(if (isHeadsetOn()) 150 else 200)
        }
    }

    /**
     * Counts a wired headset or Bluetooth A2DP audio as a headset.
     */
    private fun isHeadsetOn(): Boolean {
        val audioManager =
            AppBieManger.getInstance().bieApplication.getSystemService(AUDIO_SERVICE) as AudioManager
        return audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn
    }


    /**
     * The local view is placed as a media overlay so that it draws above the remote video.
     */
    private fun setupBieLocalVideo() {
        mBinding.iVideoChatBase.flLocalVideo.addView(
            setupVideoBie(UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0), true)
                .apply { setZOrderMediaOverlay(true) })
    }

    /**
     * The pattern waits 200 ms, vibrates 200 ms, waits 200 ms and vibrates 200 ms; a repeat index
     * of -1 plays it once.
     */
    private fun doBieVibrate() {
        (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            longArrayOf(200, 200, 200, 200), -1
        )
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        // Uids from 8889 to 9998 are ignored here, as they are in the other RTC callbacks.
        if (uid in 8889..9998) {
            return
        }
        if (uid != vm.invitationEntity.value?.uid?.toIntOrZero().orElseBie(0)) {
            return
        }
        // The token is renewed once when the peer joins, before the per-minute renewals start.
        vm.renewTokenBie()
        if (ticker == null) {
            // Ticks once per second: one call card is used at the start of each minute
            // and the token is renewed at every full minute
            ticker = intervalBieToDoOnMain(this, 1000) {
                // With it as elapsed seconds, it = 1 and it = 61 each use one card, and it = 60
                // renews the token.
                val secondOfMinute = it % 60
                if (secondOfMinute == 1) {
                    CardBieLive.value?.run {
                        callCardCount -= 1
                        CardBieLive.postValue(this)
                    }
                }
                // This mm:ss text is what toEndBie parses back into seconds when the server
                // returns no duration.
                vm.duration.set((it * 1000L).dateFormatBie("mm:ss"))
                // The recharge dialog shows when no cards are left at it = 30, 90, 150 and so on;
                // minute boundaries such as 60 or 120 are excluded by the secondOfMinute check.
                if (CardBieLive.value?.callCardCount.orElseBie(0) < 1 && it % 30 == 0 && secondOfMinute != 0) {
                    vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                }
                if (secondOfMinute == 0 && it != 0) {
                    vm.renewTokenBie()
                }
            }

        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        if (uid in 8889..9998) {
            return
        }
        // Adds the remote view only on the first decoded frame (the child count check) and hides
        // the loading views 500 ms later; the views are changed on the UI thread.
        if (state == Constants.REMOTE_VIDEO_STATE_DECODING) {
            runOnUiThread {
                if (mBinding.flRemoteVideo.childCount == 0) {
                    val view = setupVideoBie(uid, false)
                    mBinding.flRemoteVideo.addView(view)
                    delayBieToDoOnMain(this, 500) {
                        mBinding.ivLoading.setVisibleWithAnimBie(false)
                        mBinding.iv.setVisibleWithAnimBie(false)
                    }
                }
            }
        }

    }

    /**
     * When the invited peer leaves, the phone vibrates and the call ends with the user's own uid
     * as the hang-up id.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        if (uid in 8889..9998) {
            return
        }
        if (uid != vm.invitationEntity.value?.uid?.toIntOrZero().orElseBie(0)) return
        runOnUiThread {
            doBieVibrate()
            completeCallBie(
                UserInfoBieLive.value?.uid.toLongOrZero(),
                getString(R.string.bie_call_hangup_tips)
            )
        }
    }

    /**
     * The token is renewed 25 s after the expiry warning.
     */
    override fun onTokenPrivilegeWillExpire() {
        super.onTokenPrivilegeWillExpire()
        delayBieToDoOnMain(this, 25000) {
            vm.renewTokenBie()
        }
    }

    /**
     * A request for a new token ends the call instead of renewing it.
     */
    override fun onRequestToken() {
        super.onRequestToken()
        completeCallBie(
            UserInfoBieLive.value?.uid.toLongOrZero(),
            getString(R.string.bie_call_end_tips)
        )
    }

    /**
     * A lost connection ends the call through the same server report, with a network message.
     */
    override fun onConnectionLost() {
        super.onConnectionLost()
        completeCallBie(
            UserInfoBieLive.value?.uid.toLongOrZero(),
            getString(R.string.bie_call_end_due_to_network)
        )
    }

    /**
     * The follow state is checked again on every resume.
     */
    override fun onResume() {
        super.onResume()
        vm.checkBieFollow()
    }

    override fun finish() {
        super.finish()
        // Cancelling the ticker stops further card use and duration updates once the screen is
        // finishing.
        ticker?.cancel()
        ticker = null
        AgoraBieManager.getInstance().mRtcEngine?.stopPreview()
    }
}

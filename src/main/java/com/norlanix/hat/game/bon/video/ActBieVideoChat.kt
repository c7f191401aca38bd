/*
 * Runs a one-to-one video call screen. initBieView reads the call invitation from the intent into
 * the view model, joins the RTC channel with it, and unmutes only the invited uid. When that uid
 * joins, a one-second ticker charges by the minute, shows the elapsed time, prompts for recharge
 * and renews the token. Gift animations are queued in vm.giftList and played one after another by
 * the animation view's listener. Every ending path goes through completeCallBie or toBieEnd, which
 * opens ActBieEnd and then posts uiCloseLive.
 */
package com.norlanix.hat.game.bon.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Vibrator
import android.view.View
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toDoubleOrZero
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.ext.toLongTimeBie
import com.norlanix.hat.base.isNetworkBieConnected
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.bon.ada.GiftPagerBieAdapter
import com.norlanix.hat.game.databinding.BieActVideoChatBinding
import com.norlanix.hat.game.entity.CompleteCallBieEntity
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.JumpToGiftDiaBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.io.File
import kotlin.math.ceil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Job

/**
 * The layout comes from the constructor default, and the base class supplies the binding and the
 * RTC callbacks overridden below.
 */
class ActBieVideoChat(override val layoutResId: Int = R.layout.bie_act_video_chat) :
    BaseRtcActBie<ActBieVideoChatVm, BieActVideoChatBinding>() {

    override fun initBieView() {
        super.initBieView()
        marginBieNavigationBar(mBinding.iVideoChatBase.ll, 32)
        marginBieNavigationBar(mBinding.iVideoChatBase.iGift.tvGive, 10)

        // This must run before initAgoraEngineAndJoinChannelBie, which reads the token, channel
        // and uid from these view-model fields. If the extra is missing they stay unset and the
        // join falls back to empty strings. The gift target strips "gl" from the channel, so
        // "gl123" becomes "123" before toLongOrZero.
        intent?.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")
            ?.apply {
                vm.invitationEntity.value = this
                vm.channelId.set(channelId)
                vm.giftDialogData.set(
                    JumpToGiftDiaBie(
                        uid.toLongOrZero(),
                        channelId.replace("gl", "").toLongOrZero()
                    )
                )
            }

        // The ringing sound is stopped, playback volume is reset and the manager's pending remote
        // invitation is cleared, because the call is now answered.
        RingBieManger.getInstance().stopBieSound()
        AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(100)
        AgoraBieManager.getInstance().remoteInvitation = null

        mBinding.iVideoChatBase.iGift.vp.adapter = giftAdapter.apply {
            setViewModel(vm)
        }

        // The mic mute icon is hidden; ivMute below controls playback of the remote side, not the
        // microphone.
        mBinding.iVideoChatBase.ivMicMute.isVisible = false

        initAgoraEngineAndJoinChannelBie()

        setupGiftAnimation()

        mBinding.iVideoChatBase.ivX.setOnThrottleClickListenerBie {
            closeBie()
        }

        // Turning mute off takes effect at once, but turning it on first asks for confirmation in
        // a dialog. The isMute observer then sets playback volume through
        // adjustPlaybackSignalVolume.
        mBinding.iVideoChatBase.ivMute.setOnThrottleClickListenerBie {
            if (vm.isMute.value.getCondition()) {
                vm.isMute.value = !vm.isMute.value.getCondition()
            } else {
                vm.showDialogLive.value = DialogBieModel("dialog_normal_bie",
                    JumpBieToNormalLog(
                        title = R.string.bie_video_chat_mute.getString(),
                        content = R.string.bie_video_chat_mute_content.getString(),
                        positiveStr = R.string.bie_confirm.getString(),
                    ),
                    sureCallBie = {
                        vm.isMute.value = !vm.isMute.value.getCondition()
                    })
            }
        }
    }

    /**
     * The listener starts the next queued file when a clip finishes or fails, so one bad file does
     * not stall the queue. Each queued path is played and then removed from the front, so gifts
     * play in arrival order.
     */
    private fun setupGiftAnimation() {
        mBinding.iVideoChatBase.av.setMute(true)
        mBinding.iVideoChatBase.av.setScaleType(ScaleType.CENTER_CROP)
        mBinding.iVideoChatBase.av.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first))
                    vm.giftList.removeFirst()
                }
            }

            override fun onVideoStart() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoComplete() {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first))
                    vm.giftList.removeFirst()
                }
            }

            override fun onVideoDestroy() {}
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()

        // If a clip is already playing, the new path is queued for the listener to pick up;
        // otherwise it starts at once.
        vm.giftPlayLive.observe(this) {
            if (mBinding.iVideoChatBase.av.isRunning) {
                vm.giftList.add(it)
            } else {
                mBinding.iVideoChatBase.av.startPlay(File(it))
            }
        }

        // Adds one page indicator per gift page, with the first row shown as selected (v hidden,
        // v_s shown). Rows are appended to ll and existing children are not removed here.
        vm.giftListLive.observe(this) {
            it?.forEachIndexed { index, _ ->
                val tableRow: View = layoutInflater.inflate(R.layout.bie_point_gift, null)
                if (index == 0) {
                    tableRow.findViewById<View>(R.id.v).isVisible = false
                    tableRow.findViewById<View>(R.id.v_s).isVisible = true
                } else {
                    tableRow.findViewById<View>(R.id.v).isVisible = true
                    tableRow.findViewById<View>(R.id.v_s).isVisible = false
                }
                mBinding.iVideoChatBase.iGift.ll.addView(tableRow)
            }
            giftAdapter.refresh(it)
        }

        vm.isMute.observe(this) {
            adjustPlaybackSignalVolume(it.getCondition())
        }

        // The adapter is redrawn when a gift animation download finishes, so items can show their
        // downloaded files.
        LiveEventBus.get<Any>("event_svg_down_load_success_bie").observe(this) {
            giftAdapter.notifyDataSetChanged()
        }

        // Clears the selection on every indicator, then marks the row at the current page index.
        // The index must match a row added by the giftListLive observer, because getChildAt
        // returns null past the last child.
        vm.giftPagerCurrentLive.observe(this) {
            mBinding.iVideoChatBase.iGift.ll.forEach { child ->
                child.findViewById<View>(R.id.v).isVisible = true
                child.findViewById<View>(R.id.v_s).isVisible = false
            }
            mBinding.iVideoChatBase.iGift.ll.getChildAt(it).findViewById<View>(R.id.v).isVisible =
                false
            mBinding.iVideoChatBase.iGift.ll.getChildAt(it)
                .findViewById<View>(R.id.v_s).isVisible = true
        }
    }

    /**
     * Back or close first dismisses an open gift panel. Otherwise, with a network connection the
     * user is asked to confirm hanging up; without one the call goes straight to the end screen.
     */
    override fun closeBie() {
        if (vm.showGift.value.getCondition()) {
            vm.showGift.value = false
        } else {
            if (isNetworkBieConnected()) {
                toBieRetain()
            } else {
                toBieEnd(CompleteCallBieEntity())
            }
        }
    }

    /**
     * The per-second billing job. onUserJoined creates it only when null, so a rejoin does not
     * start a second one, and finish cancels it.
     */
    private var ticker: Job? = null

    /**
     * The channel is joined with the invitation token and the user's own uid (0 when unavailable).
     * All remote audio and video is then muted, and only the invited uid is unmuted, so other
     * users in the channel are neither seen nor heard.
     */
    private fun initAgoraEngineAndJoinChannelBie() {
        initializeBieAgoraEngine()
        joinRtcChannelBie(
            token = vm.invitationEntity.value?.token ?: "",
            channel = vm.channelId.get() ?: "",
            info = R.string.app_name.getString(),
            uid = UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0)
        )

        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteAudioStreams(true)
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteVideoStreams(true)
        vm.invitationEntity.value?.apply {
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteAudioStream(
                uid.toInt(),
                false
            )
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteVideoStream(
                uid.toInt(),
                false
            )
        }
        // Playback starts unmuted at the headset or speaker level, and the microphone gain is
        // raised to 200.
        adjustPlaybackSignalVolume(false)

        AgoraBieManager.getInstance().mRtcEngine?.adjustRecordingSignalVolume(200)
    }

    /**
     * true silences remote playback (volume 0). false sets 150 when a headset is connected and 200
     * on the speaker.
     */
    private fun adjustPlaybackSignalVolume(boolean: Boolean) {
        if (boolean.getCondition()) {
            AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(0)
        } else {
            AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(
                if (isHeadsetOn()) 150 else 200
            )
        }
    }

    // A wired or Bluetooth A2DP headset counts as connected
    private fun isHeadsetOn(): Boolean {
        val manager = AppBieManger.getInstance().bieApplication
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val wiredHeadsetOn = manager.isWiredHeadsetOn
        val bluetoothA2dpOn = manager.isBluetoothA2dpOn
        return wiredHeadsetOn || bluetoothA2dpOn
    }

    /**
     * An engine is created only if the manager has none and BasicBieLive holds a config with
     * agoraAppId. Without one, mRtcEngine stays null and the later ?. calls on it do nothing.
     */
    private fun initializeBieAgoraEngine() {
        if (AgoraBieManager.getInstance().mRtcEngine == null) {
            BasicBieLive.value?.apply {
                AgoraBieManager.getInstance()
                    .initEngineBie(mContext.applicationContext, agoraAppId)
            }
        }
        setVideoConfigurationBie()
        setupLocalVideoBie()
    }

    /**
     * setZOrderMediaOverlay keeps the local preview drawn above the full-screen remote video.
     */
    private fun setupLocalVideoBie() {
        val localSurfaceView = setupVideoBie(UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0), true).apply {
            setZOrderMediaOverlay(true)
        }
        mBinding.iVideoChatBase.flLocalVideo.addView(localSurfaceView)
    }

    /**
     * Uids from 8889 up to but not including 9999 are ignored, as is anyone other than the invited
     * uid. The per-minute rate is the anchor's chargePerMin, or "60" if that is null.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        if (8889 <= uid && uid < 9999) return
        if (uid != vm.invitationEntity.value?.uid?.toIntOrZero().orElseBie(0)) return
        vm.renewTokenBie()

        val parseInt = vm.invitationEntity.value?.anchor?.chargePerMin.orElseBie("60").toInt()
        if (ticker == null) {
            // The tick value is treated as elapsed seconds. Consumption is ceil(seconds / 60) ×
            // rate, so with rate 60, second 60 gives 60 and second 61 gives 120.
            ticker = intervalBieToDoOnMain(this, 1_000) { it1 ->
                BaseAppBie.setVideoChatConsumption(
                    consumptionAmount = (ceil(it1.toDoubleOrZero() / 60) * parseInt).toLong()
                )

                vm.duration.set(
                    dateFormatBie(time = (it1.toLong() * 1_000), format = "mm:ss")
                )

                // At seconds 1, 61, 121 and so on, the rate is deducted from the local balance,
                // but only if the balance covers it. The user value is posted either way.
                val i1 = it1 % 60
                if (i1 == 1) {
                    val user = UserInfoBieLive.value
                    if (user?.balance.orElseBie(0L) >= parseInt) {
                        user?.balance = user?.balance.orElseBie(0L) - parseInt.toLong()
                    }
                    UserInfoBieLive.postValue(user)
                }

                // Because i1 must be non-zero, the recharge dialog appears only at seconds 30, 90,
                // 150 and so on, and only while the balance is below one minute's rate.
                if (UserInfoBieLive.value?.balance.orElseBie(0L) < parseInt && it1 % 30 == 0 && i1 != 0) {
                    vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                }

                // The token is renewed every full minute (60, 120 and so on), as well as once when
                // the user joins.
                if (i1 == 0 && it1 != 0) vm.renewTokenBie()
            }
        }
    }

    /**
     * When the state equals 2, the remote view is added only if flRemoteVideo is still empty, so
     * repeated callbacks do not stack views. The loading images fade out 500 ms later. View
     * changes are posted with runOnUiThread.
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        if (8889 <= uid && uid < 9999) return
        if (state == 2) {
            runOnUiThread {
                if (mBinding.flRemoteVideo.childCount == 0) {
                    val surfaceView = setupVideoBie(uid, false)
                    mBinding.flRemoteVideo.addView(surfaceView)
                    delayBieToDoOnMain(this, 500) {
                        mBinding.ivLoading.setVisibleWithAnimBie(false)
                        mBinding.iv.setVisibleWithAnimBie(false)
                    }
                }
            }
        }
    }

    /**
     * Only the invited user going offline ends the call. The phone vibrates, and the call is
     * completed with the current user's own uid as hangUpId.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        if (8889 <= uid && uid < 9999) return
        if (uid != vm.invitationEntity.value?.uid?.toIntOrZero().orElseBie(0)) return
        runOnUiThread {
            doVibrateBie()
            completeCallBie(hangUpId = UserInfoBieLive.value?.uid.toLongOrZero(), toast = R.string.bie_call_hangup_tips.getString())
        }
    }

    /**
     * Token renewal is delayed by 25 seconds after the expiry warning.
     */
    override fun onTokenPrivilegeWillExpire() {
        super.onTokenPrivilegeWillExpire()
        delayBieToDoOnMain(this, 25_000) {
            vm.renewTokenBie()
        }
    }

    /**
     * A token request ends the call rather than renewing it.
     */
    override fun onRequestToken() {
        super.onRequestToken()
        completeCallBie(hangUpId = UserInfoBieLive.value?.uid.toLongOrZero(), toast = R.string.bie_call_end_tips.getString())
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        completeCallBie(hangUpId = UserInfoBieLive.value?.uid.toLongOrZero(), toast = R.string.bie_call_end_due_to_network.getString())
    }

    /**
     * Android pattern: wait 200 ms, vibrate 200 ms, pause 200 ms, vibrate 200 ms. A repeat index
     * of -1 plays it once.
     */
    private fun doVibrateBie() {
        val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(
            longArrayOf(
                200,
                200,
                200,
                200
            ), -1
        )
    }

    /**
     * The tip is shown and the channel is left before the server is told, so media stops even if
     * the request fails. The channel id sent has "gl" removed. A success with data stores the
     * returned balance and hands that data to toBieEnd; a failed result or an error goes to
     * toBieEnd with an empty entity.
     */
    private fun completeCallBie(hangUpId: Long, toast: String) {
        vm.tipLive.postValue(toast)
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        vm.addSubscriberBie(
            observable = vm.callService.completeCallBie(
                channelId = vm.channelId.get()?.replace("gl", "").toLongOrZero(),
                hangUpId = hangUpId
            ),
            next = {
                if (it.isSucceed) {
                    it.data?.let { data ->
                        UserInfoBieLive.postValue(UserInfoBieLive.value?.apply {
                            balance = data.balance
                        })

                        toBieEnd(data)
                    }
                } else {
                    vm.tipLive.postValue(R.string.bie_net_error_failed.getString())
                    toBieEnd(CompleteCallBieEntity())
                }
            },
            error = {
                toBieEnd(CompleteCallBieEntity())
            }
        )
    }

    /**
     * A duration of 0 means the server gave no result. The summary is then built locally from the
     * "mm:ss" duration text, whose parsed value is divided by 1000 as milliseconds, and from the
     * current local balance. The end screen opens only while this activity is alive and only if an
     * invitation exists, but uiCloseLive is posted in every case.
     */
    private fun toBieEnd(entity: CompleteCallBieEntity) {
        vm.invitationEntity.value?.apply {
            if (entity.duration == 0) {
                val callEnd = JumpToCallEndBie(
                    anchor,
                    CompleteCallBieEntity(
                        duration = (vm.duration.get()
                            .toLongTimeBie("mm:ss") / 1000).toInt(),
                        balance = UserInfoBieLive.value?.balance.orElseBie(0L)
                    ),
                    isCaller.getCondition(),
                    callType
                )
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    val intent = Intent(mContext, ActBieEnd::class.java)
                    intent.putExtra("action_event_bie_param", callEnd)
                    mContext.startActivity(intent)
                }
            } else {
                val callEnd = JumpToCallEndBie(
                    anchor,
                    entity,
                    isCaller.getCondition(),
                    callType.orElseBie(0)
                )
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    val intent = Intent(mContext, ActBieEnd::class.java)
                    intent.putExtra("action_event_bie_param", callEnd)
                    mContext.startActivity(intent)
                }
            }
        }
        vm.uiCloseLive.postValue(UiCloseBieModel())
    }

    /**
     * Only the negative "hang up" button has a callback, which ends the call. "Continue" just
     * dismisses the dialog.
     */
    private fun toBieRetain() {
        vm.showDialogLive.value = DialogBieModel("dialog_normal_bie",
            JumpBieToNormalLog(
                title = "",
                content = R.string.bie_retain_hang_up.getString(),
                positiveStr = R.string.bie_continue.getString(),
                negativeStr = R.string.bie_hang_up.getString()
            ),
            cancelCallBie = {
                completeCallBie(hangUpId = UserInfoBieLive.value?.uid.toLongOrZero(), toast = R.string.bie_call_end_tips.getString())
            })
    }

    /**
     * Follow state is checked each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        vm.checkBieFollow()
    }

    /**
     * The shared consumption figure is reset when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        BaseAppBie.setVideoChatConsumption(0)
    }

    /**
     * After finishing, the billing ticker is cancelled and cleared, and the local camera preview
     * is stopped.
     */
    override fun finish() {
        super.finish()
        ticker?.cancel()
        ticker = null
        AgoraBieManager.getInstance().mRtcEngine?.stopPreview()
    }

    /**
     * Both dependencies are resolved lazily by Koin, and the adapter is given this view model in
     * initBieView.
     */
    private val giftAdapter: GiftPagerBieAdapter by inject()

    override val vm: ActBieVideoChatVm by viewModel()
}

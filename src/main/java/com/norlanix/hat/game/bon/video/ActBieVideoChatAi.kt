/*
 * Runs a simulated video call: a prerecorded clip plays full screen through a Jzvd player while
 * the user's own camera preview comes from the Agora engine. initBieView reads the
 * JumpToVideoChatBie extra and stores it in the shared ViewModel, starts the clip and sets up the
 * throttled buttons, the engine and the gift animation player. Once playback reaches the playing
 * state, a one-second ticker updates the duration label. The call ends through startBie and
 * toBieEnd on any of four paths: the 25-second limit, clip completion, a playback error, or the
 * hang-up dialog. toBieEnd opens ActBieEndAi with a summary built from the ViewModel and the
 * duration label. Mute state in vm.isMute drives the playback volume, and vm.giftList acts as a
 * queue for gift animations.
 */
package com.norlanix.hat.game.bon.video

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.custom.MediaBieExo
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.ext.toLongTimeBie
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.bon.ada.GiftPagerBieAdapter
import com.norlanix.hat.game.databinding.BieActVideoChatAiBinding
import com.norlanix.hat.game.entity.ChangeDisturbBieEntity
import com.norlanix.hat.game.entity.CompleteCallBieEntity
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.JumpToGiftDiaBie
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.VideoCacheBieManager
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.io.File
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频通话AI界面
 */
class ActBieVideoChatAi(override val layoutResId: Int = R.layout.bie_act_video_chat_ai) :
    BaseRtcActBie<ActBieVideoChatBaseVm, BieActVideoChatAiBinding>() {

    /**
     * The ViewModel shared with the gift adapter; it holds the invitation, mute state, gift queue
     * and the dialog and close requests that this screen posts.
     */
    override val vm: ActBieVideoChatBaseVm by viewModel()

    /**
     * Injected through Koin. It receives the ViewModel in initBieView and its data is replaced
     * each time giftListLive emits.
     */
    private val giftAdapter by inject<GiftPagerBieAdapter>()

    @SuppressLint("ClickableViewAccessibility")
    override fun initBieView() {
        super.initBieView()
        // 设置底部状态栏高度兼容
        mBinding.iVideoChatBase.ll.marginBieNavigationBar(32)
        mBinding.iVideoChatBase.iGift.tvGive.marginBieNavigationBar(10)

        // 停止铃声
        RingBieManger.getInstance().stopBieSound()
        // Posts 0 on the event_mock_video_play_bie key, so any observer of that key is notified
        // when this screen opens.
        LiveEventBus.get<Int>("event_mock_video_play_bie").post(0)

        // Everything in this block runs only when the extra is present. Without it there is no
        // video, no Agora setup and no listeners on ivX, dsl or ivMute, but the gift pager and
        // tvTipLock are still set up below.
        intent?.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")?.let {
            vm.invitationEntity.value = it
            // Gift dialog data is keyed by the invitation's uid, converted with toLongOrZero.
            vm.giftDialogData.set(JumpToGiftDiaBie(it.uid.toLongOrZero()))
            vm.isMute.value = it.isMute
            // 初始化视频
            initVideoBie(it.channelId, it.isMute)

            // 防重复点击：两次点击间隔需大于1秒
            val ivX = mBinding.iVideoChatBase.ivX
            // Click throttle: the time of the last accepted click is kept as a view tag. A missing
            // tag reads as 0L, so the first click always passes. The tag is updated only when a
            // click is accepted, so taps arriving within DEFAULT_CLICK_THROTTLE_MS_BIE of it are
            // dropped.
            ivX.setOnClickListener {
                val lastClickTime = ivX.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    closeBie()
                    ivX.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
                }
            }
            val dsl = mBinding.iVideoChatBase.dsl
            dsl.setOnClickListener {
                val lastClickTime = dsl.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    vm.showDialogLive.value =
                        DialogBieModel(
                            "dialog_recharge_bie",
                            IntAndStringEntityBie(
                                R.string.bie_recharge_to_unlock_the_sound_for_a_better_experience.getString(),
                                R.mipmap.bie_dia_recharge_chat
                            )
                        )
                    dsl.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
                }
            }
            val ivMute = mBinding.iVideoChatBase.ivMute
            ivMute.setOnClickListener { _ ->
                val lastClickTime = ivMute.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    // Inside this listener `it` is the invitation entity from the outer let,
                    // because the listener's own argument is `_`. A muted invitation therefore
                    // always leads to the recharge dialog. Otherwise a muted call is unmuted at
                    // once, and muting needs confirmation in a dialog.
                    if (it.isMute) {
                        IntAndStringEntityBie(
                            R.string.bie_recharge_to_unlock_the_sound_for_a_better_experience.getString(),
                            R.mipmap.bie_dia_recharge_chat
                        )
                        vm.showDialogLive.value =
                            DialogBieModel(
                                "dialog_recharge_bie",
                                IntAndStringEntityBie(
                                    R.string.bie_recharge_to_unlock_the_sound_for_a_better_experience.getString(),
                                    R.mipmap.bie_dia_recharge_chat
                                )
                            )
                    } else if (vm.isMute.value.getCondition()) {
                        // Writing isMute triggers the observer in initBieObserve, which applies
                        // the new volume.
                        vm.isMute.value = false
                    } else {
                        vm.showDialogLive.value =
                            DialogBieModel(
                                "dialog_normal_bie",
                                JumpBieToNormalLog(
                                    title = R.string.bie_video_chat_mute.getString(),
                                    content = R.string.bie_video_chat_mute_content.getString(),
                                    positiveStr = R.string.bie_confirm.getString(),
                                ),
                                onConfirm = {
                                    vm.isMute.value = true
                                }
                            )
                    }
                    ivMute.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
                }
            }

            // The engine is set up after the clip has been queued to start, and before the gift
            // player and the touch handling.
            initializeAgoraEngineBie()

            // 礼物动画控制器
            setupGiftAnimation()

            // 仅当抬起位置与按下位置相同时才视为点击
            var downX = 0f
            var downY = 0f
            // A tap counts only when the up position exactly equals the down position, and only
            // then is performClick called. Returning false leaves the event to the view's default
            // handling as well.
            mBinding.iVideoChatBase.dsl.setOnTouchListener { v, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = motionEvent.x
                        downY = motionEvent.y
                    }

                    MotionEvent.ACTION_UP -> {
                        if (downX == motionEvent.x && downY == motionEvent.y) {
                            v.performClick()
                        }
                        // The stored down position is reset to the up point after each release.
                        downX = motionEvent.x
                        downY = motionEvent.y
                    }
                }
                false
            }
        }

        // The adapter receives the ViewModel before it is attached to the pager.
        giftAdapter.setViewModel(vm)
        mBinding.iVideoChatBase.iGift.vp.adapter = giftAdapter

        val tvTipLock = mBinding.iVideoChatBase.tvTipLock
        // Set up outside the invitation block, so it works even when the extra is missing.
        tvTipLock.setOnClickListener {
            val lastClickTime = tvTipLock.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                vm.showDialogLive.value =
                    DialogBieModel(
                        "dialog_recharge_bie",
                        IntAndStringEntityBie(
                            R.string.bie_recharge_to_unlock_the_sound_for_a_better_experience.getString(),
                            R.mipmap.bie_dia_recharge_chat
                        )
                    )
                tvTipLock.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }
    }

    /**
     * 设置动画
     */
    private fun setupGiftAnimation() {
        // Gift animations play muted and center-cropped. The listener below pulls the next file
        // from vm.giftList when each animation ends.
        mBinding.iVideoChatBase.av.setMute(true)
        mBinding.iVideoChatBase.av.setScaleType(ScaleType.CENTER_CROP)
        mBinding.iVideoChatBase.av.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {

            }

            override fun onVideoDestroy() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            // Completion and failure are handled the same way: the head of vm.giftList is played
            // and then removed, so queued gifts run first in, first out. With an empty queue the
            // player stays idle until giftPlayLive starts it again.
            override fun onVideoComplete() {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first()))
                    vm.giftList.removeFirst()
                }
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                if (vm.giftList.isNotNullAndEmptyBie()) {
                    mBinding.iVideoChatBase.av.startPlay(File(vm.giftList.first()))
                    vm.giftList.removeFirst()
                }
            }

        })
    }

    /**
     * 调整语音
     */
    private fun adjustPlaybackSignalBieVolume(isMute: Boolean) {
        if (isMute.getCondition()) {
            mBinding.jz.audioMinBie()
        } else {
            mBinding.jz.audioNormalBie()
        }
    }

    /**
     * 提示是否挂断视频通话
     */
    override fun closeBie() {
        // The first close request only hides an open gift panel and returns. The hang-up dialog
        // appears only when the panel is already closed.
        if (vm.showGift.value.getCondition()) {
            vm.showGift.value = false
            return
        }
        vm.showDialogLive.value =
            DialogBieModel(
                "dialog_normal_bie",
                JumpBieToNormalLog(
                    title = "",
                    content = R.string.bie_retain_hang_up_ai.getString(),
                    positiveStr = R.string.bie_continue.getString(),
                    negativeStr = R.string.bie_hang_up.getString(),
                ),
                onCancel = {
                    startBie()
                }
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()
        // 音量变化
        vm.isMute.observe(this) {
            adjustPlaybackSignalBieVolume(it.getCondition())
        }
        // SVG下载完毕
        LiveEventBus.get<Unit>("event_svg_down_load_success_bie").observe(this) {
            // A finished SVG download redraws the whole gift pager, so pages can show the new
            // assets.
            giftAdapter.notifyDataSetChanged()
        }
        // 切换页面
        vm.giftPagerCurrentLive.observe(this) {
            // Page indicator update: every dot is first reset to unselected (v shown, v_s hidden),
            // then the dot at the emitted index is switched. The index must be below ll's child
            // count.
            mBinding.iVideoChatBase.iGift.ll.let { vg ->
                for (index in 0 until vg.childCount) {
                    val childAt = vg.getChildAt(index)
                    childAt.findViewById<View>(R.id.v).visibility = View.VISIBLE
                    childAt.findViewById<View>(R.id.v_s).visibility = View.GONE
                }
            }
            mBinding.iVideoChatBase.iGift.ll.getChildAt(it).findViewById<View>(R.id.v).visibility =
                View.GONE
            mBinding.iVideoChatBase.iGift.ll.getChildAt(it).findViewById<View>(R.id.v_s).visibility =
                View.VISIBLE
        }
        // 礼物播放
        vm.giftPlayLive.observe(this) {
            // While an animation is running, the new path is queued, and onVideoComplete or
            // onFailed plays it later. Otherwise it starts at once.
            if (mBinding.iVideoChatBase.av.isRunning) {
                vm.giftList.add(it)
            } else {
                mBinding.iVideoChatBase.av.startPlay(File(it))
            }
        }
        vm.giftListLive.observe(this) {
            if (it != null) {
                // One indicator dot is inflated per element and appended to ll's current children,
                // with only index 0 marked selected.
                it.forEachIndexed { index, _ ->
                    mBinding.iVideoChatBase.iGift.ll.let { vg ->
                        val view = layoutInflater.inflate(R.layout.bie_point_gift, null)
                        if (index == 0) {
                            view.findViewById<View>(R.id.v).visibility = View.GONE
                            view.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                        } else {
                            view.findViewById<View>(R.id.v).visibility = View.VISIBLE
                            view.findViewById<View>(R.id.v_s).visibility = View.GONE
                        }
                        vg.addView(view)
                    }
                }
            }
            // Called whether or not the list is null.
            giftAdapter.refresh(it)
        }
    }

    /**
     * 进入结束页面
     */
    private fun startBie() {
        // All end paths (time limit, completion, error, hang-up) go through this one-second delay
        // before the end screen is shown.
        delayBieToDoOnMain(1000) {
            this@ActBieVideoChatAi.toBieEnd()
        }
    }

    /**
     * 进入结束页面
     */
    private fun toBieEnd() {
        // The local camera is turned off before leaving the call.
        AgoraBieManager.getInstance().mRtcEngine?.enableLocalVideo(false)

        vm.invitationEntity.value?.let {
            // The summary copies the anchor, call type and extra from the invitation. Balance
            // falls back to 0L when user info is absent.
            val jumpToCallEndEntity = JumpToCallEndBie(
                anchor = it.anchor,
                completeCall = CompleteCallBieEntity(
                    giftDiamond = vm.giftDiamond.get().toString(),
                    duration = mBinding.iVideoChatBase.tvDuration.text.toString()
                        .toLongTimeBie("mm:ss").div(1000).toInt(),
                    balance = UserInfoBieLive.value?.balance.orElseBie(0L),
                ),
                callType = it.callType,
                extra = it.extra,
            )

            // The end screen is started only while this activity is neither finishing nor
            // destroyed.
            if (!this.isFinishing && !this.isDestroyed) {
                startActivity(
                    Intent(
                        this,
                        ActBieEndAi::class.java
                    ).apply {
                        putExtra(
                            "action_event_bie_param",
                            jumpToCallEndEntity
                        )
                    }
                )
            }
        }
        // Posted in every case, including when invitationEntity is null.
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    /**
     * 初始化视频
     */
    private fun initVideoBie(id: String?, isMute: Boolean) {
        // Any other Jzvd players are released before this one is set up.
        Jzvd.releaseAllVideos()
        mBinding.jz.setStateCallBack(object : StdBieAss.StateBieCallBack {
            override fun onStateBiePause() {

            }

            @SuppressLint("SetTextI18n")
            override fun stateBiePlaying() {
                // The null check on ticker means later playing-state callbacks do not start a
                // second timer.
                if (ticker == null) {
                    runOnUiThread {
                        // The label shows second + 1. Tick 0 displays "00:01" and tick 24 displays
                        // "00:25". At tick 25 or later, startBie is called instead of updating the
                        // label.
                        ticker = intervalBieToDoOnMain(timeMillis = 1000) { second ->
                            if (second >= 25) {
                                this@ActBieVideoChatAi.startBie()
                            } else {
                                mBinding.iVideoChatBase.tvDuration.text =
                                    ((second + 1) * 1000L).dateFormatBie("mm:ss")
                            }
                        }
                        // The loading indicator and cover image fade out 500 ms after playback
                        // begins.
                        delayBieToDoOnMain(timeMillis = 500) {
                            mBinding.ivLoading.setVisibleWithAnimBie(false)
                            mBinding.iv.setVisibleWithAnimBie(false)
                        }
                        // For a muted invitation, the tip flag is set after 500 ms and the audio
                        // is lowered. Otherwise normal volume is applied.
                        if (isMute) {
                            delayBieToDoOnMain(timeMillis = 500) {
                                vm.showTip.set(true)
                            }
                            mBinding.jz.audioMinBie()
                        } else {
                            mBinding.jz.audioNormalBie()
                        }
                    }
                }
            }

            // Natural completion ends the call the same way as the time limit.
            override fun stateBieAutoComplete() {
                this@ActBieVideoChatAi.startBie()
            }

            override fun stateBieError() {
                this@ActBieVideoChatAi.startBie()
            }
        })
        // The channel id is passed through the video cache proxy, and the proxied URL becomes the
        // player's source.
        val proxyUrl = VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(id)
        val jzDataSource = JZDataSource(proxyUrl, "")
        mBinding.jz.setUp(jzDataSource, 0, MediaBieExo::class.java)
        Jzvd.setVideoImageDisplayType(2)

        // Looping is off, so the clip can reach stateBieAutoComplete. The player view is disabled,
        // and startVideo is posted so it runs after the view is attached.
        mBinding.jz.jzDataSource.looping = false
        mBinding.jz.isEnabled = false
        mBinding.jz.post(mBinding.jz::startVideo)
    }

    /**
     * 设置自己的视频界面
     */
    private fun setupBieLocalVideo() {
        // The local preview view is keyed by the user's own uid, converted with toIntOrZero.
        // setZOrderMediaOverlay(true) layers its surface above the video player's surface.
        val videoView = setupVideoBie(UserInfoBieLive.value?.uid.toIntOrZero(), true)
        videoView.setZOrderMediaOverlay(true)
        mBinding.iVideoChatBase.flLocalVideo.addView(videoView)

        // 开始预览
        AgoraBieManager.getInstance().mRtcEngine?.startPreview()
    }


    /**
     * 初始化Agora引擎以开始视频通话
     * 仅初始化引擎和视频/音频。
     */
    private fun initializeAgoraEngineBie() {
        // The engine is created only if none exists and BasicBieLive has a value. Otherwise
        // mRtcEngine stays null, and the safe calls on it elsewhere do nothing.
        if (AgoraBieManager.getInstance().mRtcEngine == null) {
            BasicBieLive.value?.let {
                AgoraBieManager.getInstance().initEngineBie(mContext.applicationContext, it.agoraAppId)
            }
        }

        // The video configuration is applied before the local view is created and the preview
        // starts.
        setVideoConfigurationBie()
        setupBieLocalVideo()
    }

    override fun onResume() {
        super.onResume()
        // On return to the foreground, normal audio is restored unless the call is muted, and a
        // default ChangeDisturbBieEntity is posted.
        vm.checkBieFollow()
        if (vm.isMute.value.getCondition().not()) {
            mBinding.jz.audioNormalBie()
        }
        LiveEventBus.get(
            "event_change_do_not_disturb_bie",
            ChangeDisturbBieEntity::class.java
        ).post(ChangeDisturbBieEntity())
    }

    override fun finish() {
        super.finish()
        // The camera preview is stopped after finishing is requested.
        AgoraBieManager.getInstance().mRtcEngine?.stopPreview()
    }

    override fun onPause() {
        super.onPause()
        // Audio is lowered while in the background, and ChangeDisturbBieEntity(0, 1) is posted;
        // onResume posts the default entity.
        mBinding.jz.audioMinBie()
        LiveEventBus.get(
            "event_change_do_not_disturb_bie",
            ChangeDisturbBieEntity::class.java
        ).post(ChangeDisturbBieEntity(0, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // All Jzvd players are released when the activity is destroyed.
        Jzvd.releaseAllVideos()
    }

    /**
     * The playback ticker is assigned once, in stateBiePlaying.
     */
    private var ticker: Job? = null
}

package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.TIMER_TRANSFORM_INTERVAL_MS_BIE
import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.softinput.SoftInput
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.drake.softinput.showSoftInput
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.CustomBieSpan
import com.norlanix.hat.base.custom.ImageBieSpan
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getString as getBieString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.scrollBieToBottom
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.base.isSupportBieNavigationBar
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.blacklistBlockingBie
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.aadw.getIsBieBlackKey
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.aadw.startDownloadBieGiftAnim
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.bon.ada.LivingGiftPagerBieAdapter
import com.norlanix.hat.game.bon.ada.LivingMsgBieAdapter
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieDialogBottomAnchorAnchorBinding
import com.norlanix.hat.game.databinding.BieDialogLivingProductBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding
import com.norlanix.hat.game.databinding.BieLivingAudienceHeaderBinding
import com.norlanix.hat.game.databinding.BieLivingMessageHeaderBinding
import com.norlanix.hat.game.entity.CommonMessageBieEntity
import com.norlanix.hat.game.entity.FollowedMessageEntityBie
import com.norlanix.hat.game.entity.GameMessageBieEntity
import com.norlanix.hat.game.entity.GiftGuideNumEntityBie
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.entity.GiftRankingBieEntity
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.LiveBasicBieEntity
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.entity.LiveEndBieEntity
import com.norlanix.hat.game.entity.LiveHeatValueMessageBieEntity
import com.norlanix.hat.game.entity.LivePKGiftMessageBieEntity
import com.norlanix.hat.game.entity.LivePKResultMessageBieEntity
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.LiveSendGiftBieReq
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.entity.LuckyGiftMessageBieEntity
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.loadImgByLayerBlurBie
import com.norlanix.hat.game.log.LogBieLivingCall
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingGiftGuide
import com.norlanix.hat.game.log.LogBieLivingIncoming
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.orhanobut.logger.Logger
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieLiving(override val layoutResId: Int = R.layout.bie_act_living) :
    BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    override val vm: ActBieLivingVm by viewModel()

    private val giftAdapter: LivingGiftPagerBieAdapter by inject()

    private val adapterMsg: LivingMsgBieAdapter by inject()

    internal val adapterRoom = SimpleRvBieAdapter<LiveRoomEntityBie>(R.layout.bie_item_room)

    private val adapter = SimpleRvBieAdapter<RoomUserInfoBieEntity>(R.layout.bie_item_audience)

    private val disposable = CompositeDisposable()

    private val disposableCallTip = CompositeDisposable()

    private val disposableCarom = CompositeDisposable()

    internal var isShowGiftPay = false

    internal var isPk = false
    internal var isPkFinish = false

    internal val joinList = LinkedList<RoomUserInfoBieEntity>()

    private var rtmChannel: RtmChannel? = null

    private var rtcChannelBlue: RtcChannel? = null

    internal var pkTimeTicker: ReceiveChannel<Unit>? = null

    internal var pkResultTicker: ReceiveChannel<Unit>? = null

    //赠送礼物队列
    private val giftList = LinkedList<String>()

    //奔跑动画
    private var tickerBallistic1: ReceiveChannel<Unit>? = null
    private var tickerBallistic2: ReceiveChannel<Unit>? = null
    private var tickerBallistic3: ReceiveChannel<Unit>? = null
    private var tickerBallistic4: ReceiveChannel<Unit>? = null

    internal var jobEntranceVehicle: Job? = null

    private var jobCheckInChannel: Job? = null

    private var jobStartPk2: Job? = null
    private var jobStartPk3: Job? = null
    internal var luckyGiftJob: Job? = null
    internal var giftJob1: Job? = null
    internal var giftJob2: Job? = null

    private var payJob: Job? = null

    private var aibJob: Job? = null

    private var callTipJob: Job? = null

    internal var liveEndDia: LogBieLivingEnd? = null

    internal var liveIncomingDia: LogBieLivingIncoming? = null

    internal var liveCallDia: LogBieLivingCall? = null

    internal var itemRoomBinding: BieItemRoomBinding? = null

    internal val snapHelper = PagerSnapHelper()

    private var giftId = ""

    private var showAnim = true

    private val delayMillis = TIMER_TRANSFORM_INTERVAL_MS_BIE

    private val awardIdVip = "1001"
    private val gameId01 = "1002"
    private val gameId02 = "1003"

    private val icon = "_**_"

    val onItemClick: ViewItemBieClickListener<RoomUserInfoBieEntity> =
        object : ViewItemBieClickListener<RoomUserInfoBieEntity> {
            override fun onItemClickBie(v: View, item: RoomUserInfoBieEntity) {
                // the user's own entry opens no details dialog
                if (item.uid.toString() != UserInfoBieLive.value?.uid) {
                    vm.showDialogLive.value = DialogBieModel("dialog_Live_user_details_bie", item)
                }
            }
        }

    override fun showGiftObserve(it: Boolean) {
        super.showGiftObserve(it)
        mBinding.iGift.llGiftCount.visibility = View.GONE
        mBinding.iGift.vGiftCount.visibility = View.GONE
        val giftStr = R.string.bie_send_lucky_gifts_to_win_free_diamonds.getString() + "  ##  **  \$\$  ^^"
        mBinding.iGift.tv.text = SpannableStringBuilder(giftStr).apply {
            val iconPosition1 = giftStr.indexOf("##")
            setSpan(
                ImageBieSpan(mContext, R.mipmap.bie_living_lucky_gift_s01),
                iconPosition1,
                iconPosition1 + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val iconPosition2 = giftStr.indexOf("**")
            setSpan(
                ImageBieSpan(mContext, R.mipmap.bie_living_lucky_gift_s02),
                iconPosition2,
                iconPosition2 + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val iconPosition3 = giftStr.indexOf("\$\$")
            setSpan(
                ImageBieSpan(mContext, R.mipmap.bie_living_lucky_gift_s03),
                iconPosition3,
                iconPosition3 + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val iconPosition4 = giftStr.indexOf("^^")
            setSpan(
                ImageBieSpan(mContext, R.mipmap.bie_living_lucky_gift_s04),
                iconPosition4,
                iconPosition4 + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        delayBieToDoOnMain(200) {
            mBinding.iGift.tv.setMarqueeEnable(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initBieView() {
        super.initBieView()

        //礼物
        initBieGift()

        mBinding.ivProduct.loadImgBie(R.mipmap.bie_recharge)
        mBinding.ivProduct.marginBieNavigationBar(10)
        mBinding.iGift.llGive.marginBieNavigationBar(10)

        mBinding.ivGift.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            it.elasticOutBie(mDisposable, delay = 50) {
                showGiftPayDialogBie()
            }
        }

        mBinding.ivGame.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            it.elasticOutBie(mDisposable, delay = 50) {
                vm.roomOwnerInfo.get()?.let { ro ->
                    showGamesBie("GamesDialogBie", ro)
                }
            }
        }
        val intent: JumpBieToLiving? = this.intent.getParcelableExtra("action_event_bie_param")
        if (intent != null) {
            vm.changeBieDisturb(0)

            mBinding.rvMessage.layoutManager = WrapCLinearLayBieManager()
            mBinding.rvMessage.post {
                mBinding.rvMessage.adapter = adapterMsg.apply {
                    setViewModel(vm)
                    maxWidth = mBinding.rvMessage.width
                }
            }
            snapHelper.attachToRecyclerView(mBinding.rv)

            val linearLayoutManager = RoomLayoutManager(this)

            mBinding.rv.layoutManager = linearLayoutManager

            val simpleOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mBinding.clRoot.visibility = View.GONE

                    }
                }
            }
            mBinding.rv.addOnScrollListener(simpleOnScrollListener)

            val childAttachLiving = RoomChildAttachListener(linearLayoutManager, this)
            mBinding.rv.addOnChildAttachStateChangeListener(childAttachLiving)

            mBinding.rv.adapter = adapterRoom
            vm.liveRooms.value = intent.rooms
            mBinding.rv.post {
                mBinding.rv.scrollToPosition(intent.currentRoomIndex)
                vm.currentRoomIndex.set(intent.currentRoomIndex)
            }
            vm.liveRoomEntity.value = intent.rooms[intent.currentRoomIndex]
            vm.region.set(intent.region)
            vm.pageNo.set(intent.pageNo)

        }
        initBieGiftAnimPlayer()

        adapterMsg.addHeaderView(
            DataBindingUtil.inflate<BieLivingMessageHeaderBinding>(
                layoutInflater,
                R.layout.bie_living_message_header,
                null,
                false
            ).root, 0, LinearLayout.VERTICAL
        )

        mBinding.rvMessage.itemAnimator = null
        mBinding.ivFollow.setOnClickListener {
            if (vm.roomOwnerInfo.get()?.follow?.get().getCondition()) {
                vm.roomOwnerInfo.get()?.follow?.set(false)
                vm.followBie(1)
            } else {
                sendBieMessage(1201, jsonDefault.encodeToString(FollowedMessageEntityBie(vm.roomOwnerInfo.get().orElseBie(RoomUserInfoBieEntity()))), true)
                vm.roomOwnerInfo.get()?.follow?.set(true)
                vm.followBie(0)
            }
        }

        mBinding.ivHongChun.setOnClickListener {
            clickBieSendGift(1, "30020")
        }

        mBinding.tvNickname.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {

            if (calculateAndShowLandscapeMode()) return@setOnThrottleClickListenerBie
            ViewBindingDialogHideStatusBarBie<BieDialogBottomAnchorAnchorBinding>(
                this, R.layout.bie_dialog_bottom_anchor_anchor
            ).apply {
                binding.view = this@ActBieLiving
                binding.ivClose.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    it.elasticOutBie(mDisposable, delay = 50) {
                        dismiss()
                    }
                }
                binding.countTv.text = "${vm.member.get()?.plus(1).orElseBie(1)}"

                when (getLunBie()) {
                    LunScreenBie.HORIZONTAL_SCREEN -> {}
                    else -> {
                        binding.llRoot.rotation = 180F
                    }
                }

            }.show()

        }
        mBinding.ivProduct.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            if (calculateAndShowLandscapeMode()) return@setOnThrottleClickListenerBie
            ViewBindingDialogBie<BieDialogLivingProductBinding>(
                this, R.layout.bie_dialog_living_product, heightPercentage = .62f
            ).apply {
                binding.view = this@ActBieLiving
                binding.ivX.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    it.elasticOutBie(disposable, delay = 50) {
                        dismiss()
                    }
                }
                binding.tvRecharge.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    it.elasticOutBie(disposable, delay = 50) {
                        dismiss()
                        showRechargeDialogBie()
                    }
                }
            }.show()
        }

        initBieKingAndCarom()

        mBinding.ivX.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            it.elasticOutBie(disposable, delay = 50) {
                onBackPressed()
            }
        }

        lwks()

        mBinding.ivSend.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            it.elasticOutBie(disposable, delay = 50) {
                BieSendMessageClickListener(it, 0, this@ActBieLiving).onClick(it)
            }
        }

        mBinding.ivToVideoChat.setOnThrottleClickListenerBie(DEFAULT_CLICK_THROTTLE_MS_BIE) {
            it.elasticOutBie(disposable, delay = 50) {
                vm.toVideoChatBie()
            }
        }
        mBinding.tvTipToVideoChat.setOnClickListener(BieCallLogClickListener(mBinding.tvTipToVideoChat, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.ivAvatarToCall.setOnClickListener(BieCallLogClickListener(mBinding.ivAvatarToCall, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.ivAvatar.setOnClickListener(BieAnchorDialogClickListener(mBinding.ivAvatar, DEFAULT_CLICK_THROTTLE_MS_BIE, this))

        initBieChatInput()
        showGiftGuideBie()
    }

    private fun clearAnim() {
        giftJob1?.cancel()
        giftJob1 = null
        tickerBallistic1?.cancel()
        tickerBallistic1 = null
        tickerBallistic2?.cancel()
        tickerBallistic2 = null
        tickerBallistic3?.cancel()
        tickerBallistic3 = null
        tickerBallistic4?.cancel()
        tickerBallistic4 = null
    }

    private fun initAudienceViews() {
        mBinding.tvAudienceCount.setOnClickListener { vm.showAudience.value = true }
        mBinding.iAudience.tv.setOnClickListener { vm.showGift.value = true }
        mBinding.iAudience.rv.layoutManager = WrapCLinearLayBieManager()
        adapter.addFooterView(mContext)
        mBinding.iAudience.rv.adapter = adapter.apply {
            setViewA(this@ActBieLiving)
        }
        // A click listener makes this view consume taps so they do not reach the views beneath it.
        mBinding.clEt.setOnThrottleClickListenerBie { }
        mBinding.vEdit.setOnThrottleClickListenerBie {
            mBinding.et.showSoftInput()
        }
    }

    private fun initBieChatInput() {
        mBinding.et.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !hasSoftInput()) {
                mBinding.et.showSoftInput()
            } else {
                mBinding.vEdit.isVisible = false
                mBinding.clEt.isVisible = false
            }
        }
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivSend.isVisible = isNotNullAndEmptyBie(s)
                // The tip is posted on every change while the text is at 150 characters or more,
                // not just once.
                if (mBinding.et.text.length >= 150) {
                    vm.tipLive.value = com.norlanix.hat.base.ext.getString(R.string.bie_input_limit_150)
                }
            }
        })
        SoftInput.setSoftInputCompatMode(true)
        setWindowSoftInput(mBinding.v2, mBinding.clInput) {
            // Once the keyboard closes, the avatar row returns and the message list jumps back to
            // its latest entry.
            if (!hasSoftInput()) {
                mBinding.vEdit.isVisible = false
                mBinding.clEt.isVisible = false
                mBinding.clAvatar.isVisible = true
                mBinding.rvMessage.scrollBieToBottom(true)
            } else {
                mBinding.clAvatar.isVisible = false
            }
        }
        mBinding.tvEdit.setOnClickListener(ActBieLivingEditClickListener(mBinding.tvEdit, DEFAULT_CLICK_THROTTLE_MS_BIE, this))

    }

    private fun initBieKingAndCarom() {
        mBinding.ivKing.setOnClickListener(ActBieLivingKingClickListener(mBinding.ivKing, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        // place the message list at 65% of the screen height, above the navigation bar if there is one
        mBinding.rvMessage.layoutParams =
            (mBinding.rvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For example, a 2400 px tall display gives a top margin of 1560 px.
                topMargin = (mContext.resources.displayMetrics.heightPixels * 0.65).toInt()
                if (mContext.hasNavigationBar && isSupportBieNavigationBar(mContext)) {
                    // This adds to the margin from the layout rather than replacing it, and
                    // ConstraintLayout applies it only while the bottom constraint target is gone.
                    goneBottomMargin += mContext.navigationBarHeight
                } else {
                    goneBottomMargin += dp2px(10)
                }
            }
        mBinding.ivCarom.setOnClickListener {
            // Without a chosen count, one gift is sent.
            clickBieSendGift(vm.giftCount.value.orElseBie(1), giftId)
        }
    }

    private fun initBieGiftAnimPlayer() {
        mBinding.av.setMute(true)
        mBinding.av.setScaleType(ScaleType.CENTER_CROP)
        mBinding.av.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                if (isNotNullAndEmptyBie(giftList)) {
                    // Advance the queue on failure as well as on completion, so one bad file does
                    // not stall the gifts waiting behind it; an empty queue leaves the player
                    // idle.
                    mBinding.av.startPlay(File(giftList.first))
                    giftList.removeFirst()
                }
            }

            override fun onVideoComplete() {
                // Play the head of the queue, then drop it, so each queued file plays once in
                // arrival order.
                if (isNotNullAndEmptyBie(giftList)) {
                    mBinding.av.startPlay(File(giftList.first))
                    giftList.removeFirst()
                }
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }
        })
    }

    private fun showGiftGuideBie() {
        val cached = decodeStringBie("data_cache_gift_guide_num_bie", "")
        // A blank or missing cache falls back to a fresh entity with its default count.
        var guideCount = (if (!cached.isNullOrBlank()) {
            jsonDefault.decodeFromString<GiftGuideNumEntityBie?>(cached)
        } else {
            null
        }).orElseBie(GiftGuideNumEntityBie())
        // the guide is shown at most 3 times a day
        if (!isTodayBie(guideCount.date)) {
            guideCount = GiftGuideNumEntityBie()
        }
        if (guideCount.num < 3) {
            val guide = LogBieLivingGiftGuide()
            guide.setOnDialogBieCancelListener { initBieImmersionBar() }
            guide.setPositiveActionBie { vm.showGift.value = true }
            guide.showBie(mContext)
            // The count is saved only when the guide is shown; for example, num 2 today shows it
            // once more and saves 3, after which it stays hidden that day.
            guideCount.num = guideCount.num + 1
            encodeBie("data_cache_gift_guide_num_bie", jsonDefault.encodeToString(guideCount))
        }
    }

    private fun initBieGift() {
        // When a gift is already selected, none of the listeners, the adapter or the data load
        // below are set up.
        if (vm.giftSelected.get() != null) {
            return
        }
        mBinding.iGift.vGiftCount.setOnClickListener {
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.llGive.setOnClickListener {
            mBinding.iGift.llGiftCount.isVisible = !mBinding.iGift.llGiftCount.isVisible
            mBinding.iGift.vGiftCount.isVisible = !mBinding.iGift.vGiftCount.isVisible
        }
        mBinding.iGift.tv1.setOnClickListener {
            // The four options set counts of 20, 10, 5 and 1, and each closes the picker.
            vm.giftCount.value = 20
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv2.setOnClickListener {
            vm.giftCount.value = 10
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv3.setOnClickListener {
            vm.giftCount.value = 5
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv4.setOnClickListener {
            vm.giftCount.value = 1
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tvGive.setOnClickListener(ActBieLivingGiftClickListener(mBinding.iGift.tvGive, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        mBinding.iGift.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // highlight the page indicator of the selected page
                val ll = mBinding.iGift.ll
                // Child index i is assumed to match page position i, and every child must contain
                // both R.id.v and R.id.v_s.
                for (i in 0 until ll.childCount) {
                    val v = ll.getChildAt(i)
                    if (i == position) {
                        v.findViewById<View>(R.id.v).isVisible = false
                        v.findViewById<View>(R.id.v_s).isVisible = true
                    } else {
                        v.findViewById<View>(R.id.v).isVisible = true
                        v.findViewById<View>(R.id.v_s).isVisible = false
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        mBinding.iGift.vp.adapter = giftAdapter.apply {
            setViewModel(vm)
        }
        // Data is requested last, after the page callback and adapter are in place to receive it.
        vm.initBieGiftData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()
        vm.showProgressLiveLive.observe(this) {
            mBinding.clProgress.setVisibleWithAnimBie(it!=null)
        }

        //直播结束
        vm.showLivingEnd.observe(this) {
            // Any earlier end dialog is dismissed first, so at most one is shown.
            liveEndDia?.dismiss()
            liveEndDia = null
            liveEndDia = LogBieLivingEnd.initBie(param = it).apply {
                setPositiveActionBie(onEndPositive())
                setNegativeActionBie(onEndNegative())
                setOnDialogBieCancelListener(onEndCancel())
            }
            liveEndDia?.showBie(mContext)
        }

        vm.show.observe(this) {
            // When show is false, the gift panel and win views are hidden, the queued gifts are
            // dropped, and the animation stops.
            if (!it.condition) {
                mBinding.clToGift.visibility = View.GONE
                giftList.clear()
                mBinding.av.stopPlay()
                mBinding.clWin.visibility = View.GONE
            }
        }

        //主播详情
        vm.anchorDiaLive.observe(this) {
            vm.showDialogLive.value = DialogBieModel("dialog_Live_anchor_details_bie", vm.roomOwnerInfo.get(),
                onAnchorDetailsConfirm(), onAnchorDetailsCancel())
        }

        vm.liveRooms.observe(this) {
            adapterRoom.setData(it)
        }

        //电话
        LiveEventBus.get("event_incoming_call_bie", RemoteInvitation::class.java)
            .observe(this) {
                // Only calls from this room's owner raise the dialog.
                if (it.callerId == vm.roomOwnerInfo.get()?.uid.toString()) {
                    hideBieSoftInput()
                    // Any earlier incoming-call dialog is dismissed first, so at most one is
                    // shown.
                    liveIncomingDia?.dismiss()
                    liveIncomingDia = null
                    liveIncomingDia = LogBieLivingIncoming.initBie(vm.roomOwnerInfo.get()).apply {
                        setNegativeActionBie(onIncomingNegative())
                        setOnDialogBieCancelListener(onIncomingCancel())
                    }
                    liveIncomingDia?.showBie(mContext)
                }
            }

        LiveEventBus.get<String>("event_add_blacklist_refresh_bie")
            .observe(this) {
                // Blacklisting the room owner closes the room. Blacklisting anyone else removes
                // their audience entries and messages, and rebuilds both PK seat rows.
                if(it == vm.roomOwnerInfo.get()?.uid.toString()) {
                    closeBieLiving()
                } else {
                    //用户列表
                    vm.audiencesLive.postValue(vm.audiencesLive.value?.filter { bean -> bean.uid.toString() != it } ?: emptyList())
                    //聊天列表
                    vm.msgLive.value = vm.msgLive.value?.filter {message -> message.sender?.uid.toString() != it } ?: emptyList()
                    //pk
                    vm.liveBasicPkEntity.get()?.let { pkEntity ->
                        resetBiePkSeatBlue()
                        setPkSeatBlue(pkEntity.blueGiftRanking)
                        resetBiePkSeatRed()
                        setPkSeatRed(pkEntity.selfGiftRanking)
                    }
                }
            }

        //关注监听
        LiveEventBus.get("event_follow_change_bie", String::class.java)
            .observe(this) {
                // The owner counts as followed only when the event text starts with "1#"; null
                // counts as not followed.
                vm.roomOwnerInfo.get()?.follow?.set(it?.startsWith("1#").condition)
            }

        //点击输入框
        LiveEventBus.get("event_live_edit_bie", String::class.java)
            .observe(this) {
                // The field is replaced by the event text only when prohibition is set. The editor
                // is shown either way.
                if (vm.prohibition.get().condition) {
                    mBinding.et.setText("")
                    mBinding.et.text.insert(mBinding.et.selectionStart, it)
                }
                showEdit()
            }

        //用户信息监听
        UserInfoBieLive.observe(this) {
            // The user info and message 2401 are sent only when the level actually changed.
            if (it?.userLevel != vm.myselfInfo.get()?.userLevel) {
                vm.myselfInfo.get()?.userLevel = it?.userLevel.orElseBie(0)
                vm.myselfInfo.get()?.vipMember = it?.vipMember.condition
                vm.myselfInfo.set(vm.myselfInfo.get())
                sendBieMessage(2401, "", false)
                vm.myselfInfo.get()?.let { roomUserInfoEntity ->
                    refreshBieUserInfo(roomUserInfoEntity)
                }
            }
        }

        //礼物列表
        vm.giftListLive.observe(this) {
            // Indicators are rebuilt from scratch, one for each gift list entry.
            mBinding.iGift.ll.removeAllViews()
            it?.forEachIndexed { index, _ ->
                layoutInflater.inflate(R.layout.bie_point_gift, null).apply {
                    // The first indicator uses v_s and every other one uses v.
                    if (index == 0) {
                        findViewById<View>(R.id.v).visibility = View.GONE
                        findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.v).visibility = View.VISIBLE
                        findViewById<View>(R.id.v_s).visibility = View.GONE
                    }
                    mBinding.iGift.ll.addView(this)
                }
            }
            giftAdapter.refresh(it)
            mBinding.tvToGiftDiamond.text = GiftsBieLive.value.firstOrNull { bean -> bean.giftId == "30020" }?.diamond.toString()
        }

        LiveEventBus.get<Any>("event_svg_down_load_success_bie")
            .observe(this) {
                giftAdapter.notifyDataSetChanged()
            }

        vm.audienceCount.observe(this){
            // Counts above 99 are capped in the label, so 100 shows "99+" and 99 shows "99".
            if (it>99){
                mBinding.tvAudienceCount.text = "99+"
            }else{
                mBinding.tvAudienceCount.text = "$it"
            }
        }

        //消息
        vm.msgLive.observe(this) {
            adapterMsg.setData(it.filterBieBlackList())
            mBinding.rvMessage.scrollBieToBottom(true)
        }

        //进入房间
        vm.liveRoomEntity.observe(this) {
            // A null room is ignored, so the current room stays joined.
            if (it == null) return@observe
            // Every trace of the previous room (PK, messages, gift queue, animations, tickers,
            // call tip, RTM and RTC channels) is torn down before joining, so nothing from the old
            // room leaks into the new one.
            stopBiePk()
            vm.msgLive.value = emptyList()
            giftList.clear()
            if (mBinding.av.isRunning) {
                mBinding.av.stopPlay()
            }
            disposableCarom.clear()
            vm.showCarom.set(false)
            aibJob?.cancel()
            payJob?.cancel()
            mBinding.clJoin.visibility = View.INVISIBLE
            vm.audiencesLive.value = emptyList()
            tickerBallistic1?.cancel()
            tickerBallistic2?.cancel()
            tickerBallistic3?.cancel()
            tickerBallistic4?.cancel()
            clBallistic()
            vm.showCallAnim.set(false)
            vm.showCall.set(false)
            vm.audienceCount.value = 0
            disposableCallTip.clear()
            this@ActBieLiving.leaveBie()
            // The RTM channel is left before it is released.
            rtmChannel?.leave(null)
            rtmChannel?.release()
            AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
            jobCheckInChannel?.cancel()
            // A uid that is not a number joins with 0.
            this@ActBieLiving.joinBie(it.uid.toLongOrZero())

        }

        //进入房间
        vm.joinLive.observe(this) {
            pkResultTicker?.cancel()
            pkResultTicker = null
            mBinding.clToGift.visibility = View.GONE
            giftList.clear()
            mBinding.av.stopPlay()
            //礼物
            giftJob1?.cancel()
            // The previous timers are cancelled before rescheduling, so only one 10 s job and one
            // 30 s job are ever pending.
            giftJob1 = delayBieToDoOnMain(10000) { onGiftJob1Timeout() }
            giftJob2?.cancel()
            giftJob2 = delayBieToDoOnMain(30000) { onGiftJob2Timeout() }
            // Codes 0 and 5307 both load room data, 5308 shows a tip dialog instead, and 5306 or
            // any other code leaves the room and shows details.
            when(it.errorCode) {
                0 -> {
                    basicData()
                }
                5306 -> {
                    leaveBie()
                    detailBie()
                }
                5307 -> {
                    basicData()
                }
                5308 -> {
                    mBinding.clRoot.setVisibleWithAnimBie(true)
                    // The progress view is hidden here because this branch never loads room data.
                    vm.showProgressLiveLive.value = null
                    vm.showDialogLive.value = DialogBieModel("dialog_Live_tip_bie",
                        PrivilegeBieEntity(R.mipmap.bie_living_tip01, R.string.bie_living_tip1.getString()), onTipConfirm())
                }
                else -> {
                    leaveBie()
                    detailBie()
                }
            }
        }

        //用户列表
        vm.audiencesLive.observe(this) { list ->
            val adapterList = list.filterBieBlackList().toMutableList()
            // The count and the title use the list after blacklist filtering, not the raw list.
            vm.audienceCount.value = adapterList.size
            // Locale.US keeps the formatted number in ASCII digits whatever the device locale is.
            mBinding.iAudience.tvTitle.text = R.string.bie_audience_.getString().format(Locale.US, adapterList.size)
            if (adapterList.isNotEmpty()) {
                if (adapterList.size > 1) {
                    adapterList.sortByDescending { it.giftDiamonds }
                }
                val roomUserInfoEntity = adapterList.first()
                adapter.clearHeaderView()
                // The list is sorted by giftDiamonds descending, so a zero at the top means nobody
                // has gifted, and no header is shown.
                if (roomUserInfoEntity.giftDiamonds == 0L) {
                    mBinding.item = null
                    adapter.setData(adapterList)
                } else {
                    mBinding.item = roomUserInfoEntity
                    adapter.addHeaderView(
                        DataBindingUtil.inflate<BieLivingAudienceHeaderBinding>(layoutInflater,
                            R.layout.bie_living_audience_header, null, false)
                            .apply {
                                item = roomUserInfoEntity
                                cl.setOnClickListener {
                                    mBinding.item?.let { audience ->
                                        if (audience.uid.toString() != UserInfoBieLive.value?.uid) {
                                            vm.showDialogLive.value = DialogBieModel("dialog_Live_user_details_bie", audience)
                                        }
                                    }
                                }
                            }.root, 0, 1
                    )
                    // The top gifter is already shown in the header, so the list gets the rest;
                    // for 5 audiences, 1 goes to the header and the other 4 go to the list.
                    adapter.setData(adapterList.takeLast(adapterList.size - 1))
                }
            } else {
                adapter.setData(adapterList)
                mBinding.item = null
            }
        }
    }

    /**
     * Hides all four ballistic slots and clears their gift and item bindings.
     */
    private fun clBallistic() {
        mBinding.clBallistic1.root.visibility = View.INVISIBLE
        mBinding.clBallistic2.root.visibility = View.INVISIBLE
        mBinding.clBallistic3.root.visibility = View.INVISIBLE
        mBinding.clBallistic4.root.visibility = View.INVISIBLE
        mBinding.clBallistic1.gift = null
        mBinding.clBallistic2.gift = null
        mBinding.clBallistic3.gift = null
        mBinding.clBallistic4.gift = null
        mBinding.clBallistic1.item = null
        mBinding.clBallistic2.item = null
        mBinding.clBallistic3.item = null
        mBinding.clBallistic4.item = null
    }

    /**
     * 礼物弹窗-点击赠送
     */
    fun clickBieSendGift(giftCount: Int, giftId: String) {
        // An unknown gift id returns silently, with no dialog.
        val gift = GiftsBieLive.getValue().find { it.giftId == giftId } ?: return
        val balance = UserInfoBieLive.getValue()?.balance.orElseBie(0L)
        // The total price is the per-gift diamond value times giftCount. For example, 20 × 3 = 60
        // must not exceed the balance.
        if (balance < gift.diamond.toIntOrZero() * giftCount) {
            vm.showDialogLive.value = DialogBieModel(
                "dialog_recharge_bie",
                IntAndStringEntityBie(
                    com.norlanix.hat.base.ext.getString(R.string.bie_gift_recharge_diamond),
                    R.mipmap.bie_dia_recharge_gift
                )
            );
        } else if (gift.name.isExistBie().isNotNullAndEmptyBie()) {
            val token = vm.joinLive.value as LiveTokenEntityBie?
            val rId = token?.roomId.toLongOrZero()
            val roomOwnerInfo = vm.roomOwnerInfo.get()
            val ownerId = roomOwnerInfo?.uid.orElseBie(0L)
            sendBieGift(giftCount, giftId, roomId = rId, roomOwnerId = ownerId)
            // The gift panel closes only when a send is started. The recharge path leaves it open.
            vm.showGift.value = false
            isShowGiftPay = false
        }
    }

    /**
     * 显示私密直播函数记录
     */
    fun showBieCallLog() {
        // Any dialog already shown is dismissed first, so only one call log dialog exists at a
        // time.
        liveCallDia?.dismiss()
        liveCallDia = null
        LogBieLivingCall.initBie(vm.roomOwnerInfo.get() as JumpParam).apply {
            positiveActionBie = { code ->
                Logger.e("it----" + code)
                if (code == "5102") {
                    this@ActBieLiving.vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                } else {
                    this@ActBieLiving.vm.showDialogLive.value = DialogBieModel(
                        "dialog_Live_tip_bie", PrivilegeBieEntity(
                            R.mipmap.bie_living_tip03, com.norlanix.hat.base.ext.getString(R.string.bie_live_tip3)
                        )
                    )
                }
            }
            negativeActionBie = {
                closeBieLiving()
            }
            // Cancelling restores the immersion bar and clears the reference, so the next call
            // starts fresh.
            onDialogBieCancelListener = {
                initBieImmersionBar()
                liveCallDia = null
            }
            showBie(this@ActBieLiving.mContext)
            // The reference is stored only after showBie, and it is reset to null by the cancel
            // listener.
            liveCallDia = this
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard and edit panel are hidden when the screen pauses, so they are not still
        // open on return.
        hideBieSoftInput()
    }

    /**
     * 隐藏输入框
     */
    fun hideBieSoftInput() {
        if (hasSoftInput()) hideSoftInput()
        mBinding.vEdit.visibility = View.GONE
        mBinding.clEt.visibility = View.GONE
    }

    /**
     * 点击输入框
     */
    fun showEdit() {
        // Editing is allowed only when the prohibition condition holds. Otherwise a tip dialog is
        // shown.
        if (vm.prohibition.get().getCondition()) {
            mBinding.vEdit.visibility = View.VISIBLE
            mBinding.clEt.visibility = View.VISIBLE
            mBinding.et.showSoftInput()
        } else {
            vm.showDialogLive.value = DialogBieModel(
                "dialog_Live_tip_bie", PrivilegeBieEntity(
                    R.mipmap.bie_living_tip02, com.norlanix.hat.base.ext.getString(R.string.bie_living_tip2)
                )
            )
        }
    }

    /**
     * 调用赠送礼物接口
     */
    private fun sendBieGift(giftCount: Int, giftId: String, roomId: Long, roomOwnerId: Long) {
        vm.addSubscriberBie(
            vm.liveService.sendBieGift(
                LiveSendGiftBieReq(
                    roomId = roomId,
                    roomOwnerUid = roomOwnerId,
                    recvIds = mutableListOf(roomOwnerId),
                    count = giftCount,
                    giftId = giftId
                )
            ), {
                // Any failed response shows the recharge dialog, whatever the cause.
                if (it.isSucceed) {
                    it.data?.apply {
                        //更新余额
                        UserInfoBieLive.postValue(UserInfoBieLive.getValue()?.apply {

                            // The balance is updated locally from the response: the stored balance
                            // minus userConsumed plus winningDiamonds, floored at 0. For example,
                            // 500 - 300 + 50 = 250, and 100 - 300 + 0 gives 0 rather than -200.
                            balance = (balance.orElseBie(0L) - userConsumed.orElseBie(0) + winningDiamonds.orElseBie(0)).coerceAtLeast(0L)
                        })
                        //更新直播间余额
                        val token = vm.joinLive.value as LiveTokenEntityBie?
                        if (roomId == token?.roomId.toLongOrZero()) {
                            // This is only reached when the gift's room matches the room currently
                            // joined. giftDiamonds then grows by userConsumed.
                            val myselfInfo = vm.myselfInfo.get()?.apply {
                                giftDiamonds = giftDiamonds.orElseBie(0L).plus(userConsumed.orElseBie(0))
                            }
                            vm.myselfInfo.set(myselfInfo)
                            vm.giftCount.value = giftCount
                            this@ActBieLiving.giftId = giftId
                            // The gift is looked up again when the response arrives. If it is no
                            // longer in the list, the icon falls back to "" and the diamond value
                            // goes through toIntOrZero.
                            val sentGift = GiftsBieLive.getValue().find { it.giftId == giftId }
                            val giftMsg = GiftMessageEntityBie(
                                giftId = this.giftId, // 礼物id
                                iconUrl = sentGift?.iconUrl.orElseBie(""), //礼物icon路径
                                count = giftCount, // 礼物数量
                                diamond = sentGift?.diamond.toIntOrZero(), // 礼物钻石
                                winningDiamonds = winningDiamonds.orElseBie(0), // 赠送礼物中奖钻石
                                receivers = listOf(vm.roomOwnerInfo.get()!!) // 接收礼物用户
                            )
                            //抽奖动画
                            if (winningDiamonds.orElseBie(0) > 0) {
                                mBinding.lavLivingGiftWinning.visibility = View.VISIBLE
                                mBinding.lavLivingGiftWinning.playAnimation()
                                mBinding.lavLivingGiftWinning.addAnimatorListener(GiftWinningAnimatorListener(this@ActBieLiving, this))
                            }
                            payJob?.cancel()
                            // isRefreshMsg is true, so the gift message is also added to this
                            // user's own chat list.
                            sendBieMessage(1101, jsonDefault.encodeToString(giftMsg), true)
                            //加入ballistic
                            setBieGiftBallistic(
                                vm.myselfInfo.get() as RoomUserInfoBieEntity,
                                giftMsg
                            )
                            //如果在pk,添加礼物pk统计
                            if (isPk) {
                                // Gifts only count toward the PK score while a PK is running and
                                // has not finished.
                                if (!isPkFinish) {
                                    val basicPkBieEntity = vm.liveBasicPkEntity.get()?.apply {
                                        // PK income grows by the gift's diamond value times the
                                        // count. For example, 10 diamonds × 5 = 50.
                                        selfGiftIncome += giftMsg.diamond * giftCount
                                        selfGiftRanking = this@ActBieLiving.refreshBieGiftRanking(
                                            this@apply.selfGiftRanking,
                                            vm.myselfInfo.get(),
                                            (giftMsg.diamond * giftCount).toLong()
                                        )
                                    }
                                    // If there is no PK entity, the seat and progress views are
                                    // not refreshed.
                                    if (basicPkBieEntity != null) {
                                        vm.liveBasicPkEntity.set(basicPkBieEntity)
                                        setPkSeatRed(basicPkBieEntity.selfGiftRanking)
                                        setBiePkProgress(basicPkBieEntity)
                                    }
                                }
                            }
                            refreshBieUserInfo(vm.myselfInfo.get() as RoomUserInfoBieEntity)

                            // Subscribers of "event_live_close_dia_bie" are notified after every
                            // successful send in the joined room.
                            LiveEventBus.get("event_live_close_dia_bie", String::class.java).post("")
                            // This stops any running carom countdown before a new one starts, so
                            // only one timer changes caromTiming. clear() still allows adding to
                            // disposableCarom afterwards.
                            disposableCarom.clear()
                            //显示carom
                            if (vm.show.value.getCondition()) {
                                // The interval fires its first tick at 0 ms, so 31 shows as 30 at
                                // once and reaches 0 after 30 more ticks, which keeps the carom
                                // visible for about 30 seconds.
                                vm.caromTiming.set(31)
                                mBinding.ivCaromGift.loadImgBie(sentGift?.iconUrl)
                                vm.showCarom.set(vm.caromTiming.get() > 0)
                                disposableCarom.add(
                                    Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            // carom countdown, one tick per second
                                            vm.caromTiming.set(vm.caromTiming.get() - 1)
                                            vm.showCarom.set(vm.caromTiming.get() > 0)
                                            // The countdown stops itself at 0 so showCarom stays
                                            // false and the interval ends.
                                            if (vm.caromTiming.get() <= 0) disposableCarom.clear()
                                        }
                                )
                            }
                        }
                    }
                } else {
                    vm.showDialogLive.value = DialogBieModel(
                        "dialog_recharge_bie", IntAndStringEntityBie(
                            com.norlanix.hat.base.ext.getString(R.string.bie_gift_recharge_diamond), R.mipmap.bie_dia_recharge_gift
                        )
                    );
                }
            }, { vm.tipLive.value = getString(R.string.bie_data_exception_pls_try_again_later) })
    }

    /**
     * RTM发送消息
     */
    fun sendBieMessage(code: Int, data: String, isRefreshMsg: Boolean) {
        // If mRtmClient is null, message is null and no text is set. The local list is still
        // updated when isRefreshMsg is true.
        val message: RtmMessage? = AgoraBieManager.instance.mRtmClient?.createMessage()

        val msg = RoomMessageEntityBie(
            code,
            data,
            vm.myselfInfo.get().orElseBie(RoomUserInfoBieEntity()),
            channelId = vm.joinLive.value?.roomId.toLongOrZero()
        )
        message?.text = jsonDefault.encodeToString(msg)
        // When rtmChannel is null nothing is sent.
        rtmChannel?.sendMessage(message, null)
        if (isRefreshMsg) {
            // If msgLive has no value, mList is null, so msgLive stays null and the message is not
            // shown locally.
            val mList = vm.msgLive.value?.toMutableList()
            mList?.apply {
                add(msg)
            }
            // A new list is assigned rather than changing the old one in place, so observers of
            // msgLive receive a changed value.
            vm.msgLive.value = mList
        }
    }

    /**
     * Shows incoming gifts in four banner slots and queues full-screen animations for the av player.
     */
    private fun setBieGiftBallistic(
        user: RoomUserInfoBieEntity,
        gift: GiftMessageEntityBie
    ) {
        showAnim = true
        var binding: BieLayoutLiveGiftBallisticBinding? = null
        // Same sender and same gift: keep stacking on the slot already showing it
        if (mBinding.clBallistic1.item?.uid == user.uid && gift.giftId == mBinding.clBallistic1.gift?.giftId) {
            // countPre keeps the count already on screen. For example, a slot showing 3 plus an
            // incoming 2 gives countPre 3 and count 5.
            gift.countPre = (mBinding.clBallistic1.gift?.count).orElseBie(0)
            binding = tickerBieBallistic1(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic2.item?.uid == user.uid && gift.giftId == mBinding.clBallistic2.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic2.gift?.count).orElseBie(0)
            binding = tickerBieBallistic2(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic3.item?.uid == user.uid && gift.giftId == mBinding.clBallistic3.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic3.gift?.count).orElseBie(0)
            binding = tickerBieBallistic3(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic4.item?.uid == user.uid && gift.giftId == mBinding.clBallistic4.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic4.gift?.count).orElseBie(0)
            binding = tickerBieBallistic4(gift)
            gift.count += gift.countPre
        }
        // The slide-in animation plays only when a slot is newly taken, not when a gift stacks
        // onto a slot already showing it.
        showAnim = binding == null
        if (binding == null) {
            if (mBinding.clBallistic1.item == null) {
                // The tag holds the slot's start time, which getResidueTime reads. Every filled
                // slot must have it set before the "all busy" branch casts it to Long.
                mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic1(gift)
            } else if (mBinding.clBallistic2.item == null) {
                mBinding.clBallistic2.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic2(gift)
            } else if (mBinding.clBallistic3.item == null) {
                mBinding.clBallistic3.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic3(gift)
            } else if (mBinding.clBallistic4.item == null) {
                mBinding.clBallistic4.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic4(gift)
            }
        }
        // All slots busy: reuse the one closest to finishing
        if (binding == null) {
            val residueTimes =
                longArrayOf(
                    mBinding.clBallistic1.gift?.duration.getResidueTime(mBinding.clBallistic1),
                    mBinding.clBallistic2.gift?.duration.getResidueTime(mBinding.clBallistic2),
                    mBinding.clBallistic3.gift?.duration.getResidueTime(mBinding.clBallistic3),
                    mBinding.clBallistic4.gift?.duration.getResidueTime(mBinding.clBallistic4),
                )
            // The first slot with the smallest remaining time wins a tie, because indexOf returns
            // the first match.
            val min = residueTimes.minOrNull().orElseBie(0L)
            Logger.e("residueTimes----" + min)
            binding = when (residueTimes.indexOf(min)) {
                0 -> {
                    mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                    // Clearing gift stops a later gift from matching and stacking onto the
                    // replaced banner.
                    mBinding.clBallistic1.gift = null
                    tickerBieBallistic1(gift)
                }

                1 -> {
                    mBinding.clBallistic2.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic2.gift = null
                    tickerBieBallistic2(gift)
                }

                2 -> {
                    mBinding.clBallistic3.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic3.gift = null
                    tickerBieBallistic3(gift)
                }

                3 -> {
                    mBinding.clBallistic4.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic4.gift = null
                    tickerBieBallistic4(gift)
                }

                else -> {
                    mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic1.gift = null
                    tickerBieBallistic1(gift)
                }
            }
        }
        val gifts = GiftsBieLive.value
        val giftInfo = gifts.firstOrNull { it.giftId == gift.giftId }
        if (isExistBie(giftInfo?.name ?: "").isNotEmpty()) {
            // The full-screen animation plays only for gifts of 29 diamonds or more, or for gifts
            // sent by the current user.
            if (gift.diamond >= 29 || user.uid.toString() == UserInfoBieLive.value?.uid) {
                if (mBinding.av.isRunning) {
                    giftList.add(isExistBie(giftInfo?.name ?: ""))
                } else {
                    mBinding.av.startPlay(File(isExistBie(giftInfo?.name ?: "")))
                }
            }
        } else {
            // When the animation file is not on disk, it is downloaded instead and nothing plays
            // for this gift.
            giftInfo?.let { startDownloadBieGiftAnim(it) }
        }
        binding.apply {
            root.visibility = View.VISIBLE
            item = user
            this.gift = gift
            if (showAnim) {
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.bie_anim_500_translate_left_in
                ).apply {
                    setAnimationListener(BallisticAnimationListener(this, Ref.ObjectRef<BieLayoutLiveGiftBallisticBinding>().also { it.element = binding }))
                    root.animation = this
                }
            }
            tv.text = String.format(
                Locale.US, R.string.bie_bonus.getString(),
                vm.roomOwnerInfo.get()?.nickName ?: ""
            )
        }

    }

    // Distance between the slot's display duration and the time elapsed since its tag was set
    private fun Long?.getResidueTime(binding: BieLayoutLiveGiftBallisticBinding) =
        (abs(this.orElseBie(0L) - (System.currentTimeMillis() - binding.root.tag as Long)))

    private fun tickerBieBallistic1(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        // Cancelling first stops an older countdown from hiding this slot after it has been
        // refilled.
        tickerBallistic1?.cancel()
        var times =
            (((gift.duration + gift.durationPre.getResidueTime(mBinding.clBallistic1)) / delayMillis) + 1).toInt()
        // Capping at 30 ticks limits how long one slot can stay occupied.
        if (times > 30) {
            times = 30
        }
        // The start time is reset so the remaining-time checks measure from this restart.
        mBinding.clBallistic1.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic1 = ticker(delayMillis)
            repeat(times) {
                // On the last tick the slot is hidden and emptied, so the next gift finds item ==
                // null and can reuse it.
                if (it == times - 1) {
                    mBinding.clBallistic1.root.visibility = View.INVISIBLE
                    mBinding.clBallistic1.item = null
                    mBinding.clBallistic1.gift = null
                    tickerBallistic1?.cancel()
                }
                tickerBallistic1?.receive()
            }
        }
        return mBinding.clBallistic1
    }

    private fun tickerBieBallistic2(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        // Cancelling the previous lane ticker makes the older coroutine's pending receive throw,
        // so its timer can no longer hide or clear the gift now shown here.
        if (tickerBallistic2 != null) tickerBallistic2!!.cancel()
        // Integer division plus one gives the tick count. For example, 2500 ms with delayMillis
        // 1000 gives 2 + 1 = 3 ticks.
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic2
        )) / delayMillis + 1L).toInt()
        // At most 30 ticks, so the lane stays up for no more than 29 × delayMillis however long
        // the gift asks for.
        if (times > 30) times = 30
        Logger.e("times：2：${times - 1}")
        mBinding.clBallistic2.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            // An initial delay of 0 makes the first tick arrive at once, so the last tick, and the
            // hide, comes after (times − 1) × delayMillis.
            tickerBallistic2 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic2?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic2.root.visibility = View.INVISIBLE
                    mBinding.clBallistic2.item = null
                    mBinding.clBallistic2.gift = null
                }
            }
        }
        return mBinding.clBallistic2
    }

    private fun tickerBieBallistic3(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        if (tickerBallistic3 != null) tickerBallistic3!!.cancel()
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic3
        )) / delayMillis + 1L).toInt()
        if (times > 30) times = 30
        Logger.e("times：3：${times - 1}")
        mBinding.clBallistic3.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic3 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic3?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic3.root.visibility = View.INVISIBLE
                    mBinding.clBallistic3.item = null
                    mBinding.clBallistic3.gift = null
                }
            }
        }
        return mBinding.clBallistic3
    }

    private fun tickerBieBallistic4(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        if (tickerBallistic4 != null) tickerBallistic4!!.cancel()
        var times = ((gift.duration + getResidueTime(
            gift.durationPre, mBinding.clBallistic4
        )) / delayMillis + 1L).toInt()
        if (times > 30) times = 30
        Logger.e("times：2：${times - 4}")
        mBinding.clBallistic4.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic4 = ticker(delayMillis, 0)
            repeat(times) {
                tickerBallistic4?.receive()
                if (it == times - 1) {
                    mBinding.clBallistic4.root.visibility = View.INVISIBLE
                    mBinding.clBallistic4.item = null
                    mBinding.clBallistic4.gift = null
                }
            }
        }
        return mBinding.clBallistic4
    }

    /**
     * Each back press closes one layer, in this order: keyboard, gift count picker, gift panel,
     * audience list. The exit dialog shows only when none of them is open.
     */
    override fun closeBie() {
        when {
            mBinding.clEt.visibility == View.VISIBLE -> hideBieSoftInput()
            (mBinding.iGift.llGiftCount.visibility == View.VISIBLE).condition -> {
                mBinding.iGift.llGiftCount.visibility = View.GONE
                mBinding.iGift.vGiftCount.visibility = View.GONE
            }
            vm.showGift.value.condition -> {
                vm.showGift.value = false
            }
            vm.showAudience.value.condition -> {
                vm.showAudience.value = false
            }
            else -> vm.showDialogLive.value = DialogBieModel("dialog_live_exit_bie", cancel = {
                closeBieLiving()
            })
        }
    }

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
    internal fun closeNotGift(givingGiftScene: Int = 1) {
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

    private fun basicData() {
        itemRoomBinding?.clLiving?.run {
            flRemoteVideo.removeAllViews()
            flRemoteVideo.isVisible = false
            clBusy.isVisible = false
        }

        itemRoomBinding?.clPk?.run {
            flRemoteVideoPkRed.removeAllViews()
            flRemoteVideoPkRed.isVisible = false
            clBusyPkRed.isVisible = false

            flRemoteVideoPkBlue.removeAllViews()
            flRemoteVideoPkBlue.isVisible = false
            clBusyPkBlue.isVisible = false
        }

        vm.addSubscriberBie(
            vm.liveService.basicBieData(
                vm.joinLive.value?.roomId.toLongOrZero(),
                vm.liveRoomEntity.value?.uid.toLongOrZero()
            ),
            {
                if (it.isSucceed) {
                    val liveBasicEntity = it.data.let { content ->
                        if (content.isNullOrEmpty()) {
                            null
                        } else {
                            // AES key: app name in lower case without spaces plus a suffix, left-padded with '0' to 16 chars
                            val keyText = getBieString(com.norlanix.hat.base.R.string.app_name)
                                .lowercase(Locale.US)
                                .replace(" ", "") + "1216"
                            val key = "0000000000000000".take(16 - keyText.length) + keyText
                            val charset = Charsets.UTF_8
                            val spec = SecretKeySpec(key.toByteArray(charset), "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, spec)
                            val text = String(
                                cipher.doFinal(Base64.decode(content, Base64.DEFAULT)),
                                charset
                            )
                            Logger.t("result").e(text)
                            val json = jsonDefault
                            if (text.isNotBlank()) {
                                json.decodeFromString<LiveBasicBieEntity?>(text)
                            } else {
                                null
                            }
                        }
                    }
                    if (liveBasicEntity == null) {
                        leaveBie()
                        detailBie()
                        return@addSubscriberBie
                    }
                    mBinding.clRoot.setVisibleWithAnimBie(true)
                    vm.audiencesLive.value = liveBasicEntity.audiences
                    vm.roomOwnerInfo.set(liveBasicEntity.roomOwnerInfo)
                    vm.myselfInfo.set(liveBasicEntity.myselfInfo)
                    vm.prohibition.set(liveBasicEntity.myselfInfo.bannedMessage == 1)

                    if (liveBasicEntity.myselfInfo.bannedMessage != 1) {
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_Live_tip_bie",
                            PrivilegeBieEntity(
                                R.mipmap.bie_living_tip02,
                                getBieString(R.string.bie_living_tip2)
                            )
                        )
                    }
                    initBieRtm()

                    payJob?.cancel()
                    if (liveBasicEntity.maxViewingSeconds > 0) {
                        payJob = delayBieToDoOnMain(liveBasicEntity.maxViewingSeconds * 1000L) {
                            leaveBie()
                            detailBie()
                        }
                    }

                    isPk = liveBasicEntity.liveType == 0
                    if (vm.joinLive.value?.errorCode == 0) {
                        jobCheckInChannel?.cancel()
                        jobCheckInChannel = delayBieToDoOnMain(15 * 1000L) {
                            vm.showProgressLiveLive.value = null
                            itemRoomBinding?.clLiving?.clBusy?.setVisibleWithAnimBie(true)
                            ActBieLivingBasicCheckChannel(this@ActBieLiving).invoke()
                        }

                        aibJob?.cancel()
                        vm.joinLive.value?.run {
                            if (decodeBooleanBie("$roomId:$liveId", true)) {
                                val balance = UserInfoBieLive.value?.balance.orElseBie(0L)
                                if (balance < vm.roomOwnerInfo.get()?.chargePerMin.orElseBie("60").toInt()) {
                                    aibJob = this@ActBieLiving.delayBieToDoOnMain(
                                        Random.nextInt(35, 90) * 1000L
                                    ) {
                                        if (vm.joinLive.value?.liveId == liveId) {
                                            ActBieLivingBasicIncoming(this@ActBieLiving, this).invoke()
                                            leaveBie()
                                            detailBie()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (liveBasicEntity.liveType == 999) {
                        initBieLiving()
                        initBieRtc()
                    } else if (liveBasicEntity.liveType == 0) {
                        vm.addSubscriberBie(
                            vm.liveService.basicDataPkBie(
                                vm.liveRoomEntity.value?.uid.toLongOrZero()
                            ),
                            ActBieLivingBasicPkResult(this),
                            ActBieLivingBasicPkError(this)
                        )
                    }
                } else {
                    //房间信息获取失败
                    leaveBie()
                    detailBie()
                }
            },
            {
                //房间信息获取失败
                leaveBie()
                detailBie()
            })
    }

    internal fun initBieLiving() {
        itemRoomBinding?.clLiving?.root?.setVisibleWithAnimBie(true)
        itemRoomBinding?.clPk?.root?.isVisible = false

        if (vm.joinLive.value == null || vm.joinLive.value?.errorCode != 0) {
            vm.showProgressLiveLive.value = null
            itemRoomBinding?.clLiving?.clBusy?.setVisibleWithAnimBie(true)
        }

        mBinding.rvMessage.layoutParams =
            (mBinding.rvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin =
                    (mContext.resources.displayMetrics.heightPixels * 0.65).toInt()
            }
    }

    private fun startBiePkAnim(itemRoomBinding: BieItemRoomBinding?) =
        itemRoomBinding?.run {
            clPk.clStartRed.post {
                clPk.clStartRed.isVisible = true
                AnimationUtils.loadAnimation(
                    root.context, R.anim.bie_anim_600_translate_left_out
                ).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            clPk.clStartRed.isVisible = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }.let { animation ->
                    jobStartPk2?.cancel()
                    jobStartPk2 = null
                    jobStartPk2 = this@ActBieLiving.delayBieToDoOnMain(1500L) {
                        clPk.clStartRed.startAnimation(animation)
                    }
                }
            }

            clPk.clStartBlue.post {
                clPk.clStartBlue.isVisible = true
                AnimationUtils.loadAnimation(
                    root.context, R.anim.bie_anim_600_translate_right_out
                ).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            clPk.clStartBlue.isVisible = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }.let { animation ->
                    jobStartPk3?.cancel()
                    jobStartPk3 = null
                    jobStartPk3 = this@ActBieLiving.delayBieToDoOnMain(1500L) {
                        clPk.clStartBlue.startAnimation(animation)
                    }
                }
            }
        }

    fun startBiePk(data: LiveBasicPkBieEntity) {
        Logger.e(data.toString())

        //视图状态
        isPk = true
        // A new PK always starts unfinished, even if the previous one had finished.
        isPkFinish = false
        itemRoomBinding?.clPk?.tvPkTime?.setVisibleWithAnimBie(true)

        //设置拉黑图标
        itemRoomBinding?.clPk?.ivPkRed?.visibility =
            if (decodeBooleanBie(getIsBieBlackKey(vm.roomOwnerInfo.get()?.uid.toString()), false)) View.VISIBLE else View.GONE
        itemRoomBinding?.clPk?.ivPkBlue?.visibility =
            if (decodeBooleanBie(getIsBieBlackKey(data.blueUid.toString()), false)) View.VISIBLE else View.GONE

        //设置拉黑隐藏
        itemRoomBinding?.clPk?.tvPkInvalid?.visibility = View.GONE

        //设置举报
        itemRoomBinding?.clPk?.ivReportPkRed?.setOnClickListener(ThrottledPkClickListener(itemRoomBinding?.clPk?.ivReportPkRed!!, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        itemRoomBinding?.clPk?.ivReportPkBlue?.setOnClickListener(BiePkBlueThrottleClickListener(itemRoomBinding?.clPk?.ivReportPkBlue!!, DEFAULT_CLICK_THROTTLE_MS_BIE, data, this))

        //设置点击
        itemRoomBinding?.clPk?.clRed?.setOnClickListener(BiePkBlueGiftClickListener(itemRoomBinding?.clPk?.clRed!!, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        itemRoomBinding?.clPk?.clBlue?.setOnClickListener(BiePkRedToBlueClickListener(itemRoomBinding?.clPk?.clBlue!!, DEFAULT_CLICK_THROTTLE_MS_BIE, this, data))

        //设置点击占位位置
        itemRoomBinding?.clPk?.clSeatRed?.setOnClickListener(BiePkAudienceClickListener(itemRoomBinding?.clPk?.clSeatRed!!, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        itemRoomBinding?.clPk?.clSeatBlue?.setOnClickListener(BiePkBlueAudienceClickListener(itemRoomBinding?.clPk?.clSeatBlue!!, DEFAULT_CLICK_THROTTLE_MS_BIE, this))

        resetBiePkView()
        // The result panel from an earlier PK is hidden before the new countdown starts.
        itemRoomBinding?.clPk?.clPkResult?.visibility = View.GONE

        // Cancelling the previous tickers makes the earlier countdown's pending receive throw,
        // which ends that coroutine. Without this, repeated calls would run two loops writing to
        // tvPkTime.
        pkResultTicker?.cancel()
        pkResultTicker = null

        pkTimeTicker?.cancel()
        pkTimeTicker = null

        //开始倒计时
        itemRoomBinding?.clPk?.tvPkTip?.visibility = View.VISIBLE
        lifecycleScope.launch {
            pkTimeTicker = ticker(1000)
            // The range is inclusive, so it runs countDownSeconds + 1 times and index1 counts down
            // to 0. For example, 10 shows 00:10 through 00:00 over 11 ticks. A negative count
            // gives an empty range and no text.
            for (index in 0..data.countDownSeconds) {
                // The tip hides once six seconds have passed. With 60, that is when 00:54 is
                // shown. Countdowns under six seconds never reach this index; for those, the
                // branches for 0 through 7 hide the tip instead.
                if (index == 6) {
                    itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                }
                if (data.countDownSeconds >= index) {
                    val index1 = data.countDownSeconds - index
                    if (index1 >= 0) {
                        itemRoomBinding?.clPk?.tvPkTime?.text = dateFormatBie(1000L * index1, "mm:ss")
                        // Only the last ten seconds get a digit image. Values 8 to 10 leave the
                        // tip as it is.
                        when (index1) {
                            0 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time0)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            1 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time1)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            2 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time2)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            3 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time3)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            4 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time4)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            5 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time5)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            6 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time6)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            7 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time7)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.tvPkTip?.setVisibleWithAnimBie(false)
                            }
                            8 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time8)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                            }
                            9 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time9)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                            }
                            10 -> {
                                itemRoomBinding?.clPk?.ivPkTime?.setImageResource(R.mipmap.bie_pk_time10)
                                itemRoomBinding?.clPk?.ivPkTime?.setVisibleWithAnimBie(true)
                                itemRoomBinding?.clPk?.ivPkTimeBg?.setVisibleWithAnimBie(true)
                            }
                        }
                        // Each step waits for the next tick, so every value stays about one
                        // second. The ticker's first tick also comes after one second, and after
                        // 00:00 there is one more wait before the loop ends.
                        pkTimeTicker?.receive()
                    }
                }
            }
        }

        // The entity is stored in the view model before the seat and progress setters run.
        vm.liveBasicPkEntity.set(data)

        itemRoomBinding?.clPk?.tvNameBlue?.text = data.blueNickName
        itemRoomBinding?.clPk?.ivPkBlueBg?.loadImgByLayerBlurBie(data.blueAvatar)
        itemRoomBinding?.clPk?.ivPkBlue?.loadImgByLayerBlurBie(data.blueAvatar)
        itemRoomBinding?.clPk?.ivAvatarPkBlue?.loadImgBie(data.blueAvatar)

        // A nonzero blueStatus always shows the PK view with the busy overlay. Status 0 shows it
        // only when the blue channel already exists before initBieRtcBlue runs.
        if (data.blueStatus != 0) {
            showBiePk()
            itemRoomBinding?.clPk?.clBusyPkBlue?.setVisibleWithAnimBie(true)
        } else {
            if (rtcChannelBlue != null) showBiePk()
        }

        initBieRtcBlue()

        //设置占位
        setBiePkSeat(data)

        //设置进度
        setBiePkProgress(data)
    }

    /**
     * pk 박스
     */
    internal fun showBiePk() {
        // Drop the remote video views before hiding the living layout that holds them.
        itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
        itemRoomBinding?.clLiving?.root?.visibility = View.GONE

        itemRoomBinding?.clPk?.root?.setVisibleWithAnimBie(true)

        // Push the message list below the red seat row once it has been laid out
        itemRoomBinding?.clPk?.clSeatRed?.post {
            mBinding.rvMessage.apply {

                val layoutParams: ConstraintLayout.LayoutParams =
                    layoutParams as ConstraintLayout.LayoutParams
                // The seat row's bottom is only measured after layout, which is why this runs
                // inside post. Read earlier, it would be 0.
                layoutParams.topMargin =
                    mBinding.clJoin.height + (itemRoomBinding?.clPk?.clSeatRed?.bottom orElseBie 0)
                // Mutating the params alone does not re-layout. Reassigning them requests a new
                // layout pass.
                this.layoutParams = layoutParams
            }
        }

        vm.showProgressLiveLive.value = null

         startBiePkAnim(itemRoomBinding)
    }

    /**
     *  pk 프로그래스바
     */
    private fun setBiePkProgress(data: LiveBasicPkBieEntity) {
        // Red bar width is the self share of the combined income, clamped to 0.16–0.83 so neither
        // side's bar disappears. For example, 300 vs 100 gives 0.75, 900 vs 100 is capped at 0.83,
        // and 10 vs 990 is raised to 0.16. When only one side is zero, the share is 1 or 0, so it
        // hits the cap or the floor.
        when {
            data.blueGiftIncome == 0L || data.selfGiftIncome == 0L -> {
                if (data.blueGiftIncome < data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    min(
                                        0.83f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
                if (data.blueGiftIncome > data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    max(
                                        0.16f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
            }
            else -> {
                if (data.blueGiftIncome < data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    min(
                                        0.83f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
                if (data.blueGiftIncome > data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    max(
                                        0.16f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
            }
        }

        // Equal totals, including both zero, skip every branch above and get 0.5 here. This also
        // avoids the 0/0 float division, which would give NaN.
        if (data.blueGiftIncome == data.selfGiftIncome) {
            itemRoomBinding?.clPk?.vSkbRed?.also {
                it.layoutParams =
                    (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.matchConstraintPercentWidth = 0.5f
                    }
            }
        }
        // The labels show the raw totals, while the bar above is clamped.
        itemRoomBinding?.clPk?.tvBlue?.text = "${data.blueGiftIncome}"
        itemRoomBinding?.clPk?.tvRed?.text = "${data.selfGiftIncome}"

    }

    private fun setPkSeatBlue(blueGiftRanking: MutableList<GiftRankingBieEntity>) {
        // The MVP badge is shown again only if the filtered ranking has at least one entry. Only
        // the first three entries fill seats; the rest are ignored.
        itemRoomBinding?.clPk?.ivSeatBlueMvp?.visibility = View.GONE
        blueGiftRanking.filterBieBlackList().forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    itemRoomBinding?.clPk?.ivSeatBlueMvp?.visibility = View.VISIBLE
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue1?.loadImgBie(item.avatar)
                }
                1 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue2?.loadImgBie(item.avatar)
                }
                2 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue3?.loadImgBie(item.avatar)
                }
            }

        }
    }

    private fun setPkSeatRed(selfGiftRanking: MutableList<GiftRankingBieEntity>) {
        // Same rule as the blue side: the badge shows only for a non-empty filtered list, and at
        // most three seats are filled.
        itemRoomBinding?.clPk?.ivSeatRedMvp?.visibility = View.GONE
        selfGiftRanking.filterBieBlackList().forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    itemRoomBinding?.clPk?.ivSeatRedMvp?.visibility = View.VISIBLE
                    itemRoomBinding?.clPk?.ivAvatarSeatRed1?.loadImgBie(item.avatar)
                }
                1 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatRed2?.loadImgBie(item.avatar)
                }
                2 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatRed3?.loadImgBie(item.avatar)
                }
            }

        }
    }

    private fun setBiePkSeat(data: LiveBasicPkBieEntity) {
        setPkSeatBlue(data.blueGiftRanking)
        setPkSeatRed(data.selfGiftRanking)
    }

    private fun initBieRtcBlue() {
        if (vm.liveBasicPkEntity.get() == null) return
        // The channel is created only once; later calls do nothing while rtcChannelBlue is set.
        if (rtcChannelBlue == null) {
            rtcChannelBlue = AgoraBieManager.getInstance().mRtcEngine?.createRtcChannel(
                "gl${vm.liveBasicPkEntity.get()?.blueRoomId}"
            )
            //角色
            rtcChannelBlue?.setClientRole(CLIENT_ROLE_AUDIENCE)
            rtcChannelBlue?.setRtcChannelEventHandler(object : IRtcChannelEventHandler() {
                override fun onRemoteVideoStateChanged(
                    rtcChannel: RtcChannel?, uid: Int, state: Int, reason: Int, elapsed: Int
                ) {
                    super.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed)
                    // Remote video events are ignored unless a PK is active.
                    if (!isPk) return
                    // blueUid is narrowed to Int to match the SDK uid; a null entity compares
                    // against 0.
                    if (uid == vm.liveBasicPkEntity.get()?.blueUid.orElseBie(0L).toInt()) {
                        // 2: remote video is being decoded
                        if (state == 2) {
                            // Agora event callbacks do not arrive on the main thread, so view work
                            // is posted to it.
                            runOnUiThread {
                                itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.apply {
                                    // Only the first decoding event adds a view; repeated state-2
                                    // events are skipped.
                                    if (childCount == 0) {
                                        val  mRtcEngine = AgoraBieManager.getInstance().mRtcEngine
                                        // The channel id in the canvas must equal the name used in
                                        // createRtcChannel ("gl" + blueRoomId). Render mode 1
                                        // fills the view and crops.
                                        RtcEngine.CreateTextureView(mContext)
                                            .also { surfaceView ->
                                                mRtcEngine?.setupRemoteVideo(
                                                    VideoCanvas(
                                                        surfaceView, 1,
                                                        "gl${vm.liveBasicPkEntity.get()?.blueRoomId}",
                                                        uid
                                                    )
                                                )
                                                addView(surfaceView)
                                            }
                                        this@ActBieLiving.delayBieToDoOnMain(300, BieRtcBlueRemoteVideo(this@ActBieLiving))
                                    }
                                }
                            }
                        }
                    }
                }
            })
            val channelMediaOptions = ChannelMediaOptions().apply {
                autoSubscribeAudio = true//控制订阅音频流模式
                autoSubscribeVideo = true//控制订阅视频流模式
                publishLocalAudio = false//控制本地音频流发布
                publishLocalVideo = false//控制本地视频流发布
            }
            // A uid of 0 lets the SDK assign one.
            rtcChannelBlue?.joinChannel(
                vm.liveBasicPkEntity.get()?.userRoomToken, "yame",
                0, channelMediaOptions
            )
            // Everything is muted, then only the blue host is unmuted, so no other user is heard
            // or seen.
            rtcChannelBlue?.muteAllRemoteAudioStreams(true)
            rtcChannelBlue?.muteAllRemoteVideoStreams(true)
            vm.liveBasicPkEntity.get()?.apply {
                rtcChannelBlue?.muteRemoteAudioStream(blueUid.toInt(), false)
                rtcChannelBlue?.muteRemoteVideoStream(blueUid.toInt(), false)
            }
        }
    }

    internal fun initBieRtc() {
        // 1: live broadcasting profile
        AgoraBieManager.getInstance().mRtcEngine?.setChannelProfile(1)
        AgoraBieManager.getInstance().mRtcEngine?.setClientRole(CLIENT_ROLE_AUDIENCE)
        // Leaving first lets a repeated call switch rooms instead of failing on an existing join.
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        // The local uid is 0 when the user info or its uid is missing.
        AgoraBieManager.getInstance().mRtcEngine?.joinChannel(
            vm.joinLive.value?.roomToken, "gl${vm.joinLive.value?.roomId}",
            R.string.app_name.getString(), UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0)
        )
        // Everything is muted, then only the room owner is unmuted.
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteAudioStreams(true)
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteVideoStreams(true)
        vm.roomOwnerInfo.get()?.apply {
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteAudioStream(uid.toInt(), false)
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteVideoStream(uid.toInt(), false)
        }
        // 100 is the unchanged level. Playback is raised to 150 on a headset and to 200 on the
        // speaker.
        AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(if (isHeadsetOn()) 150 else 200 )
    }

    //判断是否带了耳机
    private fun isHeadsetOn(): Boolean {
        // 获取 AudioManager 实例
        val audioManager = AppBieManger.getInstance().bieApplication.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val headsetConnected =
            // 检查是否连接了有线耳机
            audioManager.isWiredHeadsetOn
        // 检查是否连接了蓝牙耳机
        val a2dpConnected = audioManager.isBluetoothA2dpOn
        // Either a wired or a Bluetooth A2DP headset counts.
        return headsetConnected || a2dpConnected
    }

    //中奖动画--开始
    private fun setLuckyGiftBieWon(luckyGiftMessageBieEntity: LuckyGiftMessageBieEntity) {
        var reText = String.format(
            Locale.US, R.string.bie_won_diamonds_with.getString(),
            luckyGiftMessageBieEntity.nickName, icon,
            "${luckyGiftMessageBieEntity.diamonds}"
        )
        val ss = SpannableString(reText)
        // indexOf finds the first occurrence, so the formatted string must contain nickName
        // verbatim for the span range to be valid.
        reText.indexOf(luckyGiftMessageBieEntity.nickName).apply {
            ss.setSpan(
                CustomBieSpan(Color.parseColor("#FFEE57")), this,
                this + luckyGiftMessageBieEntity.nickName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // An unknown giftId falls back to the first box image.
        val giftBoxSrcId: Int = when(luckyGiftMessageBieEntity.giftId){
            "30016"-> R.mipmap.bie_living_lucky_gift_s01
            "30017"-> R.mipmap.bie_living_lucky_gift_s02
            "30018"-> R.mipmap.bie_living_lucky_gift_s03
            "30019"-> R.mipmap.bie_living_lucky_gift_s04
            else-> R.mipmap.bie_living_lucky_gift_s01
        }
        // The image span covers the first place the icon placeholder text appears in reText,
        // drawing the gift box over it.
        ss.setSpan(
            ImageBieSpan(mContext, giftBoxSrcId),
            reText.indexOf(icon), reText.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.ivAvatarWin.loadImgBie(luckyGiftMessageBieEntity.avatar)
        mBinding.tvWin.text = ss
        mBinding.clWin.visibility = View.VISIBLE
        val animOpenGift: Animation = AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_500_translate_right_in)
        animOpenGift.setAnimationListener(LuckyBieWonAnimListener(animOpenGift, this))
        mBinding.clWin.animation = animOpenGift
    }

    //游戏中奖动画--开始
    private fun setGameBieWon(gameMessageBieEntity: GameMessageBieEntity) {
        var reText = ""
        if (awardIdVip == gameMessageBieEntity.awardId) {
            // An amount above 1 selects the plural format, which also takes the amount; the
            // singular VIP format does not.
            reText = if (gameMessageBieEntity.amount > 1) {
                String.format(
                    Locale.US, R.string.bie_game_win_vips.getString(),
                    gameMessageBieEntity.nickName, "${gameMessageBieEntity.amount}", icon
                )
            } else {
                String.format(
                    Locale.US, R.string.bie_game_win_vip.getString(),
                    gameMessageBieEntity.nickName, icon
                )
            }
        } else {
            reText = if (gameMessageBieEntity.amount > 1) {
                String.format(
                    Locale.US, R.string.bie_game_win_diamonds.getString(),
                    gameMessageBieEntity.nickName,
                    "${gameMessageBieEntity.amount}", icon
                )
            } else {
                String.format(
                    Locale.US, R.string.bie_game_win_diamond.getString(),
                    gameMessageBieEntity.nickName,
                    "${gameMessageBieEntity.amount}", icon
                )
            }
        }
        val ss = SpannableString(reText)
        // indexOf finds the first occurrence, so the formatted string must contain nickName
        // verbatim for the span range to be valid.
        reText.indexOf(gameMessageBieEntity.nickName).apply {
            ss.setSpan(
                CustomBieSpan(Color.parseColor("#FFEE57")), this,
                this + gameMessageBieEntity.nickName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        val giftBoxSrcId: Int = when(gameMessageBieEntity.boxId){
            gameId01-> R.mipmap.bie_game_small_01
            gameId02-> R.mipmap.bie_game_small_02
            else-> 0
        }
        // The image span covers the first place the icon placeholder text appears in reText,
        // drawing the gift box over it.
        ss.setSpan(
            ImageBieSpan(mContext, giftBoxSrcId),
            reText.indexOf(icon), reText.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvWin.text = ss
        mBinding.ivAvatarWin.loadImgBie(gameMessageBieEntity.avatar)
        mBinding.clWin.visibility = View.VISIBLE
        val animOpenGift: Animation =
            AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_500_translate_right_in)
        animOpenGift.setAnimationListener(GameBieWonAnimListener(animOpenGift, this))
        mBinding.clWin.animation = animOpenGift
    }

    //游戏中奖动画，结束
    //中奖动画--结束

    private fun refreshBieGiftRanking(
        giftRankingList: List<GiftRankingBieEntity>, sender: RoomUserInfoBieEntity?, sendGiftDiamonds: Long
    ): MutableList<GiftRankingBieEntity> {//更新礼物排行榜数据
        // A null sender yields an empty ranking, not the unchanged input.
        return if (sender == null) mutableListOf()
        else {
            // The list is copied, but its entries are shared, so the += below also changes the
            // objects in giftRankingList.
            val fansRankingArrayList = giftRankingList.toMutableList()
            var isGiftUserExist: GiftRankingBieEntity? = null
            for (i in fansRankingArrayList) {
                if (i.uid == sender.uid) {
                    isGiftUserExist = i
                    break
                }
            }
            if (isGiftUserExist == null) {
                val giftRankingEntity = GiftRankingBieEntity(
                    sender.uid, sender.nickName, sender.avatar,
                    sender.vipMember, sender.userLevel, sendGiftDiamonds
                )
                fansRankingArrayList.add(giftRankingEntity)
            } else {
                // Every entry with the sender's uid gets the diamonds added.
                for (i in fansRankingArrayList) {
                    if (i.uid == sender.uid) {
                        i.giftDiamonds += sendGiftDiamonds
                    }
                }
            }
            // Highest giftDiamonds first. For example, [A 500, B 200] with B sending 400 becomes
            // [B 600, A 500]. The sort is stable, so a new sender tied with others stays after
            // them.
            if (fansRankingArrayList.size > 1) fansRankingArrayList.sortByDescending { it.giftDiamonds }
            fansRankingArrayList
        }
    }

    // Joins the room's RTM channel and dispatches incoming room messages by their code.
    private fun initBieRtm() {
        try {
            rtmChannel = AgoraBieManager.getInstance().mRtmClient?.createChannel(vm.joinLive.value?.roomId, object : RtmChannelListener {
                override fun onMemberCountUpdated(count: Int) = Unit
                override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) = Unit
                override fun onMemberJoined(member: RtmChannelMember?) = Unit

                override fun onMemberLeft(member: RtmChannelMember?) {
                    val audiences = vm.audiencesLive.value?.filter { it.uid.toString() != member?.userId }
                    vm.audiencesLive.postValue(audiences ?: emptyList())
                }

                override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
                    runOnUiThread {
                        val entity: RoomMessageEntityBie? =
                            message?.text?.let { if (it.isNotBlank()) try { jsonDefault.decodeFromString<RoomMessageEntityBie?>(it) } catch (e: IllegalArgumentException) { null } else null }
                        Logger.e(entity.toString())
                        entity ?: return@runOnUiThread
                        if (entity.code == 6026) {
                            val luckyGift =
                                entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LuckyGiftMessageBieEntity?>(it) else null }
                            if (vm.show.value.condition) {
                                luckyGift?.let {
                                    setLuckyGiftBieWon(it)
                                }
                            }
                        } else if (entity.code == 6027) {
                            val game =
                                entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<GameMessageBieEntity?>(it) else null }
                            if (vm.show.value.condition) {
                                game?.let {
                                    setGameBieWon(it)
                                }
                            }
                        }
                        if (entity.channelId.toString() != vm.joinLive.value?.roomId) {
                            return@runOnUiThread
                        }
                        when (entity.code) {
                            200, 1101, 1201 -> {
                                entity.sender?.let { sender ->
                                    if (entity.code == 1101) {
                                        refreshBieUserInfo(sender)
                                        val gift =
                                            entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<GiftMessageEntityBie?>(it) else null }
                                        if (gift != null) {
                                            GiftsBieLive.value.find { d ->
                                                d.giftId == gift.giftId
                                            }.let { g ->
                                                gift.iconUrl = g?.iconUrl.toString()
                                                gift.diamond = g?.diamond.toIntOrZero()
                                            }
                                            if (isPk && !isPkFinish) {
                                                vm.liveBasicPkEntity.get()?.let { pkEntity ->
                                                    pkEntity.selfGiftIncome += gift.count * gift.diamond
                                                    if (!(sender.uid.toString().blacklistBlockingBie())) {
                                                        pkEntity.selfGiftRanking = refreshBieGiftRanking(
                                                            pkEntity.selfGiftRanking,
                                                            sender,
                                                            gift.count.toLong() * gift.diamond
                                                        )
                                                        setPkSeatRed(pkEntity.selfGiftRanking)
                                                    }
                                                    vm.liveBasicPkEntity.set(pkEntity)
                                                    setBiePkProgress(pkEntity)
                                                }
                                            }
                                            if (sender.uid.toString().blacklistBlockingBie()) return@runOnUiThread
                                            setBieGiftBallistic(sender, gift)
                                        }
                                    }
                                    val msgList = vm.msgLive.value?.toMutableList()
                                    msgList?.add(entity)
                                    vm.msgLive.value = msgList
                                }
                            }

                            1301 -> {
                                entity.sender?.let { sender ->
                                    joinList.add(sender)
                                    val audiences = vm.audiencesLive.value?.toMutableList()
                                    audiences?.let { list ->
                                        list.find { it.uid == sender.uid }?.let { list.removeAt(list.indexOf(it)) }
                                        list.add(sender)
                                    }
                                    vm.audiencesLive.postValue(audiences)
                                }
                            }

                            2102 -> {
                                val common =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<CommonMessageBieEntity?>(it) else null }
                                if (common?.targetId.toString() == UserInfoBieLive.value?.uid) {
                                    leaveBie()
                                    LiveEventBus.get("event_live_close_dia_bie", String::class.java).post("")
                                    hideBieSoftInput()
                                    vm.showGift.value = false
                                    vm.show.value = false
                                    vm.showCall.set(false)
                                    vm.showCallAnim.set(false)
                                    vm.showDialogLive.value =
                                        DialogBieModel(
                                            "dialog_Live_tip_bie", PrivilegeBieEntity(
                                                R.mipmap.bie_living_tip01,
                                                R.string.bie_living_tip1.getString()
                                            ),
                                            {
                                                detailBie()
                                            }
                                        )
                                    itemRoomBinding?.clLiving?.clBusy?.setVisibleWithAnimBie(false)
                                    itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                                    itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                                }
                            }

                            2301 -> {
                                val liveHeat =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LiveHeatValueMessageBieEntity?>(it) else null }
                                vm.roomOwnerInfo.get()?.let {
                                    it.heatNum = liveHeat?.heatValue.toString()
                                }
                                vm.roomOwnerInfo.set(vm.roomOwnerInfo.get())
                            }

                            2401 -> {
                                entity.sender?.let {
                                    refreshBieUserInfo(it)
                                }
                            }

                            1402 -> {
                                LiveEventBus.get("event_live_close_dia_bie", String::class.java).post("")
                                hideBieSoftInput()
                                vm.showGift.value = false
                                vm.showCall.set(false)
                                vm.showCallAnim.set(false)
                                leaveBie()
                                detailBie()
                            }

                            1403 -> {
                                if (isPk) {
                                    itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(true)
                                    itemRoomBinding?.clPk?.flRemoteVideoPkRed?.removeAllViews()
                                } else {
                                    itemRoomBinding?.clLiving?.clBusy?.setVisibleWithAnimBie(true)
                                    itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                                }
                            }

                            2211 -> {
                                val common =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<CommonMessageBieEntity?>(it) else null }
                                if (common?.targetId.toString() == UserInfoBieLive.value?.uid) {
                                    vm.showDialogLive.value =
                                        DialogBieModel(
                                            "dialog_Live_tip_bie", PrivilegeBieEntity(
                                                R.mipmap.bie_living_tip02,
                                                R.string.bie_living_tip2.getString()
                                            )
                                        )
                                    vm.prohibition.set(false)
                                }
                            }

                            2212 -> {
                                val common =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<CommonMessageBieEntity?>(it) else null }
                                if (common?.targetId.toString() == UserInfoBieLive.value?.uid) {
                                    vm.prohibition.set(true)
                                }
                            }

                            3308 -> {
                                vm.liveBasicPkEntity.get()?.let {
                                    rtcChannelBlue?.muteRemoteAudioStream(it.blueUid.toInt(), false)
                                }
                            }

                            3309 -> {
                                vm.liveBasicPkEntity.get()?.let {
                                    rtcChannelBlue?.muteRemoteAudioStream(it.blueUid.toInt(), true)
                                }
                            }

                            3310 -> {
                                val pKInviteMsg =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LiveBasicPkBieEntity?>(it) else null }
                                pKInviteMsg?.let {
                                    if (!isPk) {
                                        if (itemRoomBinding?.clLiving?.clBusy?.let { busy -> busy.visibility == View.VISIBLE }.condition) {
                                            itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(true)
                                        } else {
                                            itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(false)
                                            if (itemRoomBinding?.clPk?.flRemoteVideoPkRed?.childCount == 0) {
                                                val surfaceView = RtcEngine.CreateTextureView(mContext)
                                                AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                                                    VideoCanvas(
                                                        surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, vm.roomOwnerInfo.get()?.uid?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                                itemRoomBinding?.clPk?.flRemoteVideoPkRed?.addView(surfaceView)
                                                itemRoomBinding?.clPk?.flRemoteVideoPkRed?.setVisibleWithAnimBie(true)
                                            }
                                        }
                                    }
                                    startBiePk(it)
                                }
                            }

                            3311 -> {
                                val pKInviteMsg =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LiveBasicPkBieEntity?>(it) else null }
                                pKInviteMsg?.let {
                                    if (!isPk) {
                                        if (itemRoomBinding?.clLiving?.clBusy?.let { busy -> busy.visibility == View.VISIBLE }.condition) {
                                            itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(true)
                                        } else {
                                            itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(false)
                                            if (itemRoomBinding?.clPk?.flRemoteVideoPkRed?.childCount == 0) {
                                                val surfaceView = RtcEngine.CreateTextureView(mContext)
                                                AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                                                    VideoCanvas(
                                                        surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, vm.roomOwnerInfo.get()?.uid?.toInt()
                                                            ?: 0
                                                    )
                                                )
                                                itemRoomBinding?.clPk?.flRemoteVideoPkRed?.addView(surfaceView)
                                                itemRoomBinding?.clPk?.flRemoteVideoPkRed?.setVisibleWithAnimBie(true)
                                            }
                                        }
                                    }
                                    startBiePk(it)
                                }
                            }

                            3312 -> {
                                val pKResultMsg =
                                    entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LivePKResultMessageBieEntity?>(it) else null }
                                pKResultMsg?.let { result ->
                                    isPkFinish = true
                                    pkTimeTicker?.cancel()
                                    pkTimeTicker = null
                                    itemRoomBinding?.let {
                                        it.clPk.tvPkTip.visibility = View.GONE
                                        it.clPk.tvPkTime.visibility = View.INVISIBLE
                                        when (result.resultCode) {
                                            0 -> {
                                                it.clPk.tvPkInvalid.setVisibleWithAnimBie(true)
                                            }

                                            1 -> {
                                                it.clPk.ivPkResultAvatarFrame.setImageResource(R.mipmap.bie_pk_result_avatar_frame_draw)
                                                it.clPk.ivPkResult.setImageResource(R.mipmap.bie_pk_result_draw)
                                                it.clPk.clPkResult.setVisibleWithAnimBie(true)
                                            }

                                            2 -> {
                                                it.clPk.ivPkResultAvatarFrame.setImageResource(R.mipmap.bie_pk_result_avatar_frame_win)
                                                it.clPk.ivPkResult.setImageResource(R.mipmap.bie_pk_result_win)
                                                it.clPk.clPkResult.setVisibleWithAnimBie(true)
                                            }

                                            3 -> {
                                                it.clPk.ivPkResultAvatarFrame.setImageResource(R.mipmap.bie_pk_result_avatar_frame_lose)
                                                it.clPk.ivPkResult.setImageResource(R.mipmap.bie_pk_result_lose)
                                                it.clPk.clPkResult.setVisibleWithAnimBie(true)
                                            }
                                        }
                                        it.clPk.ivPkTime.visibility = View.GONE
                                        it.clPk.ivPkTimeBg.visibility = View.GONE
                                    }
                                    pkResultTicker?.cancel()
                                    pkResultTicker = null
                                    lifecycleScope.launch {
                                        BiePkResultCountdown(this@ActBieLiving).run()
                                    }
                                }
                            }

                            3313 -> {
                                stopBiePk()
                                itemRoomBinding?.clPk?.ivPkTime?.visibility = View.GONE
                                itemRoomBinding?.clPk?.ivPkTimeBg?.visibility = View.GONE
                                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                                val surfaceView = RtcEngine.CreateTextureView(mContext)
                                AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                                    VideoCanvas(
                                        surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, vm.roomOwnerInfo.get()?.uid?.toInt()
                                            ?: 0
                                    )
                                )
                                itemRoomBinding?.clLiving?.flRemoteVideo?.addView(surfaceView)
                                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.VISIBLE
                                itemRoomBinding?.clLiving?.clBusy?.visibility =
                                    if (itemRoomBinding?.clPk?.clBusyPkRed?.let { it.visibility == View.VISIBLE }.condition) View.VISIBLE else View.GONE
                            }

                            3314 -> {
                                if (isPk) {
                                    itemRoomBinding?.clPk?.clBusyPkBlue?.setVisibleWithAnimBie(true)
                                    itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.removeAllViews()
                                }
                            }

                            3315 -> {
                                if (isPk && !isPkFinish) {
                                    val pkGifts =
                                        entity.data?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<LivePKGiftMessageBieEntity?>(it) else null }
                                    pkGifts?.let { g ->
                                        vm.liveBasicPkEntity.get()?.let { pkEntity ->
                                            pkEntity.blueGiftIncome += g.totalDiamonds
                                            if (!(g.sender?.uid.toString().blacklistBlockingBie())) {
                                                pkEntity.blueGiftRanking = refreshBieGiftRanking(pkEntity.blueGiftRanking, g.sender, g.totalDiamonds)
                                                setPkSeatBlue(pkEntity.blueGiftRanking)
                                            }
                                            vm.liveBasicPkEntity.set(pkEntity)
                                            setBiePkProgress(pkEntity)
                                        }
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            })
            rtmChannel?.join(object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    runOnUiThread {
                        joinList.clear()
                        vm.myselfInfo.get()?.let {
                            joinList.add(it)
                        }
                        sendBieMessage(1301, "", false)
                        disposable.clear()
                        disposable.add(Observable.interval(0, 4500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (joinList.size > 1) {
                                    joinList[Random.nextInt(joinList.size - 1)].let { u ->
                                        sendBieMessage(1201, jsonDefault.encodeToString(u), false)
                                        joinList.remove(u)
                                        joinList.add(u)
                                    }
                                }
                                BieRtmJoinTip(this@ActBieLiving).invoke(it)
                            })
                    }
                }

                override fun onFailure(p0: ErrorInfo?) {
                    detailBie()
                }
            })
        } catch (e: RuntimeException) {
            detailBie()
        }
    }

    /**
     * Pending PK jobs are cancelled first so they cannot reapply PK state after this reset.
     */
    private fun stopBiePk() {
        jobStartPk2?.cancel()
        jobStartPk2 = null
        jobStartPk3?.cancel()
        jobStartPk3 = null
        isPkFinish = true
        isPk = false
        itemRoomBinding?.clPk?.flRemoteVideoPkRed?.removeAllViews()
        itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.removeAllViews()
        // The blue channel is left before it is destroyed, then nulled so a second stop skips it.
        rtcChannelBlue?.leaveChannel()
        rtcChannelBlue?.destroy()
        rtcChannelBlue = null
        itemRoomBinding?.clLiving?.root?.setVisibleWithAnimBie(true)
        itemRoomBinding?.clPk?.root?.visibility = View.GONE
        itemRoomBinding?.clPk?.clBusyPkBlue?.visibility = View.GONE
        resetBiePkView()
        vm.liveBasicPkEntity.set(null)
    }

    private fun resetBiePkSeatRed() {
        itemRoomBinding?.clPk?.ivAvatarSeatRed1?.setImageResource(0)
        itemRoomBinding?.clPk?.ivAvatarSeatRed2?.setImageResource(0)
        itemRoomBinding?.clPk?.ivAvatarSeatRed3?.setImageResource(0)
    }

    private fun resetBiePkSeatBlue() {
        itemRoomBinding?.clPk?.ivAvatarSeatBlue1?.setImageResource(0)
        itemRoomBinding?.clPk?.ivAvatarSeatBlue2?.setImageResource(0)
        itemRoomBinding?.clPk?.ivAvatarSeatBlue3?.setImageResource(0)
    }

    private fun resetBiePkView() {
        itemRoomBinding?.clPk?.ivPkResultTime?.visibility = View.GONE
        itemRoomBinding?.clPk?.ivPkTime?.visibility = View.GONE
        itemRoomBinding?.clPk?.ivPkTimeBg?.visibility = View.GONE
        itemRoomBinding?.clPk?.tvPkTime?.visibility = View.VISIBLE
        itemRoomBinding?.clPk?.tvPkTime?.text = "00:00"
        itemRoomBinding?.clPk?.vSkbRed?.let { vSkbRed ->
            val params = vSkbRed.layoutParams as ConstraintLayout.LayoutParams
            // At 0.5 each side holds half the bar, matching the 0 to 0 score set below.
            params.matchConstraintPercentWidth = 0.5f
            vSkbRed.layoutParams = params
        }
        itemRoomBinding?.clPk?.tvRed?.text = 0.toString()
        itemRoomBinding?.clPk?.tvBlue?.text = 0.toString()
        resetBiePkSeatRed()
        resetBiePkSeatBlue()
    }

    // Replaces the audience entry with the same uid by the given one
    private fun refreshBieUserInfo(roomUserInfoEntity: RoomUserInfoBieEntity) {
        // Edits a copy, not the list LiveData holds; if audiencesLive has no value, null is
        // posted.
        val currentList = vm.audiencesLive.value?.toMutableList()
        currentList?.find { it.uid == roomUserInfoEntity.uid }?.let { oldData ->
            currentList.removeAt(currentList.indexOf(oldData))
        }
        // A replaced entry moves to the end of the list rather than keeping its old position.
        currentList?.add(roomUserInfoEntity)
        vm.audiencesLive.postValue(currentList)
    }

    fun setBieJoinTip(entity: RoomUserInfoBieEntity) {
        if (vm.show.value.condition) {
            // Only users at level 9 or higher get the entrance vehicle, hidden again after 4000
            // ms.
            if (entity.userLevel >= 9) {
                mBinding.clEntranceVehicle.visibility = View.VISIBLE
                mBinding.ivEntranceVehicle.loadImgBie(R.mipmap.bie_entrance_vehicle, 1)
                jobEntranceVehicle = delayBieToDoOnMain(4000L) {
                    mBinding.clEntranceVehicle.visibility = View.GONE
                }
                mBinding.ivAvatarEntranceVehicle.loadImgBie(entity.avatar)
                mBinding.ivAvatarFrameEntranceVehicle.setImageResource(entity.avatarFrame)
            }
            mBinding.clJoin.visibility = View.VISIBLE
            mBinding.tvJoinName.text = entity.nickName
            // The nickname is shown in tvJoinName, so the format argument is left empty; Locale.US
            // keeps the output the same under any device locale.
            mBinding.tvJoin.text = String.format(
                Locale.US,
                R.string.bie_joined_room.getString(),
                ""
            )
            mBinding.ivJoinAvatar.loadImgBie(entity.avatar)
            mBinding.ivJoinBg.setImageResource(
                entity.admissionBg.orElseBie(0)
            )
            // Clearing first lets a new join restart the slide-in even if the last one is still
            // running.
            mBinding.clJoin.clearAnimation()
            mBinding.clJoin.animation = AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_500_translate_right_in)
            delayBieToDoOnMain(4000L) {
                mBinding.clJoin.clearAnimation()
                mBinding.clJoin.visibility = View.INVISIBLE
            }
        }
    }

    override fun onTokenPrivilegeWillExpire() {
        super.onTokenPrivilegeWillExpire()
        vm.renewTokenBie()
    }

    /**
     * Unlike an expiring token, here the session is left before detailBie runs.
     */
    override fun onRequestToken() {
        super.onRequestToken()
        leaveBie()
        detailBie()
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        leaveBie()
        detailBie()
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        if (uid !in 8889..9998) {
            if (vm.roomOwnerInfo.get()?.uid?.toInt() == uid && state == io.agora.rtc.Constants.REMOTE_VIDEO_STATE_DECODING) {
                runOnUiThread {
                    (mBinding?.clRoot
                        ?: return@runOnUiThread).setVisibleWithAnimBie(
                        true
                    )
                    jobCheckInChannel?.cancel()
                    if (isPk) {
                        if (itemRoomBinding?.clPk?.flRemoteVideoPkRed?.childCount == 0) {
                            val surfaceView = RtcEngine.CreateTextureView(
                                mContext
                            )
                            AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                                VideoCanvas(
                                    surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid
                                )
                            )
                            itemRoomBinding?.clPk?.flRemoteVideoPkRed?.addView(surfaceView)
                            setCallTip()
                        }
                        itemRoomBinding?.clPk?.flRemoteVideoPkRed?.setVisibleWithAnimBie(
                            true
                        )
                        itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(
                            false
                        )
                    } else {
                        if (itemRoomBinding?.clLiving?.flRemoteVideo?.childCount == 0) {
                            val surfaceView = RtcEngine.CreateTextureView(
                                mContext
                            )
                            AgoraBieManager.getInstance().mRtcEngine?.setupRemoteVideo(
                                VideoCanvas(
                                    surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid
                                )
                            )
                            itemRoomBinding?.clLiving?.flRemoteVideo?.addView(surfaceView)
                            vm.showProgressLiveLive.value = null
                            setCallTip()
                        }
                        itemRoomBinding?.clLiving?.flRemoteVideo?.setVisibleWithAnimBie(
                            true
                        )
                        itemRoomBinding?.clLiving?.clBusy?.setVisibleWithAnimBie(
                            false
                        )
                    }
                }
            }
        }
    }

    private fun setCallTip() {
        disposableCallTip.clear()
        callTipJob?.cancel()
        disposableCallTip.add(
            Observable.interval(0, 90_000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    vm.showCall.set(true)
                    vm.showCallAnim.set(true)
                    callTipJob = delayBieToDoOnMain(15_000, CallTipHideAction(this))
                }
        )
    }

    /**
     * 加入房间
     */
    private fun joinBie(uid: Long) {
        vm.showProgressLiveLive.value = ProgressBieModel()
        vm.addSubscriberBie(
            vm.liveService.joinBie(
                uid
            ),
            next = netSuccess@{
                if (it.isSucceed()) {
                    val content = it.data
                    // 返回数据为 AES 加密后的 Base64 文本，密钥由应用名派生
                    val data: LiveTokenEntityBie? = if (!content.isNullOrEmpty()) {
                        val key = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            SecretKeySpec(
                                ("0000000000000000".take(16 - key.length) + key).toByteArray(Charsets.UTF_8),
                                "AES"
                            )
                        )
                        val result = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                        if (result.isNotBlank()) jsonDefault.decodeFromString<LiveTokenEntityBie?>(result) else null
                    } else {
                        null
                    }
                    if (data == null) {
                        vm.showProgressLiveLive.value = null
                        leaveBie()
                        detailBie()
                        return@netSuccess
                    }
                    vm.joinLive.value = data
                } else if (it.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    vm.showProgressLiveLive.value = null
                    leaveBie()
                    detailBie()
                }
            },
            error = {
                vm.showProgressLiveLive.value = null
                leaveBie()
                detailBie()
            }
        )
    }

    /**
     * 离开房间
     */
    private fun leaveBie(givingGiftScene: Int = 0) {
        vm.joinLive.value?.let {
            vm.addSubscriberBie(
                vm.liveService.leaveBie(
                    it.roomId.toLongOrZero(), 0, givingGiftScene
                )
            )
        }
    }

    /**
     * 进入下一个房间
     */
    internal fun nextBie() {
        if (vm.currentRoomIndex.get() == adapterRoom.mData.size - 1) {
            closeBieLiving()
            return
        }
        vm.currentRoomIndex.set(vm.currentRoomIndex.get() + 1)
        mBinding?.rv?.scrollToPosition(vm.currentRoomIndex.get())
        vm.liveRoomEntity.value = adapterRoom.mData[vm.currentRoomIndex.get()]
    }

    private fun detailBie() {
        vm.addSubscriberBie(
            vm.liveService.detailBie(
                vm.liveRoomEntity.value?.uid.toLongOrZero()
            ),
            next = {
                if (it.isSucceed()) {
                    val content = it.data
                    // 返回数据为 AES 加密后的 Base64 文本，密钥由应用名派生
                    val live: LiveEndBieEntity? = if (!content.isNullOrEmpty()) {
                        val key = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            SecretKeySpec(
                                ("0000000000000000".take(16 - key.length) + key).toByteArray(Charsets.UTF_8),
                                "AES"
                            )
                        )
                        val result = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                        Logger.t("result").e(result)
                        if (result.isNotBlank()) jsonDefault.decodeFromString<LiveEndBieEntity?>(result) else null
                    } else {
                        null
                    }
                    live?.let { entity ->
                        vm.showLivingEnd.value = entity
                    }
                }
            },
            error = {
                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                vm.showProgressLiveLive.value = null
                closeBieLiving()
            },
            complete = {
                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                vm.showProgressLiveLive.value = null
            }
        )
    }

    override fun finish() {
        super.finish()
        disposableCarom.clear()
        disposable.clear()
        vm.changeBieDisturb(1)
    }

    // The two-argument form of the residue time, used by lanes 2 to 4.
    @JvmName("getResidueTimeOf")
    private fun getResidueTime(duration: Long?, binding: BieLayoutLiveGiftBallisticBinding) =
        duration.getResidueTime(binding)

    // Holds the short delays of the elastic click animations.
    private val mDisposable = CompositeDisposable()

    /**
     * Shrinks the view and springs it back, then runs the action after delay ms.
     */
    private fun View.elasticOutBie(disposable: CompositeDisposable, delay: Long, action: () -> Unit) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(delay).withEndAction {
            animate().scaleX(1f).scaleY(1f).setInterpolator(OvershootInterpolator()).setDuration(150).start()
        }.start()
        disposable.add(
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action() }
        )
    }

    /**
     * 付费直播弹窗
     */
    private fun showGiftPayDialogBie() {
        ActBieLivingBasicPayDialog(this).invoke()
    }

    /**
     * 游戏弹窗: the same game dialog the base screen opens for "dialog_game_bie", so tag and
     * roomOwner are not needed.
     */
    private fun showGamesBie(tag: String, roomOwner: RoomUserInfoBieEntity) {
        vm.showDialogLive.value = DialogBieModel("dialog_game_bie")
    }

    /**
     * 充值弹窗
     */
    private fun showRechargeDialogBie() {
        vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
    }

    // The bottom sheets of this screen are shown in portrait only.
    private fun calculateAndShowLandscapeMode(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun getLunBie(): LunScreenBie =
        if (calculateAndShowLandscapeMode()) {
            LunScreenBie.HORIZONTAL_SCREEN
        } else {
            LunScreenBie.VERTICAL_SCREEN
        }

    private fun lwks() {
        initAudienceViews()
    }

    // 主播详情：视频通话 / 送礼
    private fun onAnchorDetailsConfirm(): (String) -> Unit = BieObserveEditInput(this)

    private fun onAnchorDetailsCancel(): () -> Unit = BieObserveShowGift(this)

    // 直播结束：下一个 / 关闭 / 取消
    private fun onEndPositive(): (String) -> Unit = BieObserveNextBie(this)

    private fun onEndNegative(): () -> Unit = BieObserveCloseLiving(this)

    private fun onEndCancel(): () -> Unit = BieObserveResetImmersion(this)

    // 来电：接听后关闭直播间 / 取消
    private fun onIncomingNegative(): () -> Unit = BieObserveCloseIncoming(this)

    private fun onIncomingCancel(): () -> Unit = BieObserveResetIncoming(this)

    // 快捷礼物提示
    private fun onGiftJob1Timeout() = ActBieLivingObserveShowGift(this).invoke()

    private fun onGiftJob2Timeout() = BieObserveGiftDelay(this).invoke()

    // 私密直播提示：确认后关闭直播间
    private fun onTipConfirm(): (String) -> Unit = BieObserveCloseOnString(this)
}

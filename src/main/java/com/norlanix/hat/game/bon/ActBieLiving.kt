package com.norlanix.hat.game.bon

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.ImageBieSpan
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.bon.ada.LivingGiftPagerBieAdapter
import com.norlanix.hat.game.bon.ada.LivingMsgBieAdapter
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieDialogBottomAnchorAnchorBinding
import com.norlanix.hat.game.databinding.BieDialogLivingProductBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.databinding.BieLivingMessageHeaderBinding
import com.norlanix.hat.game.entity.FollowedMessageEntityBie
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.log.LogBieLivingCall
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingIncoming
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtc.RtcChannel
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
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

    private val delayMillis = 1000L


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


        mBinding.ivGift.setOnThrottleClickListenerBie(1000) {
            it.elasticOutBie(mDisposable, delay = 50) {
                mBinding.tvGiftRes.isEnable = true
                showGiftPayDialogBie()
                mBinding.tvGiftRes.text = "${getString(R.string.resources)}${UserInfoBieLive.value?.diamonds.orEmpty()}"
                mBinding.tvGiftCoin.text = "${getString(R.string.resources)}${UserInfoBieLive.value?.integral.orEmpty()}"
            }
        }

        mBinding.ivGame.setOnThrottleClickListenerBie(1000) {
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
                    setMaxWidth(mBinding.rvMessage.width)
                }
            }
            snapHelper.attachToRecyclerView(mBinding.rv)


            val linearLayoutManager = LivingLayoutManager(this)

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

            val childAttachLiving = LivingChildAttachListener(linearLayoutManager, this)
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
        algge()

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

        mBinding.tvNickname.setOnThrottleClickListenerBie(1000) {

            if (calculateAndShowLandscapeMode()) return@setOnThrottleClickListenerBie
            ViewBindingDialogHideStatusBarBie<BieDialogBottomAnchorAnchorBinding>(
                this, R.layout.bie_dialog_bottom_anchor_anchor
            ).apply {
                binding.view = this@ActBieLiving
                binding.ivClose.setOnThrottleClickListenerBie(1000) {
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
        mBinding.ivProduct.setOnThrottleClickListenerBie(1000) {
            if (calculateAndShowLandscapeMode()) return@setOnThrottleClickListenerBie
            ViewBindingDialogBie<BieDialogLivingProductBinding>(
                this, R.layout.bie_dialog_living_product, heightPercentage = .62f
            ).apply {
                binding.view = this@ActBieLiving
                binding.ivX.setOnThrottleClickListenerBie(1000) {
                    it.elasticOutBie(disposable, delay = 50) {
                        dismiss()
                    }
                }
                binding.tvRecharge.setOnThrottleClickListenerBie(1000) {
                    it.elasticOutBie(disposable, delay = 50) {
                        dismiss()
                        showRechargeDialogBie()
                    }
                }
            }.show()
        }

        akw()

        mBinding.ivX.setOnThrottleClickListenerBie(1000) {
            it.elasticOutBie(disposable, delay = 50) {
                onBackPressed()
            }
        }

        lwks()

        mBinding.ivSend.setOnThrottleClickListenerBie(1000) {
            it.elasticOutBie(disposable, delay = 50) {
                vm.toMsg(
                    mBinding.et.text?.toString().orEmpty(), this@ActBieLiving
                ) {
                    mBinding.et.setText("")
                }
            }
        }

        mBinding.ivToVideoChat.setOnThrottleClickListenerBie(1000) {
            it.elasticOutBie(disposable, delay = 50) {
                vm.toVideoChatBie()
            }
        }

        editss()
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
}

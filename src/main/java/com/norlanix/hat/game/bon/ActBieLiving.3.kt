package com.norlanix.hat.game.bon

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.scrollBieToBottom
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieLivingAudienceHeaderBinding
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.log.LogBieLivingEnd
import com.norlanix.hat.game.log.LogBieLivingIncoming
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.game.common.filterBieBlackList
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmChannel
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    private var rtmChannel: RtmChannel? = null

    //cl_ballistic
    private var tickerBallistic1: ReceiveChannel<Unit>? = null
    private var tickerBallistic2: ReceiveChannel<Unit>? = null
    private var tickerBallistic3: ReceiveChannel<Unit>? = null
    private var tickerBallistic4: ReceiveChannel<Unit>? = null

    var giftJob1: Job? = null
    var giftJob2: Job? = null
    var liveIncomingDia: LogBieLivingIncoming? = null
    var liveEndDia: LogBieLivingEnd? = null

    //pk结果
    var pkResultTicker: ReceiveChannel<Unit>? = null

    private var payJob: Job? = null
    private var aibJob: Job? = null

    //检查是否在房间内job
    private var jobCheckInChannel: Job? = null

    //来电提醒
    private val disposableCallTip = CompositeDisposable()

    private val disposableCarom = CompositeDisposable()

    val adapterRoom = SimpleRvBieAdapter<LiveRoomEntityBie>(R.layout.bie_item_living_room)

    private val adapter = SimpleRvBieAdapter<RoomUserInfoBieEntity>(R.layout.bie_item_living_audience)

    private val giftList = LinkedList<String>()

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
            liveEndDia = LogBieLivingEnd.initBie(data = it).apply {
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
                    (vm.audiencesLive as MutableLiveData).postValue((vm.audiencesLive.value as List<RoomUserInfoBieEntity>?)?.filter { bean -> bean.uid.toString() != it } ?: emptyList())
                    //聊天列表
                    vm.msgLive.value = (vm.msgLive.value as List<RoomMessageEntityBie>?)?.filter {message -> message.sender?.uid.toString() != it } ?: emptyList()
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

}

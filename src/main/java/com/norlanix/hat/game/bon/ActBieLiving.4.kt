package com.norlanix.hat.game.bon

import android.animation.Animator
import android.view.View
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.LiveSendGiftBieReq
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.log.LogBieLivingCall
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.serialization.encodeToString

// This file shows part 4 of 14 of the ActBieLiving class. This part covers sending gifts,
// the call log dialog, soft input handling and chat messages. Members it uses from other parts:
// val vm: ActBieLivingVm
// private fun setBieGiftBallistic(user: RoomUserInfoBieEntity, gift: GiftMessageEntityBie)
// fun closeBieLiving()
// private fun setBiePkProgress(data: LiveBasicPkBieEntity)
// private fun setPkSeatRed(selfGiftRanking: List<GiftRankingBieEntity>)
// private fun refreshBieGiftRanking(giftRankingList: List<GiftRankingBieEntity>, sender: RoomUserInfoBieEntity?, totalDiamonds: Long): List<GiftRankingBieEntity>
// private fun refreshBieUserInfo(roomUserInfoEntity: RoomUserInfoBieEntity)
class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {
    var isPk = false // 是否pk状态
    var isPkFinish = false // pk是否结束 结束显示pk结束
    private var rtmChannel: RtmChannel? = null
    private val disposable = CompositeDisposable()
    private val disposableCarom = CompositeDisposable()
    var isShowGiftPay = false
    private var payJob: Job? = null
    var liveCallDia: LogBieLivingCall? = null
    private var giftId = ""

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
                    vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                } else {
                    vm.showDialogLive.value = DialogBieModel(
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
            showBie(mContext)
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
                    id = roomId,
                    roomOwnerId = roomOwnerId,
                    giftRoomOwners = listOf(roomOwnerId),
                    number = giftCount,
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
                            val regetGift = GiftsBieLive.getValue().find { it.giftId == giftId }
                            val giftMsg = GiftMessageEntityBie(
                                giftId = this.giftId, // 礼物id
                                icon = regetGift?.iconUrl.orElseBie(""), //礼物icon路径
                                number = giftCount, // 礼物数量
                                diamond = regetGift?.diamond.toIntOrZero(), // 礼物钻石
                                winningDiamonds = winningDiamonds.orElseBie(0), // 赠送礼物中奖钻石
                                targetUsers = listOf(vm.roomOwnerInfo.get()!!) // 接收礼物用户
                            )
                            //抽奖动画
                            if (winningDiamonds.orElseBie(0) > 0) {
                                mBinding.lavLivingGiftWinning.visibility = View.VISIBLE
                                mBinding.lavLivingGiftWinning.playAnimation()
                                mBinding.lavLivingGiftWinning.addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator?) {

                                    }

                                    // The winning animation view is hidden once the animation
                                    // ends.
                                    override fun onAnimationEnd(animation: Animator?) {
                                        mBinding.lavLivingGiftWinning.visibility = View.GONE
                                    }

                                    override fun onAnimationCancel(animation: Animator?) {

                                    }

                                    override fun onAnimationRepeat(animation: Animator?) {

                                    }
                                })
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
                                mBinding.ivCaromGift.loadImgBie(regetGift?.iconUrl)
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
            })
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
            roomId = (vm.joinLive.value as LiveTokenEntityBie?)?.roomId.toLongOrZero()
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


}

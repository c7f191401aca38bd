package com.norlanix.hat.game.bon

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.CommonMessageBieEntity
import com.norlanix.hat.game.entity.GameMessageBieEntity
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.entity.LiveHeatValueMessageBieEntity
import com.norlanix.hat.game.entity.LivePKGiftMessageBieEntity
import com.norlanix.hat.game.entity.LivePKResultMessageBieEntity
import com.norlanix.hat.game.entity.LuckyGiftMessageBieEntity
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.game.util.blacklistBlockingBie
import io.agora.rtc.RtcChannel
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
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
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    internal var isPk = false
    internal var isPkFinish = false
    internal var itemRoomBinding: BieItemRoomBinding? = null
    internal var pkResultTicker: ReceiveChannel<Unit>? = null
    internal var pkTimeTicker: ReceiveChannel<Unit>? = null
    private var rtcChannelBlue: RtcChannel? = null
    private var rtmChannel: RtmChannel? = null
    private val disposable = CompositeDisposable()
    internal val joinList = LinkedList<RoomUserInfoBieEntity>()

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
                            message?.text?.let { if (it.isNotBlank()) jsonDefault.decodeFromString<RoomMessageEntityBie?>(it) else null }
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
                                        // Hides the PK result when the result ticker fires
                                        val resultTicker = ticker(delayMillis = 1000, initialDelayMillis = 1000)
                                        pkResultTicker = resultTicker
                                        for (tick in resultTicker) {
                                            if (result.resultCode == 0) {
                                                itemRoomBinding?.clPk?.tvPkInvalid?.setVisibleWithAnimBie(false)
                                            } else {
                                                itemRoomBinding?.clPk?.clPkResult?.setVisibleWithAnimBie(false)
                                            }
                                            break
                                        }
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
}

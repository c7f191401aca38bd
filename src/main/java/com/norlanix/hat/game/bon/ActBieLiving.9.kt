package com.norlanix.hat.game.bon

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.util.getIsBieBlackKey
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.loadImgByLayerBlurBie
import io.agora.rtc.RtcChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {
    var isPk = false
    var isPkFinish = false
    var pkResultTicker: ReceiveChannel<Unit>? = null
    var pkTimeTicker: ReceiveChannel<Unit>? = null
    private var rtcChannelBlue: RtcChannel? = null
    private var itemRoomBinding: BieItemRoomBinding? = null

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
        itemRoomBinding?.clPk?.ivReportPkRed?.setOnClickListener(ReportRedClick(itemRoomBinding?.clPk?.ivReportPkRed!!, 1000, this))
        itemRoomBinding?.clPk?.ivReportPkBlue?.setOnClickListener(ReportBlueClick(itemRoomBinding?.clPk?.ivReportPkBlue!!, 1000, data, this))

        //设置点击
        itemRoomBinding?.clPk?.clRed?.setOnClickListener(RedClick(itemRoomBinding?.clPk?.clRed!!, 1000, this))
        itemRoomBinding?.clPk?.clBlue?.setOnClickListener(BlueClick(itemRoomBinding?.clPk?.clBlue!!, 1000, this, data))

        //设置点击占位位置
        itemRoomBinding?.clPk?.clSeatRed?.setOnClickListener(SeatRedClick(itemRoomBinding?.clPk?.clSeatRed!!, 1000, this))
        itemRoomBinding?.clPk?.clSeatBlue?.setOnClickListener(SeatBlueClick(itemRoomBinding?.clPk?.clSeatBlue!!, 1000, this))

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

}

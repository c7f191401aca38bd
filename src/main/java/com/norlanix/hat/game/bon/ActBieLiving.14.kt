package com.norlanix.hat.game.bon

import android.util.Base64
import android.view.View
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.LiveEndBieEntity
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    private val disposable = CompositeDisposable()
    internal val adapterRoom: SimpleRvBieAdapter<LiveRoomEntityBie> = SimpleRvBieAdapter()

    private val disposableCarom = CompositeDisposable()
    private val disposableCallTip = CompositeDisposable()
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
                    callTipJob = delayBieToDoOnMain(15_000, ::callTipAction)
                }
        )
    }

    private var callTipJob: Job? = null
    private fun callTipAction() {
        if (vm.showCall.get()) {
            (mBinding ?: return).appCompatImageView.performClick()
        }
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
            doOnSuccess = netSuccess@{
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
            doOnError = {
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
            doOnSuccess = {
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
            doOnError = {
                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                vm.showProgressLiveLive.value = null
                closeBieLiving()
            },
            doOnFail = {
                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                vm.showProgressLiveLive.value = null
            }
        )
    }

    var itemRoomBinding: BieItemRoomBinding? = null
    private var jobCheckInChannel: Job? = null
    var isPk = false
    override fun finish() {
        super.finish()
        disposableCarom.clear()
        disposable.clear()
        vm.changeBieDisturb(1)
    }
}

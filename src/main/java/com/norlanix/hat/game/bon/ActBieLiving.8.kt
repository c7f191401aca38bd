package com.norlanix.hat.game.bon

import android.util.Base64
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.getString as getBieString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.LiveBasicBieEntity
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {
    var isPk = false

    private var payJob: Job? = null
    private var jobCheckInChannel: Job? = null
    private var aibJob: Job? = null
    var itemRoomBinding: BieItemRoomBinding? = null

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
                            { result ->
                                if (result.isSucceed) {
                                    itemRoomBinding?.clLiving?.root?.isVisible = false
                                    itemRoomBinding?.clPk?.root?.setVisibleWithAnimBie(true)
                                    startBiePkAnim(itemRoomBinding)
                                    initBieRtc()
                                } else {
                                    leaveBie()
                                    detailBie()
                                }
                            },
                            {
                                leaveBie()
                                detailBie()
                            }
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

    private var jobStartPk2: Job? = null
    private var jobStartPk3: Job? = null
}

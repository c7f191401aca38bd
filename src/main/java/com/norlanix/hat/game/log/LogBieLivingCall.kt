package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.databinding.BieLogLivingCallBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.CreateCallBieReq
import com.norlanix.hat.game.entity.InvitationContentBie
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.LocalInvitation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class LogBieLivingCall(
    override val layoutResId: Int = R.layout.bie_log_living_call,
    override val dialogTheme: Int = R.style.bie_top_dialog
) : BaseDiaBie<LogBieLivingCallVm, BieLogLivingCallBinding>() {

    private var job: Job? = null
    private val call: Array<String> = arrayOf(
        com.norlanix.hat.base.ext.getString(R.string.bie_calling_please_wait),
        com.norlanix.hat.base.ext.getString(R.string.bie_calling_please_wait) + ".",
        com.norlanix.hat.base.ext.getString(R.string.bie_calling_please_wait) + "..",
        com.norlanix.hat.base.ext.getString(R.string.bie_calling_please_wait) + "..."
    )
    private val vmBie: LogBieLivingCallVm by viewModel()
    private val disposable = CompositeDisposable()

    override val vm: LogBieLivingCallVm get() = vmBie


    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()

        isCancelable = false//不可返回
        RingBieManger.getInstance().playBieRing()
        mBinding.item = arguments?.getParcelable<RoomUserInfoBieEntity>(
            "dialog_action_event_bie_param"
        )

        requestPermissionBie()

        val ivHangUp = mBinding.ivHangUp
        ivHangUp.setOnClickListener {
            //点击了挂断按钮，1秒内重复点击不处理
            val lastClick = ivHangUp.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                job?.cancel()
                cancelBieLocalInvitation()
                ivHangUp.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }

    }

    override fun setPermissionsBie(): List<String> {
        return listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    override fun setUnGrantedHintBie(): String {
        return com.norlanix.hat.base.ext.getString(R.string.bie_un_granted_record_camera_permission)
    }

    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        vm.canCancel.set(false)
        createBieCall()//创建通话
    }

    override fun onPermissionDeniedBie() {
        super.onPermissionDeniedBie()
        vm.uiCloseLive.postValue(UiCloseBieModel())
    }

    override fun initObserveBie() {
        super.initObserveBie()
        disposable.add(
            Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    vm.tip.set(call.get(it.toInt() % call.size))
                })

        //通话没人接，30秒无法接通
        job = delayBieToDoOnMain(30000) {
            cancelBieLocalInvitation()
        }
    }

    fun cancelBieLocalInvitation() {
        if (vm.localInvitation?.channelId.isNullOrEmpty() || vm.localInvitation?.channelId == "gl") {
            //还没有发起呼叫，直接关闭
            vm.uiCloseLive.postValue(UiCloseBieModel())
        } else {
            AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.cancelLocalInvitation(
                vm.localInvitation, null
            )
        }
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationRefused(localInvitation, response)
        mContext.runOnUiThread {
            job?.cancel()
            //发送对方挂断IM消息
            if (mBinding.item != null) {
                ImBieManager.getInstance().sendVideoCallMessageBie(
                    mBinding.item!!.uid, "00:00",
                    VideoCallStatusBieMsg.Status.OTHER_HANG_UP.status
                )
            }

            toBieBusy()
        }
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)
        mContext.runOnUiThread {
            job?.cancel()
            cancelBieCall(localInvitation)
        }
    }

    /**
     * 创建通话
     */
    private fun createBieCall() {
        val uid = mBinding.item?.uid ?: return
        vm.addSubscriberBie(vm.callService.createCallBie(CreateCallBieReq(uid)), {
            if (it.isSucceed()) {
                when (it.data?.errorCode) {
                    0 -> {
                        //创建成功，需要拨打通话邀请
                        inviteBieCall(
                            uid.toString(),
                            it.data?.channelId.toString(),
                            jsonDefault.encodeToString(
                                InvitationContentBie(
                                    UserInfoBieLive.value?.nickName ?: "",
                                    UserInfoBieLive.value?.avatar ?: "",
                                    it.data?.calleeToken ?: "",
                                    it.data?.callerToken ?: "",
                                    ((UserInfoBieLive.value?.age ?: "24").toInt())
                                )
                            )
                        )
                    }
                    5102 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            invokeBie("5102")
                            vm.uiCloseLive.value = UiCloseBieModel()
                        }
                    }
                    else -> {
                        //非接口请求成功状态下的异常返回延迟2秒返回
                        lifecycleScope.launch {
                            delay(2000)
                            //其他异常，给对方发送一条未接通的IM消息
                            ImBieManager.getInstance().sendVideoCallMessageBie(
                                uid, "00:00",
                                VideoCallStatusBieMsg.Status.NOT_PICK_UP.status
                            )
                            toBieBusy()
                        }

                    }
                }
            } else {
                //接口请求不成功，给对方发送一条未接通的IM消息
                ImBieManager.getInstance().sendVideoCallMessageBie(
                    uid, "00:00", VideoCallStatusBieMsg.Status.NOT_PICK_UP.status
                )
                toBieBusy()
            }
        }, {
            //接口请求异常
            toBieBusy()
            vm.canCancel.set(true)
        }, {
            vm.canCancel.set(true)
        })
    }

    /**
     * 拨打通话
     */
    private fun inviteBieCall(uid: String, channelId: String, InvitationContent: String?) {
        val localInvitation = AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.createLocalInvitation(uid)
        localInvitation?.content = InvitationContent//自定义事件
        localInvitation?.channelId = "gl" + channelId//频道id
        AgoraBieManager.getInstance().mRtmClient?.rtmCallManager?.sendLocalInvitation(localInvitation, null)
        vm.localInvitation = localInvitation
    }

    /**
     * 取消通话
     */
    private fun cancelBieCall(localInvitation: LocalInvitation) {
        //给对方发一条取消的IM消息
        ImBieManager.getInstance().sendVideoCallMessageBie(
            mBinding.item?.uid ?: 0,
            "00:00",
            VideoCallStatusBieMsg.Status.MY_HANG_UP.status
        )

        val callService = vm.callService
        vm.addSubscriberBie(
            callService.cancelCallBie(localInvitation.channelId?.replace("gl", "")
                .toLongOrZero()), {
        }, {
            vm.uiCloseLive.value = UiCloseBieModel()
        }, {
            vm.uiCloseLive.value = UiCloseBieModel()
        })
    }

    /**
     * 对方忙
     */
    fun toBieBusy() {
        onBiePositiveAction()
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        super.onLocalInvitationAccepted(localInvitation, response)
        mContext.runOnUiThread {

            val localInvitation1 = vm.localInvitation
            val invitationContentBie: InvitationContentBie? =
                if (localInvitation1?.content.isNullOrBlank()) null else jsonDefault.decodeFromString<InvitationContentBie?>(
                    localInvitation1?.content ?: ""
                )


            job?.cancel()
            //跳转通话页面
            mBinding.item?.let {
                val jumpToVideoChatBie = JumpToVideoChatBie(
                    localInvitation.calleeId,
                    localInvitation.channelId,
                    invitationContentBie?.callerToken ?: "",
                    AnchorBieEntity(
                        uid = it.uid.toString(),
                        nickName = it.nickName,
                        avatar = it.avatar,
                        userLevel = it.userLevel,
                        chargePerMin = it.chargePerMin
                    ),
                    true
                )
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    val intent = Intent(mContext, ActBieVideoChat::class.java)
                    intent.putExtra("action_event_bie_param", jumpToVideoChatBie)
                    mContext.startActivity(intent)
                }
            }
            onBieNegativeAction()
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disposable.clear()//Rx解绑
    }

    override fun dismiss() {
        super.dismiss()
        job?.cancel()
        disposable.clear()//Rx解绑
        vm.localInvitation = null
        RingBieManger.getInstance().stopBieSound()
        AgoraBieManager.getInstance().removeEventListenerBie(this)//删除监听
    }

    override fun onStart() {
        super.onStart()
        AgoraBieManager.getInstance().registerEventListenerBie(this)//注册监听
    }

    companion object {
        fun initBie(param: JumpParam?): LogBieLivingCall {
            val logBieLivingCall = LogBieLivingCall()
            val bundle = bundleOf(
                "dialog_action_event_bie_param" to param
            )
            logBieLivingCall.arguments = bundle
            return logBieLivingCall
        }
    }
}

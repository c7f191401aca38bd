/*
 * Shows an incoming video call screen: it plays the ring, binds the caller from the intent extra,
 * and keeps the answer button disabled until microphone and camera permissions are granted. The
 * call ends in one of three ways: a hang-up click, a 20-second timer, or an
 * "event_incoming_call_bie" event. Answering starts ActBieOverAib instead. The shared `job` holds
 * the timer, so the click and event paths cancel it before acting. The screen stays registered as
 * a DbBieManager observer until finish, so newer data for the same uid replaces the bound item.
 */
package com.norlanix.hat.game.bon.video

import com.norlanix.hat.base.constants.DEFAULT_AIB_INTERVAL_S_BIE
import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.Manifest
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.decodeIntBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getString as getStringBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActIncomingBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.RemoteInvitation
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieIncomingAib(override val layoutResId: Int = R.layout.bie_act_incoming) :
    BaseRtcActBie<BaseBieClickListenerVM, BieActIncomingBinding>(),
    DbBieManager.UserDataObserverBie {

    override val vm by viewModel<BaseBieClickListenerVM>()

    override fun initBieView() {
        super.initBieView()
        loadImgBie(mBinding.lav, R.mipmap.bie_incoming)
        DbBieManager.instance.addUserDataObserverBie(this)
        RingBieManger.instance.playBieRing()
        intent?.apply {
            // The intent entity is bound first, then replaced by the cached user from DbBieManager
            // when one exists, carrying over the intent's chargePerMin.
            getParcelableExtra<AnchorBieEntity>("action_event_bie_param")?.apply entity@{
                mBinding.item = this
                DbBieManager.instance.getUserInfoBie(this@entity.uid)?.apply {
                    chargePerMin = this@entity.chargePerMin
                    mBinding.item = this
                }
                // Stays disabled until onPermissionGrantedBie enables it, so a call cannot be
                // answered without both permissions.
                mBinding.lavAnswer.isEnabled = false
                // The avatar comes from UserInfoBieLive, the current user, not from the caller
                // entity.
                loadImgBie(mBinding.ivAvatar, UserInfoBieLive.value?.avatar.toString())
            }
        }
        requestBiePermission()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        // Clicks within 1 second of the last accepted click are ignored
        val ivHangUp = mBinding.ivHangUp
        ivHangUp.setOnClickListener {
            val lastClick = ivHangUp.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                job?.cancel()
                // Each hang-up adds 30 to the stored interval, starting from
                // DEFAULT_AIB_INTERVAL_S_BIE when nothing is stored, so two hang-ups from unset
                // store the default plus 60; answerBie resets it.
                encodeBie(
                    "data_cache_aib_interval_bie",
                    decodeIntBie("data_cache_aib_interval_bie", DEFAULT_AIB_INTERVAL_S_BIE) + 30
                )
                // 1 marks a hang-up by click; the timeout path passes 0.
                hangUpBie(1)
                ivHangUp.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }

        val lavAnswer = mBinding.lavAnswer
        lavAnswer.setOnClickListener {
            val lastClick = lavAnswer.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                job?.cancel()
                answerBie()
                lavAnswer.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
    }

    override fun setPermissionsBie(): List<String> =
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun setUnGrantedHintBie(): String {
        return getStringBie(R.string.bie_un_granted_record_camera_permission)
    }

    override fun onPermissionGrantedBie() {
        super.onPermissionGrantedBie()
        mBinding.lavAnswer.isEnabled = true
    }

    fun answerBie() {
        // Answering resets the interval that hang-ups keep raising.
        encodeBie("data_cache_aib_interval_bie", DEFAULT_AIB_INTERVAL_S_BIE)
        mBinding.item?.let {
            val context = mContext
            val jump = JumpToVideoChatBie(it.uid, anchor = it, callType = 2)
            // An activity is not launched from a screen that is already finishing or destroyed,
            // but the close below still runs.
            if (!context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, ActBieOverAib::class.java)
                intent.putExtra("action_event_bie_param", jump)
                context.startActivity(intent)
            }
        }
        // Closes this screen whether or not an item was bound.
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    private fun hangUpBie(type: Int) {
        // With no bound item, nothing is recorded and the screen is not closed.
        val b = mBinding.item ?: return
        // The hang-up is stored as a call-status message with a zero duration of "00:00" for the
        // caller's uid, which becomes 0 if it does not parse.
        ImBieManager.instance.insertIncomingVideoChatMessageBie(
            b.uid.toLongOrZero(),
            VideoCallStatusBieMsg.Status.MY_HANG_UP.status,
            "00:00",
            type
        )
        vm.tipLive.value = getStringBie(R.string.bie_call_end_tips)
        closeCallBie()
    }

    override fun toDoBie(i: Int) {
        super.toDoBie(i)
        // The index wraps over the texts, so with 3 entries tick 4 shows entry 1.
        mBinding.tv.text = incoming[i % incoming.size]
    }

    override fun initBieObserve() {
        super.initBieObserve()
        // Stored in `job` so the hang-up and answer clicks can stop the 20000 ms timeout before it
        // hangs up with type 0.
        job = delayBieToDoOnMain(20 * 1000) {
            hangUpBie(0)
        }

        LiveEventBus.get("event_incoming_call_bie", RemoteInvitation::class.java)
            .observe(this) {
                job?.cancel()
                closeCallBie()
            }
    }

    private fun closeCallBie() {
        // The ring is stopped before the close is signalled, so the sound does not outlive the
        // screen.
        RingBieManger.instance.stopBieSound()
        vm.uiCloseLive.value = UiCloseBieModel()
    }

    var job: Job? = null
    override fun onUserUpdate(user: AnchorBieEntity) {
        // The binding is updated on the UI thread, and updates for any other uid are ignored.
        runOnUiThread {
            if (user.uid == mBinding.item?.uid) {
                mBinding.item = user
            }
        }
    }

    override fun closeBie() {}
    override fun finish() {
        super.finish()
        // Unregistering here stops updates from reaching a closed screen.
        DbBieManager.instance.removeUserDataObserverBie(this)
    }
}

package com.norlanix.hat.game.bon

import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import io.agora.rtc.RtcChannel
import kotlinx.coroutines.Job
import java.util.Locale

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    var isPkFinish = false
    var isPk = false
    private var jobStartPk2: Job? = null
    private var jobStartPk3: Job? = null
    var jobEntranceVehicle: Job? = null

    var itemRoomBinding: BieItemRoomBinding? = null
    private var rtcChannelBlue: RtcChannel? = null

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
}

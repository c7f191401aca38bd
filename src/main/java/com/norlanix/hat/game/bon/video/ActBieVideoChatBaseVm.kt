/*
 * Backs a video-chat screen: it turns button clicks from the bound layout into follow changes,
 * camera switching, dialog requests and gift-panel visibility. The follow flag shown in the UI is
 * kept in step with a local follow cache and, when that cache has no entry, a server check. Follow
 * requests and follow checks need invitationEntity to carry a uid first, and do nothing without
 * one.
 */
package com.norlanix.hat.game.bon.video

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getFollowBie
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.aadw.setBieFollow
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive

open class ActBieVideoChatBaseVm constructor(
    private val userService: UserBieService,
    commonService: CommonBieService
) : SendGiftBieVm(commonService) {

    override var type: Int = 1

    val avatar: LiveData<String> = UserInfoBieLive.map {
        it?.avatar ?: ""
    }
    val showTip = ObservableBoolean(false)
    val follow = ObservableBoolean(false)
    val duration = ObservableField("00:00")
    val invitationEntity = MutableLiveData<JumpToVideoChatBie>()

    val isMute = MutableLiveData(false)

    /**
     * Following is updated in the UI before the request is sent: if follow is currently set, it is
     * cleared and followBie(1) runs; otherwise a "following" tip shows, the flag is set and
     * followBie(0) runs.
     */
    override fun onClickBie(v: View) {
        super.onClickBie(v)
        when (v.id) {
            R.id.iv_follow -> {
                if (follow.get().getCondition()) {
                    follow.set(false)
                    followBie(1)
                } else {
                    tipLive.value = getString(R.string.bie_following)
                    follow.set(true)
                    followBie(0)
                }
            }
            R.id.iv_change_camera -> AgoraBieManager.instance.mRtcEngine?.switchCamera()
            R.id.iv_product -> showDialogLive.value = DialogBieModel("dialog_recharge_bie")
            R.id.v -> showGift.value = false
            R.id.iv_gift -> showGift.value = true
            R.id.iv_report -> {
                // Any missing uid, nickname or avatar reaches the report dialog as the text
                // "null", because toString on a Kotlin null gives that string.
                val entity = AnchorBieEntity(invitationEntity.value?.uid.toString(), invitationEntity.value?.anchor?.nickName.toString(), invitationEntity.value?.anchor?.avatar.toString())
                showDialogLive.value = DialogBieModel("dialog_more_bie", entity)
            }
        }
    }

    /**
     * The local follow list is updated before the server request is queued, using the same type
     * code that onClickBie picked (1 when unfollowing, 0 when following).
     */
    private fun followBie(type: Int) {
        invitationEntity.value?.uid?.let { uid ->
            refreshFollowListBie(uid, type)
            addSubscriberBie(userService.followBie(uid.toLongOrZero(), type))
        }
    }

    /**
     * The server is asked only when getFollowBie says the uid is not yet followed. A reply with
     * data 1 sets follow and stores it in the cache. Any other reply, a failed response or an
     * error leaves follow false.
     */
    fun checkBieFollow() {
        invitationEntity.value?.uid?.let { uid ->
            if (!getFollowBie(uid)) {
                addSubscriberBie(userService.checkFollowBie(uid.toLongOrZero()), {
                    if (it.isSucceed) {
                        follow.set(it.data == 1)
                        uid.setBieFollow(it.data == 1)
                    } else {
                        follow.set(false)
                    }
                }, {
                    follow.set(false)
                })
            } else {
                follow.set(true)
            }
        }
    }

}

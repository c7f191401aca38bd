/*
 * Adds a channel id to the base video-chat view model and renews the RTC engine's token for that
 * channel. channelId must be set before renewTokenBie is called.
 */
package com.norlanix.hat.game.bon.video

import androidx.databinding.ObservableField
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.R
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.AgoraBieManager

class ActBieVideoChatVm constructor(
    val callService: CallBieService,
    userService: UserBieService,
    commonService: CommonBieService
) : ActBieVideoChatBaseVm(userService, commonService) {
    val channelId = ObservableField<String>()

    /**
     * The engine's token is renewed only when a successful reply carries a non-empty token. A
     * failed reply and a request error both post the same network-error tip, and postValue lets
     * these callbacks update tipLive from any thread.
     */
    fun renewTokenBie() {
        // The channel id is numeric once "gl" is removed
        addSubscriberBie(callService.getBieToken(channelId.get()?.replace("gl", "").toLongOrZero()), {
            if (it.isSucceed) {
                it.data?.let { entity ->
                    if (entity.token.isNotNullAndEmptyBie()) {
                        AgoraBieManager.instance.mRtcEngine?.renewToken(entity.token)
                    }
                }
            } else {
                tipLive.postValue(getString(R.string.bie_net_error_failed))
            }
        }, {
            tipLive.postValue(getString(R.string.bie_net_error_failed))
        })
    }

}

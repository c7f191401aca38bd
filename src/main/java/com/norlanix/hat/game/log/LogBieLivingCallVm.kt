/*
 * Holds call dialog state: whether cancelling is allowed (true at start), a pending Agora RTM
 * local invitation, a bindable tip text, and the current user's avatar from UserInfoBieLive, which
 * is an empty string when there is no user info.
 */
package com.norlanix.hat.game.log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtm.LocalInvitation

class LogBieLivingCallVm(val callService: CallBieService) : BaseDiaBieVm() {
    val canCancel = ObservableBoolean(true)
    var localInvitation: LocalInvitation? = null
    val tip = ObservableField<String>()
    val avatar: LiveData<String> = UserInfoBieLive.map { it?.avatar ?: "" }
}

/*
 * Shows a room user's profile (VIP badge, nickname, avatar, frame, level, age and region) from a
 * RoomUserInfoBieEntity in the fragment arguments. initBie stores those arguments, and initViewBie
 * binds them. The report icon asks the view model to open the "dialog_more_bie" dialog for this
 * user through showDialogLive, then posts a close request for this dialog through uiCloseLive. The
 * same close request is posted when either of the two LiveEventBus events observed in
 * initObserveBie arrives.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.databinding.BieLogLivingUserDetailsBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.CountryBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingUserDetails(override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_user_details) : BaseDiaBie<BaseDiaBieVm, BieLogLivingUserDetailsBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Reads the entity under the same key that initBie writes. If it is absent, the method
        // returns before binding any view or attaching the report listener.
        val dialogBie = arguments?.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")
        if (dialogBie == null) return
        // The VIP icon and its background share one condition, so they always show or hide
        // together.
        mBinding.ivVip.visibility = if (dialogBie.vipMember) View.VISIBLE else View.GONE
        mBinding.ivVipBg.visibility = if (dialogBie.vipMember) View.VISIBLE else View.GONE
        mBinding.tvNickname.text = dialogBie.nickName
        mBinding.ivAvatar.loadImgBie(dialogBie.avatar)
        // avatarFrame and level go to setImageResource, so they must hold drawable resource ids,
        // not image URLs.
        mBinding.ivAvatarFrame.setImageResource(dialogBie.avatarFrame)
        mBinding.ivLevel.setImageResource(dialogBie.level)
        mBinding.tvAge.text = dialogBie.age.toString()
        // An empty user region is replaced, depending on getCondition, by CountryBieLive's current
        // region. If that has no value, an empty string is used.
        mBinding.tvRegion.text = getBieRegion(
            if (dialogBie.region.isEmpty().getCondition()) CountryBieLive.value?.region ?: "" else dialogBie.region
        )

        val ivReport = mBinding.ivReport
        // The last accepted click time is kept in the view's tag, so a first click reads 0L and
        // passes. After a click accepted at 5000 ms, a click at 5800 ms (gap 800) is dropped and
        // one at 6100 ms (gap 1100) goes through. A gap of exactly 1000 ms is still dropped.
        ivReport.setOnClickListener {
            val interval = 1000L
            if (interval > 0L) {
                // Ignore clicks that come within the throttle interval of the last accepted one
                val lastClickTime = ivReport.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > interval) {
                    // Requests the follow-up dialog before asking this one to close. The tag is
                    // written only after both, so only accepted clicks restart the interval.
                    vm.showDialogLive.value = DialogBieModel("dialog_more_bie", AnchorBieEntity(dialogBie.uid.toString(), dialogBie.nickName, dialogBie.avatar, userLevel = dialogBie.userLevel))
                    vm.uiCloseLive.value = UiCloseBieModel()
                    ivReport.setTag(R.id.bie_view_click_tag, currentTimeMillis)
                }
            } else {
                vm.showDialogLive.value = DialogBieModel("dialog_more_bie", AnchorBieEntity(dialogBie.uid.toString(), dialogBie.nickName, dialogBie.avatar, userLevel = dialogBie.userLevel))
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // Both subscriptions are tied to this dialog's lifecycle and ignore their payload; any
        // event just posts a close request.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get<Any>("event_add_blacklist_refresh_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    companion object {
        /**
         * Puts ent under the argument key that initViewBie reads. A null ent makes initViewBie
         * return early.
         */
        fun initBie(ent: JumpParam?) = LogBieLivingUserDetails().apply {
            arguments = bundleOf(
                "dialog_action_event_bie_param" to ent
            )
        }
    }
}

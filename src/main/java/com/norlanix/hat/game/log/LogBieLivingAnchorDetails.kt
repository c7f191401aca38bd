/*
 * Shows a live anchor's profile in a dialog, reading it from a parcelable in the arguments, and
 * lets the user follow, report, send a gift or start a video chat. initBie builds the instance
 * with its bundle. initViewBie binds the fields and attaches the click listeners. initObserveBie
 * closes the dialog when either of two bus events arrives. Report, gift and video chat each end by
 * posting a UiCloseBieModel to the view model's uiCloseLive.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingAnchorDetailsBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.CountryBieLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingAnchorDetails(override val layoutResId: Int = R.layout.bie_log_living_anchor_details) :
    BaseDiaBie<BaseDiaBieVm,
            BieLogLivingAnchorDetailsBinding>() {
    override val vm: BaseDiaBieVm by viewModel()
    private val userService: UserBieService by inject()
    /**
     * Updates the local follow list first, then registers the request from userService with the
     * view model through addSubscriberBie.
     */
    private fun followBie(uid: Long, type: Int) {
        refreshFollowListBie(uid.toString(), type)
        vm.addSubscriberBie(userService.followBie(uid, type))
    }
    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Nothing is bound and no listener is set if the arguments or the parcel under this key
        // are missing, because initActionClicks also runs only inside this block.
        arguments?.run {
            getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")?.apply {
                mBinding.tvNickname.text = nickName
                mBinding.tvProduct.text = chargePerMin
                mBinding.ivFollow.isSelected = follow.get()
                mBinding.ivAvatar.loadImgBie(avatar)
                mBinding.ivAvatarFrame.setImageResource(avatarFrame)
                mBinding.tvAge.text = age.toString()
                // An empty region falls back to the live country region, and to an empty string
                // when that is null too; getCondition decides whether the emptiness check applies.
                mBinding.tvRegion.text = getBieRegion(
                    if (getCondition(region.isEmpty())) CountryBieLive.value?.region ?: "" else region
                )
                mBinding.ivLevel.setImageResource(level)
                mBinding.ivFollow.setOnClickListener {
                    // The selected state is flipped before the request goes out, so the icon shows
                    // the new state at once: leaving selected sends type 1, while entering it
                    // shows the following tip and sends type 0.
                    if (mBinding.ivFollow.isSelected) {
                        mBinding.ivFollow.isSelected = false
                        followBie(uid, 1)
                    } else {
                        vm.tipLive.value = com.norlanix.hat.base.ext.getString(R.string.bie_following)
                        mBinding.ivFollow.isSelected = true
                        followBie(uid, 0)
                    }
                }
                val ivReport = mBinding.ivReport
                ivReport.setOnClickListener {
                    // ignore clicks that come within one second of the last handled one
                    val lastClick = ivReport.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                    val now = System.currentTimeMillis()
                    if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        // Opens the more dialog for this anchor, then closes this one.
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_more_bie", AnchorBieEntity(
                                uid.toString(),
                                nickName, avatar,
                                userLevel = userLevel
                            )
                        )
                        vm.uiCloseLive.value = UiCloseBieModel()
                        ivReport.setTag(BaseR.id.bie_view_click_tag, now)
                    }
                }
                initActionClicks()
            }
        }
    }

    private fun initActionClicks() {
        val ivGift = mBinding.ivGift
        // Gift and video chat use the same per-view throttle as report, calling the negative and
        // positive action callbacks respectively before closing the dialog.
        ivGift.setOnClickListener {
            // ignore clicks that come within one second of the last handled one
            val lastClick = ivGift.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                onBieNegativeAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                ivGift.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }
        val lavToVideoChat = mBinding.lavToVideoChat
        lavToVideoChat.setOnClickListener {
            val lastClick = lavToVideoChat.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                lavToVideoChat.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }
    }
    override fun initObserveBie() {
        super.initObserveBie()
        // Observing with this as owner ties both subscriptions to the dialog's lifecycle.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    companion object {
        /**
         * Stores param in the arguments under the same key that initViewBie reads.
         */
        fun initBie(param: JumpParam?): LogBieLivingAnchorDetails {
            val dialog = LogBieLivingAnchorDetails()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }

    }
}

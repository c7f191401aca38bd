/*
 * Shows a non-cancelable dialog with a streamer's end-of-live summary, built from a
 * LiveEndBieEntity read from the fragment arguments in initViewBie. That setup fills in the name,
 * ID, avatar, blurred background, level frame, viewer count and formatted duration, then loads the
 * follow state. The follow state comes from a local cache or, failing that, from userService.
 * Tapping the follow icon flips its selected state at once, then updates the local follow list and
 * sends the request through vm. The close and confirm buttons are click-throttled, and each
 * accepted tap posts a new UiCloseBieModel to vm.uiCloseLive.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.getFollowBie
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.aadw.setBieFollow
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingEndBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.LiveEndBieEntity
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.loadImgByLayerBlurBie
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Dialog shown when a live ends.
 */
class LogBieLivingEnd(
    override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_end,
    override val dialogTheme: Int = com.norlanix.hat.game.R.style.bie_dialog_theme,
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingEndBinding>() {

    /**
     * Resolved through Koin; its addSubscriberBie runs each service call, and uiCloseLive is where
     * the close signal is posted.
     */
    override val vm: BaseDiaBieVm by viewModel()

    /**
     * Injected lazily by Koin, so the service is resolved on first use inside checkBieFollow or
     * followBie.
     */
    private val userService: UserBieService by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setType(1000)
    }

    /**
     * A cached follow is trusted without a network call. A cached false still asks the server,
     * where data == 1 means followed and is written back to the cache. A failed response or an
     * error leaves the icon unselected.
     */
    private fun checkBieFollow(uid: Long) {
        if (getFollowBie(uid.toString())) {
            mBinding.ivFollow.isSelected = true
        } else {
            vm.addSubscriberBie(
                userService.checkFollowBie(uid),
                { d ->
                    if (d.isSucceed) {
                        mBinding.ivFollow.isSelected = d.data == 1
                        setBieFollow(uid.toString(), d.data == 1)
                    } else {
                        mBinding.ivFollow.isSelected = false
                    }
                },
                {
                    mBinding.ivFollow.isSelected = false
                }
            )
        }
    }

    // Duration just simple format, by hms or ms.
    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Back press and outside touches cannot dismiss the dialog, so only the two buttons below
        // close it.
        isCancelable = false
        // If the argument is missing or not a LiveEndBieEntity, this whole block is skipped and
        // the views keep their layout defaults.
        arguments?.getParcelable<LiveEndBieEntity>("dialog_action_event_bie_param")?.run {
            mBinding.apply {
                tvName.text = nickName
                //是否关注状态
                checkBieFollow(uid)
                //等级
                ivAvatarFrame.setImageResource(LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip)
                //头像
                ivAvatar.loadImgBie(avatar)
                //背景
                ivBg.loadImgByLayerBlurBie(avatar)
                // Optimistic toggle: the icon changes before the request. Type 1 is sent when
                // turning a follow off and 0 when turning it on.
                ivFollow.setOnClickListener {
                    if (ivFollow.isSelected) {
                        ivFollow.isSelected = false
                        followBie(uid, 1)
                    } else {
                        ivFollow.isSelected = true
                        followBie(uid, 0)
                    }
                }
                tvId.text = "ID:$uid"
                tvNum.text = viewerCount.toString()
                val h: String
                val m: String
                val s: String
                // Duration is split into zero-padded seconds fields. For example, 3725 gives 01,
                // 02, 05; 125 gives 00, 02, 05; and 7 gives 00, 00, 07. Hours of 100 or more print
                // with three or more digits.
                if (duration >= 3600L) {
                    h = if (duration / 3600 >= 10) {
                        (duration / 3600).toString()
                    } else {
                        "0" + (duration / 3600)
                    }
                    m = if (duration % 3600 / 60 >= 10) {
                        (duration % 3600 / 60).toString()
                    } else {
                        "0" + (duration % 3600 / 60)
                    }
                    s = if (duration % 3600 % 60 >= 10) {
                        (duration % 3600 % 60).toString()
                    } else {
                        "0" + duration % 3600 % 60
                    }
                } else if (duration >= 60L) {
                    h = "00"
                    m = if (duration / 60 >= 10) {
                        (duration / 60).toString()
                    } else {
                        "0" + duration / 60
                    }
                    s = if (duration % 60 >= 10) {
                        (duration % 60).toString()
                    } else {
                        "0" + duration % 60
                    }
                } else {
                    h = "00"
                    m = "00"
                    s = if (duration >= 10) {
                        duration.toString()
                    } else {
                        "0" + duration
                    }
                }
                // The resource string must take three string arguments in h, m, s order; Locale.US
                // fixes how the format is applied regardless of device locale.
                tvDuration.text = String.format(
                    Locale.US,
                    com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_duration),
                    h, m, s
                )
                //关闭按钮，1 秒内只响应一次点击
                ivX.setOnClickListener {
                    // The last accepted click time lives in the view tag; a missing tag reads as
                    // 0, so the first tap always passes. Only accepted taps update the tag, so
                    // repeated taps inside the throttle window are dropped.
                    val last = ivX.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                    val now = System.currentTimeMillis()
                    if (now - last > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        onBieNegativeAction()
                        // Each accepted tap posts a fresh UiCloseBieModel instance, so observers
                        // are notified even on repeated closes.
                        vm.uiCloseLive.value = UiCloseBieModel()
                        ivX.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                    }
                }
                // Same throttle as the close button, but with its own tag on this view, so the two
                // buttons are throttled independently.
                tv.setOnClickListener {
                    val last = tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                    val now = System.currentTimeMillis()
                    if (now - last > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        onBiePositiveAction()
                        vm.uiCloseLive.value = UiCloseBieModel()
                        tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                    }
                }
            }
        }
    }

    /**
     * The local follow list is updated first so later getFollowBie checks see the new state. The
     * request is sent with no result handlers, so the icon and the list keep the new state
     * whatever the server replies.
     */
    private fun followBie(uid: Long, type: Int) {
        refreshFollowListBie(uid.toString(), type)
        vm.addSubscriberBie(userService.followBie(uid, type))
    }

    companion object {
        /**
         * Stores param, which may be null, under the same key that initViewBie reads.
         */
        fun initBie(param: JumpParam?) =
            LogBieLivingEnd().apply {
                arguments = bundleOf(
                    "dialog_action_event_bie_param" to param,
                )
            }
    }
}

/*
 * Shows a non-cancelable dialog for a user from the RoomUserInfoBieEntity argument: nickname, an
 * avatar frame and level badge looked up from userLevel, the avatar, and a blurred copy of it as
 * background. All views and click handlers are set only when that argument exists. tv calls
 * onPositiveActionMoreBie, while ivX and tv2 call onBieNegativeAction and then post to
 * vm.uiCloseLive. A LiveEventBus close event makes the same post.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingPayBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.loadImgByLayerBlurBie
import com.norlanix.hat.game.manger.live.GiftsBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingPay(
    override val layoutResId: Int = R.layout.bie_log_living_pay,
    override val dialogTheme: Int = R.style.bie_dialog_theme
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingPayBinding>() {
    override val vm: BaseDiaBieVm by viewModel()
    companion object {
        fun initBie(param: JumpParam?): LogBieLivingPay {
            val fragment = LogBieLivingPay()
            fragment.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog and its window are read with safe calls, so no type is set if either is null at
        // this point.
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // Back presses and outside touches do not dismiss the dialog, so only ivX, tv2 or the bus
        // event lead to a close post.
        setCancelable(false)
        val bean = arguments?.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")
        bean?.let {
            mBinding.tvNickname.text = it.nickName
            // The same userLevel index selects both the VIP avatar frame here and the level badge
            // below, so the two always agree.
            mBinding.ivAvatarFrame.setImageResource(LevelBieEnum.getBieLevelEnumByIndex(bean.userLevel).levelAvatarFrameVip)
            mBinding.ivX.setOnThrottleClickListenerBie {
                onBieNegativeAction()
                vm.uiCloseLive.value = UiCloseBieModel()
            }
            mBinding.ivLevel.setImageResource(LevelBieEnum.getBieLevelEnumByIndex(bean.userLevel).level)
            // Called only inside bean?.let, so with a null argument no action button gets a
            // listener.
            initBiePayActions()
            mBinding.ivAvatar.loadImgBie(bean.avatar)
            // The avatar URL is loaded twice: sharp into ivAvatar and blurred into ivBg.
            mBinding.ivBg.loadImgByLayerBlurBie(bean.avatar)
        }

    }

    /**
     * Unlike ivX and tv2, tv posts no close model itself.
     */
    private fun initBiePayActions() {
        mBinding.tv.setOnThrottleClickListenerBie {
            onPositiveActionMoreBie()
        }
        // first() throws if GiftsBieLive.value is empty.
        mBinding.item = GiftsBieLive.value.first()
        mBinding.tv2.setOnThrottleClickListenerBie {
            onBieNegativeAction()
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // observe(this) removes this subscription with the dialog's lifecycle, and the string
        // payload is unused.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }
}

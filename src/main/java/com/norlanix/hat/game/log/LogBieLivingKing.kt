/*
 * Shows a dialog in the bie_bottom_dialog style with a user's avatar, avatar frame and gift
 * diamond count, read from the fragment arguments. If that argument is missing, the avatar, frame
 * and ll views are hidden instead of filled. Tapping iv or receiving either of two LiveEventBus
 * events posts a fresh UiCloseBieModel to vm.uiCloseLive.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingKingBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingKing(
    override val layoutResId: Int = R.layout.bie_log_living_king,
    override val dialogTheme: Int = R.style.bie_bottom_dialog
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingKingBinding>() {
    override val vm: BaseDiaBieVm by viewModel()
    companion object {
        fun initBie(param: JumpParam?): LogBieLivingKing {
            val fragment = LogBieLivingKing()
            // The key must match the one read back in initViewBie; a null param is stored as-is
            // and ends up on the hidden-views branch.
            fragment.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        mBinding.iv.marginBieNavigationBar(23)
        // The stored argument is read back as a RoomUserInfoBieEntity under the same key.
        val bean = arguments?.getParcelable<RoomUserInfoBieEntity>("dialog_action_event_bie_param")
        // Without a bean, only the image views and ll are hidden, while tvGiftDiamond keeps its
        // layout text.
        if (bean == null) {
            mBinding.ivAvatar.visibility = View.GONE
            mBinding.ivAvatarFrame.visibility = View.GONE
            mBinding.ll.visibility = View.GONE
        } else {
            mBinding.ivAvatar.loadImgBie(bean.avatar)
            mBinding.ivAvatarFrame.setImageResource(bean.avatarFrame)
            // The string template turns giftDiamonds into text whatever its numeric type.
            mBinding.tvGiftDiamond.text = "${bean.giftDiamonds}"
        }
        mBinding.iv.setOnClickListener {
            // The positive callback runs before the close model is posted.
            onBiePositiveAction()
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // observe(this) ties both subscriptions to this dialog's lifecycle, and the event payloads
        // are ignored.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }
}

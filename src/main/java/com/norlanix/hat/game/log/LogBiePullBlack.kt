/*
 * Dialog that shows an anchor's avatar, ID and nickname from its arguments, with a confirm button.
 * The companion factory stores the parameter under the key that initViewBie reads. A confirm click
 * runs onBiePositiveAction and then posts a close request to the view model, and repeat clicks
 * within one second are ignored.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import com.norlanix.hat.base.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.R as GameR
import androidx.core.os.bundleOf
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogPullBlackBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.ext.loadImgBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBiePullBlack(override val layoutResId: Int = GameR.layout.bie_log_pull_black):BaseDiaBie<BaseDiaBieVm, BieLogPullBlackBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        val tvConfirm = mBinding.tvConfirm
        val interval = 1000L
        // Ignore clicks that come within the interval of the last accepted one
        tvConfirm.setOnClickListener {
            if (interval > 0L) {
                // The time of the last accepted click is kept in the view's tag, and a missing or
                // non-Long tag counts as 0, so the first click always passes. For example, after a
                // click accepted at T, a click at T+800 is dropped because 800 is not over 1000,
                // while one at T+1001 runs.
                val lastClick = tvConfirm.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > interval) {
                    onBiePositiveAction()
                    vm.uiCloseLive.value = UiCloseBieModel()
                    // The time is stored only for accepted clicks, so dropped clicks do not push
                    // the window forward.
                    tvConfirm.setTag(R.id.bie_view_click_tag, now)
                }
            } else {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        }
        arguments?.run {
            // With no arguments, or nothing parcelable under this key, the views keep their layout
            // defaults.
            getParcelable<AnchorBieEntity>("dialog_action_event_bie_param")?.let {
                mBinding.ivAvatar.loadImgBie(it.avatar)
                mBinding.tvId.text = "ID:${it.uid}"
                mBinding.tvName.text = it.nickName
            }
        }
    }

    companion object {
        fun initBie(param: JumpParam?): LogBiePullBlack =
            LogBiePullBlack().apply {
                arguments = bundleOf(
                    "dialog_action_event_bie_param" to param
                )
            }
    }
}

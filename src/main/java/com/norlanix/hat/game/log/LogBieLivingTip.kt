/*
 * Shows a tip dialog with a privilege icon and its text, taken from a parcelable in the arguments.
 * The dialog cannot be cancelled, so its two buttons are the only way out. Both buttons run the
 * positive action and then close through vm.uiCloseLive. Each is throttled by a timestamp in its
 * own view tag.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.norlanix.hat.base.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingTipBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.PrivilegeBieEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingTip(
    override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_tip,
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingTipBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the dialog's window exists. The type is set here so the window is placed
        // as a panel over its app window.
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    }

    override fun initViewBie() {
        super.initViewBie()
        // Back presses and outside taps do not dismiss it, so the dialog leaves only through tv or
        // ivX.
        setCancelable(false)
        arguments?.getParcelable<PrivilegeBieEntity>("dialog_action_event_bie_param")?.let {
            mBinding.apply {
                iv.setImageResource(it.iconRes)
                tvTip.text = it.privilege
                // Clicks within 1s of the last handled one are ignored
                tv.setOnClickListener { _ ->
                    val lastClick = tv.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                    // Each button keeps its own tag, so a tap on tv does not throttle a tap on ivX
                    // that follows it.
                    val now = System.currentTimeMillis()
                    if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        onBiePositiveAction()
                        // The close comes after the positive action, so that callback runs before
                        // the dialog is torn down.
                        vm.uiCloseLive.value = UiCloseBieModel()
                        tv.setTag(R.id.bie_view_click_tag, now)
                    }
                }

                // The close icon behaves exactly like tv, so dismissing it still counts as a
                // positive action.
                ivX.setOnClickListener { _ ->
                    val lastClick = ivX.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                    val now = System.currentTimeMillis()
                    if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        onBiePositiveAction()
                        vm.uiCloseLive.value = UiCloseBieModel()
                        ivX.setTag(R.id.bie_view_click_tag, now)
                    }
                }
            }
        }
    }

    override val vm: BaseDiaBieVm by viewModel()

    companion object {
        // Stores the parameter under the key that initViewBie reads.
        fun initBie(param: JumpParam?) =
            LogBieLivingTip().apply {
                arguments = bundleOf("dialog_action_event_bie_param" to param)
            }
    }
}

/*
 * Shows a dialog with a title, body text, negative and positive buttons and a close icon, all
 * configured from a parcelable stored in its arguments. initBie stores the parameter under a key
 * that initViewBie reads back, and nothing is configured if the arguments or the parameter are
 * absent. Each button and the icon ask for dismissal by posting a UiCloseBieModel to the view
 * model's uiCloseLive. Every click goes through a throttle that keeps the last accepted click time
 * in a tag on the view.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.norlanix.hat.base.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogNormalBinding
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpParam
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieNormal(override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_normal) :
    BaseDiaBie<BaseDiaBieVm, BieLogNormalBinding>() {

    companion object {

        fun initBie(param: JumpParam?): LogBieNormal {
            return LogBieNormal().apply {
                // The key must match the one read in initViewBie.
                arguments = bundleOf("dialog_action_event_bie_param" to param)
            }
        }
    }

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        val argument = arguments
        if (argument != null) {
            val param = argument.getParcelable<JumpBieToNormalLog>("dialog_action_event_bie_param")
            if (param != null) {
                // When cancelable, a tap on the root view also posts a close request.
                isCancelable = param.isCancelable
                mBinding.tvTitle.text = param.title

                if (param.isCancelable) {
                    mBinding.root.setOnBieClick {
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }
                }


                // An empty title or content hides its view rather than leaving a blank row.
                mBinding.tvTitle.isVisible = param.title.isNotEmpty()

                mBinding.tvContent.isVisible = param.content.isNotEmpty()

                mBinding.tvContent.text = param.content
                mBinding.tvNegative.text = param.negativeStr
                mBinding.tvNegative.isVisible =
                    param.showCancel

                mBinding.tvPositive.text = param.positiveStr

                // The button's action runs before the close request is posted.
                mBinding.tvNegative.setOnBieClick {
                    onBieNegativeAction()
                    vm.uiCloseLive.value = UiCloseBieModel()
                }
                mBinding.ivX.setOnBieClick {
                    vm.uiCloseLive.value = UiCloseBieModel()
                }

                mBinding.tvPositive.setOnBieClick {
                    onBiePositiveAction()
                    vm.uiCloseLive.value = UiCloseBieModel()
                }

            }
        }
    }

    // Ignores clicks that come within [interval] ms of the last accepted one.
    private fun View.setOnBieClick(interval: Long = DEFAULT_CLICK_THROTTLE_MS_BIE, action: () -> Unit) {
        val clickView = this
        setOnClickListener {
            if (interval > 0L) {
                // Each view keeps its own last time, and 0 when no click has been accepted yet.
                val lastClick = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                // Say interval is 500 and the last click was at 1000: a click at 1400 is ignored,
                // one at 1600 runs.
                if (currentTimeMillis - lastClick > interval) {
                    action()
                    clickView.setTag(R.id.bie_view_click_tag, currentTimeMillis)
                }
            } else {
                // An interval of zero or less turns throttling off.
                action()
            }
        }
    }
}

/*
 * Shows a dialog whose tv2 view, when clicked, runs onBiePositiveAction and then requests closing
 * by posting a new UiCloseBieModel to the view model's uiCloseLive. A timestamp kept as a view tag
 * throttles repeated clicks.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.base.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingExitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingExit(
    override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_exit,
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingExitBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()

        val tv2 = mBinding.tv2
        tv2.setOnClickListener {
            // Ignore clicks that come within 1s of the last accepted one
            val lastClickTime = tv2.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // The tag starts unset, so the first click is compared against 0 and passes. The time
            // is stored only after an accepted click, so rejected clicks do not extend the window.
            if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                tv2.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}

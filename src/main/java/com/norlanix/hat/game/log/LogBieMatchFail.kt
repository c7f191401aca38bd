/*
 * Shows a match-failure dialog that starts the match-fail ring when its views are set up and stops
 * it when the dialog is dismissed or cancelled. Tapping the text view runs the base positive
 * action, then posts a close request through the view model. Repeat taps within one second of the
 * last accepted tap are ignored.
 */
package com.norlanix.hat.game.log

import android.content.DialogInterface
import com.norlanix.hat.base.R
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogMatchFailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieMatchFail(override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_match_fail) : BaseDiaBie<BaseDiaBieVm, BieLogMatchFailBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        // Playback starts here, and both onDismiss and onCancel stop it, so either way of closing
        // ends the sound.
        RingBieManger.getInstance().playBieMatchFail()
        val tv = mBinding.tv
        tv.setOnClickListener {
            val interval = 1000L
            if (interval > 0L) {
                // Ignore clicks that come within the throttle interval of the last accepted one
                val lastClickTime = tv.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                // The comparison is strict, so a tap exactly 1000 ms after the last accepted one
                // is still ignored. The tag is set only after the action and close request run.
                if (currentTimeMillis - lastClickTime > interval) {
                    onBiePositiveAction()
                    vm.uiCloseLive.value = UiCloseBieModel()
                    tv.setTag(R.id.bie_view_click_tag, currentTimeMillis)
                }
            } else {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RingBieManger.getInstance().stopBieMatchFail()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RingBieManger.getInstance().stopBieMatchFail()
    }
}

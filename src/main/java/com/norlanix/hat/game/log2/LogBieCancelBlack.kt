/*
 * Shows a dialog that the user cannot cancel and whose single view, tv, calls onBiePositiveAction.
 * Repeat clicks are dropped by keeping the last handled time in tv's tag. Unlike the positive
 * button in LogBieAcc, nothing here posts to uiCloseLive.
 */
package com.norlanix.hat.game.log2

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogCancelBlackBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieCancelBlack(
    override val layoutResId: Int = R.layout.bie_log_cancel_black,
) : BaseDiaBie<BaseDiaBieVm, BieLogCancelBlackBinding>() {

    override val vm by viewModel<BaseDiaBieVm>()


    override fun initViewBie() {
        super.initViewBie()
        // Set after the base setup, so the user cannot cancel the dialog by the usual means and tv
        // is the only way forward.
        isCancelable = false
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Throttled: clicks within 1s of the last handled one are ignored
            val lastClick = tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // No close signal follows, so whether the dialog goes away depends on what
                // onBiePositiveAction does.
                onBiePositiveAction()
                tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
    }


}

/*
 * Shows a dialog with the user's call card count. A tap opens the match screen and asks the dialog
 * to close, but only if enough time has passed since the last handled tap. The view model comes
 * from Koin, and initViewBie wires the tap listener and fills the count text from the shared
 * CardBieLive value.
 */
package com.norlanix.hat.match

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import androidx.annotation.LayoutRes
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.match.databinding.BieLogFreeCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieCardFree(
    @LayoutRes
    override val layoutResId: Int = R.layout.bie_log_free_card
) : BaseDiaBie<BaseDiaBieVm, BieLogFreeCardBinding>() {

    override val vm: BaseDiaBieVm by viewModel()


    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Ignore taps that come within 1000 ms of the last handled one
            val lastClick = tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // When the host is finishing or destroyed, only the activity start is skipped; the
                // close request and the timestamp update still happen.
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    mContext.startActivity(Intent(mContext, ActBieMatch::class.java))
                }
                vm.uiCloseLive.value = UiCloseBieModel()
                // The tap time is stored in the view's tag, so the throttle needs no field; a
                // missing tag reads as 0.
                tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        // If CardBieLive holds no value, the string template renders the text as "xnull".
        mBinding.tvCallCard.text = "x${CardBieLive.value?.callCardCount}"
    }
}

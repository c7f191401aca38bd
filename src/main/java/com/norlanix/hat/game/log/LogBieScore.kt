/*
 * Shows a rating dialog that the user cannot cancel, so the submit view is its only way out. On
 * opening, it stores the current time. A rating-bar listener switches between the text for high
 * ratings and a feedback field for low ones. A throttled submit stores a done flag, opens the
 * store page only for ratings of 4 or more, and then posts a close request.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.openBieGoogleMarket
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogScoreBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieScore(
    override val layoutResId: Int = R.layout.bie_log_score,
) : BaseDiaBie<BaseDiaBieVm, BieLogScoreBinding>() {
    override val vm by viewModel<BaseDiaBieVm>()
    override fun initViewBie() {
        super.initViewBie()
        // Back press and outside touches no longer close the dialog, so the submit button is the
        // only way to close it.
        isCancelable = false
        val tv = mBinding.tv
        tv.setOnClickListener {
            // Ignore clicks arriving within 1000 ms of the last handled one
            val lastClickTime = tv.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // The done flag is stored on every handled submit, whatever the rating.
                encodeBie("data_cache_dialog_score_bie", true)

                // This uses the same cutoff as the listener: 3.5 stars keeps the feedback path and
                // skips the market, while 4.0 opens it.
                if (mBinding.rb.rating >= 4f) {
                    openBieGoogleMarket()
                }

                vm.uiCloseLive.value = UiCloseBieModel()
                tv.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }
        setupRatingListener()
        // The show time is stored in epoch milliseconds each time the view is set up.
        encodeBie("data_cache_dialog_score_today_bie", System.currentTimeMillis())
    }

    private fun setupRatingListener() {
        // fromUser is not checked, so changes made in code switch the views too.
        mBinding.rb.setOnRatingBarChangeListener { bar, rating, fromUser ->
            if (rating < 4f) {
                mBinding.tvDesc.text = getString(R.string.bie_score_desc2)
                mBinding.tvDesc2.visibility = View.GONE
                mBinding.et.visibility = View.VISIBLE
            } else {
                mBinding.tvDesc2.visibility = View.VISIBLE
                mBinding.et.visibility = View.GONE
                mBinding.tvDesc.text = getString(R.string.bie_score_desc1)
            }
        }
    }
}

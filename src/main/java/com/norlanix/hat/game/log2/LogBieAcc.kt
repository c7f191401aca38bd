/*
 * Shows a dialog that combines the terms and privacy titles into one heading, offers two
 * underlined links to web pages and has negative and positive buttons. initViewBie calls the base
 * setup first, then underlines the links, builds the title, wires tv1 and hands the other three
 * listeners to initBieActionClicks. Every listener drops repeat clicks by keeping its last handled
 * time in its own view's tag. The links open ActBieWeb with a JumpBieToWeb extra holding a title
 * and a URL. Both buttons close the dialog by posting to vm.uiCloseLive, and the positive one runs
 * onBiePositiveAction first.
 */
package com.norlanix.hat.game.log2

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogAccBinding
import com.norlanix.hat.game.entity.JumpBieToWeb
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieAcc(
    override val layoutResId: Int = R.layout.bie_log_acc,
) : BaseDiaBie<BaseDiaBieVm, BieLogAccBinding>() {

    override val vm by viewModel<BaseDiaBieVm>()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        mBinding.tv1.paint.isUnderlineText = true
        mBinding.tv2.paint.isUnderlineText = true
        // The three strings are joined with no separator, so any spacing has to come from the
        // resources themselves.
        mBinding.tvTitle.text =
            com.norlanix.hat.base.ext.getString(R.string.bie_agreement) +
                com.norlanix.hat.base.ext.getString(R.string.bie_and) +
                com.norlanix.hat.base.ext.getString(R.string.bie_privacy)
        val tv1 = mBinding.tv1
        tv1.setOnClickListener {
            // Throttled: clicks within 1s of the last handled one are ignored
            val lastClick = tv1.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first click always passes; later
            // clicks pass only when the gap is strictly greater than the constant, so a gap
            // exactly equal to it is dropped.
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                val context = mContext
                val web = JumpBieToWeb(
                    com.norlanix.hat.base.ext.getString(R.string.bie_agreement),
                    UrlBieApi.URL_TERM_SERVICE
                )
                // mContext is used as an Activity here, and the web screen is only started while
                // it is neither finishing nor destroyed.
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    // The extra key is a literal string, so the receiving screen must read exactly
                    // the same key.
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
                // The timestamp is stored even when the activity check skipped the launch, so that
                // click still starts a new throttle window.
                tv1.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        initBieActionClicks()
    }

    private fun initBieActionClicks() {
        val tvNegative = mBinding.tvNegative
        tvNegative.setOnClickListener {
            val lastClick = tvNegative.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // The dialog is closed by posting a new UiCloseBieModel to the view model's
                // LiveData rather than by dismissing it directly.
                vm.uiCloseLive.value = UiCloseBieModel()
                tvNegative.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        val tvPositive = mBinding.tvPositive
        tvPositive.setOnClickListener {
            val lastClick = tvPositive.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // The positive action runs before the close is posted, so it happens while the
                // dialog is still showing.
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                tvPositive.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        val tv2 = mBinding.tv2
        tv2.setOnClickListener {
            val lastClick = tv2.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                val context = mContext
                // Same flow as tv1, but with the privacy title and privacy policy URL.
                val web = JumpBieToWeb(
                    com.norlanix.hat.base.ext.getString(R.string.bie_privacy),
                    UrlBieApi.URL_PRIVACY_POLICY
                )
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
                tv2.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
    }
}

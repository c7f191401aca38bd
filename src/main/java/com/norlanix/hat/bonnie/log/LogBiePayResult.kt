/*
 * Displays a payment-result dialog from data held in the fragment's arguments. The initBie factory
 * puts the parameter into the bundle, and initViewBie reads it back as a JumpBieToResultLog. It
 * then fills the image and title, and then either a text body or a call-card bonus section.
 */
package com.norlanix.hat.bonnie.log

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieLogPayResultBinding
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.JumpBieToResultLog
import com.norlanix.hat.game.entity.JumpParam
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBiePayResult(override val layoutResId: Int = R.layout.bie_log_pay_result) :
    BaseDiaBie<BaseDiaBieVm, BieLogPayResultBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    companion object {

        // Without this factory the arguments bundle is empty, and initViewBie leaves the layout's
        // defaults in place; the key must match the one read below.
        fun initBie(param: JumpParam?): LogBiePayResult {
            val result = LogBiePayResult()
            result.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return result
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        arguments?.apply {
            getParcelable<JumpBieToResultLog>("dialog_action_event_bie_param")?.let { user ->
                mBinding.iv.setImageResource(user.res)
                mBinding.tvTitle.text = user.title
                // Type 0 shows content as plain text; any other type treats content as a bonus
                // amount.
                if (user.type == 0) {
                    mBinding.tvContent.text = user.content
                } else {
                    mBinding.tvContent.visibility = View.GONE
                    mBinding.iv2.visibility = View.GONE
                    // Content "0" hides the whole bonus group; content "5" shows it, and
                    // tvCallCard reads "+5".
                    mBinding.ivCallCardBg.visibility =
                        if (user.content != "0") View.VISIBLE else View.GONE
                    mBinding.tvFree.visibility =
                        if (user.content != "0") View.VISIBLE else View.GONE
                    // The text is set even when content is "0", but the view is then hidden.
                    mBinding.tvCallCard.text = "+${user.content}"
                    mBinding.tvCallCard.visibility =
                        if (user.content != "0") View.VISIBLE else View.GONE
                    mBinding.ivCallCard.visibility =
                        if (user.content != "0") View.VISIBLE else View.GONE
                }
            }

        }
    }
}

/*
 * Shows a check-in result dialog whose text comes from its arguments. initBie stores the given
 * JumpParam in the bundle under a fixed key, and initViewBie reads a StringEntityBie parcelable
 * from that same key and puts its string into tvContent.
 */
package com.norlanix.hat.game.log2

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogCheckInResultBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.StringEntityBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieCheckInResult(override val layoutResId: Int = R.layout.bie_log_check_in_result) :
    BaseDiaBie<BaseDiaBieVm, BieLogCheckInResultBinding>() {
    companion object {
        fun initBie(jumpParams: JumpParam?): LogBieCheckInResult {
            return LogBieCheckInResult().apply {
                arguments =
                    bundleOf("dialog_action_event_bie_param" to jumpParams)
            }
        }
    }

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        // If the argument is missing, tvContent keeps whatever text the layout gives it.
        arguments?.getParcelable<StringEntityBie>("dialog_action_event_bie_param")?.let {
            mBinding.tvContent.text = it.string
        }
    }
}

/*
 * Shows a gift-winning dialog that plays a match-result sound once its view is set up, then
 * displays the text carried in its arguments. initBie stores a JumpParam under a bundle key, and
 * initViewBie reads that same key back as a StringEntityBie.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.StringEntityBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLivingGiftWinning(override val layoutResId: Int = R.layout.bie_log_living_gift_winning) :
    BaseDiaBie<BaseDiaBieVm, com.norlanix.hat.game.databinding.BieLogLivingGiftWinningBinding>() {

    companion object {
        fun initBie(param: JumpParam?): LogBieLivingGiftWinning {
            val dialog = LogBieLivingGiftWinning()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }
    }

    override val vm: BaseDiaBieVm by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        RingBieManger.getInstance().playBieMatchResult()
        // The key must match the one written in initBie. A missing bundle or entry leaves the text
        // null.
        mBinding.tv.text = arguments?.getParcelable<StringEntityBie>("dialog_action_event_bie_param")?.string
    }
}

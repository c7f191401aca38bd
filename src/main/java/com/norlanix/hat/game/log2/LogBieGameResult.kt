/*
 * Shows a translucent result dialog whose image, title and text come from a parameter passed in
 * its arguments. initBie is the factory that stores the parameter under the bundle key that
 * initViewBie reads back. However the dialog goes away, it stops the game sound through
 * RingBieManger, and two bus events close it.
 */
package com.norlanix.hat.game.log2

import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogGameResultBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.JumpToBieGameResultDia
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieGameResult(
    override val layoutResId: Int = R.layout.bie_log_game_result,
    override val dialogTheme: Int = R.style.bie_dialog_translucent
) : BaseDiaBie<BaseDiaBieVm, BieLogGameResultBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    companion object {
        fun initBie(param: JumpParam?) = LogBieGameResult().apply {
            // This key must match the one read in initViewBie. If the parameter is null, the views
            // keep their layout defaults.
            arguments = bundleOf("dialog_action_event_bie_param" to param)
        }
    }

    override fun initViewBie() {
        super.initViewBie()
        arguments?.getParcelable<JumpToBieGameResultDia>("dialog_action_event_bie_param")
            ?.let {
                mBinding.iv.setImageResource(it.res)
                mBinding.tvTitle.text = it.title
                mBinding.tvContent.text = it.content
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The stop runs in both onDismiss and onCancel, so a cancel, which also dismisses, can
        // call stopBieGame twice.
        RingBieManger.getInstance().stopBieGame()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RingBieManger.getInstance().stopBieGame()
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // The observers are lifecycle-bound, and either event closes the dialog by posting a new
        // close model.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get("event_incoming_call_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

}

/*
 * Displays a static game-rules dialog from its layout. It closes by posting a new close model to
 * the view model when either the close-dialog or the incoming-call bus event arrives.
 */
package com.norlanix.hat.game.log2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogGameRulesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieGameRule(
    override val layoutResId: Int = R.layout.bie_log_game_rules
) : BaseDiaBie<BaseDiaBieVm, BieLogGameRulesBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    override fun initObserveBie() {
        super.initObserveBie()
        // These observers are bound to this dialog's lifecycle, so they stop delivering once it is
        // destroyed.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get("event_incoming_call_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

}

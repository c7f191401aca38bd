/*
 * Dialog showing the progress layout in the dialog theme with a Koin-injected view model;
 * initViewBie turns off cancelability so back presses and outside touches cannot dismiss it.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogProgressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieProgress(
    override val layoutResId: Int = R.layout.bie_log_progress,
    override val dialogTheme: Int = R.style.bie_dialog_theme
) : BaseDiaBie<BaseDiaBieVm, BieLogProgressBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        setCancelable(false)
    }
}

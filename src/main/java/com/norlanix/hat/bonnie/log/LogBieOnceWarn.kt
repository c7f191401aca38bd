/*
 * Shows the bie_log_once_warn dialog and writes false under the show-once-warning key through
 * encodeBie once its views are initialised.
 */
package com.norlanix.hat.bonnie.log

import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieLogOnceWarnBinding
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieOnceWarn(override val layoutResId: Int = R.layout.bie_log_once_warn) :
    BaseDiaBie<BaseDiaBieVm, BieLogOnceWarnBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        // This runs after super.initViewBie(), so the flag is written each time the dialog's views
        // are built, not when it is dismissed.
        encodeBie("data_cache_key_show_once_warn_bie", false)
    }
}

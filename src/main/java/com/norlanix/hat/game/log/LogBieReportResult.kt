/*
 * Shows a report-result dialog that runs the positive action whenever it is cancelled or
 * dismissed, with no button wiring of its own.
 */
package com.norlanix.hat.game.log

import android.content.DialogInterface
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogReportResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieReportResult(
    override val layoutResId: Int = R.layout.bie_log_report_result,
) : BaseDiaBie<BaseDiaBieVm, BieLogReportResultBinding>() {
    override val vm by viewModel<BaseDiaBieVm>()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Both closing paths call the same action, so a close that fires both hooks runs it twice.
        onBiePositiveAction()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onBiePositiveAction()
    }
}

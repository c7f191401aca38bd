package com.norlanix.hat.game.bon

import androidx.fragment.app.FragmentActivity
import com.norlanix.hat.game.log.LogBieReport
import com.norlanix.hat.game.log.LogBieReportResult

/**
 * 举报用户: the report dialog of a user's page, then its result. The reason picked is not sent.
 */
object NAFREPAImpl {

    fun reportUserFactorBie(): NAFREPAImpl = this

    fun showReportBie(activity: FragmentActivity, uid: String) {
        LogBieReport().setPositiveActionBie {
            LogBieReportResult().showBie(activity)
        }.showBie(activity)
    }
}

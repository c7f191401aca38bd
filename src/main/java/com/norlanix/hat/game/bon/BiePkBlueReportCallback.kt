/*
 * Ignores the string it receives and posts a "dialog_result_report_bie" dialog. That dialog's
 * callback, BiePkBlueReportDoneCallback, gets the same living and PK entity.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity

class BiePkBlueReportCallback(
    private val living: ActBieLiving,
    private val data: LiveBasicPkBieEntity
) : (String) -> Unit {

    override fun invoke(it: String) {
        // 展示结果弹窗
        living.vm.showDialogLive.value = DialogBieModel(
            "dialog_result_report_bie",
            null,
            BiePkBlueReportDoneCallback(living, data)
        )
    }
}

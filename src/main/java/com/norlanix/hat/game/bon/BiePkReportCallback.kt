/*
 * Red-side counterpart of BiePkBlueReportCallback. It ignores its string and posts the result
 * dialog with BiePkReportDoneCallback, which takes no PK entity.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.DialogBieModel

class BiePkReportCallback(
    private val living: ActBieLiving
) : (String) -> Unit {

    override fun invoke(it: String) {
        // 展示结果弹窗
        living.vm.showDialogLive.value = DialogBieModel(
            "dialog_result_report_bie",
            null,
            BiePkReportDoneCallback(living)
        )
    }
}

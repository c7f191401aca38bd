/*
 * A bottom-sheet dialog with report and block actions for the entity passed in its arguments. Each
 * tap is throttled through a timestamp kept in the view's tag. With an entity, taps chain
 * confirmation dialogs through vm.showDialogLive, and the last confirmation calls pullBieToBlack.
 * That method updates the block list, calls the service, then closes the dialog and posts a
 * refresh event. Without an entity, the actions fall back to onBiePositiveAction and close.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.refreshBieBlackList
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogMoreBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.http.CommonBieService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 包含 举报、屏蔽功能
 *
 */
class LogBieMore(override val layoutResId: Int = R.layout.bie_log_more) :
    BaseDiaBie<BaseDiaBieVm, BieLogMoreBinding>() {
    override val vm: BaseDiaBieVm by viewModel()
    override val dialogTheme: Int = R.style.bie_bottom_dialog
    private val commonService by inject<CommonBieService>()
    override fun initViewBie() {
        super.initViewBie()
        // The key matches the one written by initBie; a missing entry leaves param null and
        // selects the fallback branches below.
        val param = arguments?.getParcelable<AnchorBieEntity>("dialog_action_event_bie_param")
        val tvReport = mBinding.tvReport
        tvReport.setOnClickListener {
            // ignore repeated clicks within 1000 ms
            val lastClick = tvReport.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                if (param == null) {
                    // Without an entity, confirming the report only runs the positive action and
                    // closes this sheet.
                    vm.showDialogLive.value =
                        DialogBieModel("dialog_report_bie", param) {
                            onBiePositiveAction()
                            vm.uiCloseLive.value = UiCloseBieModel()
                        }
                } else {
                    // Confirming the report opens a result dialog, and confirming that dialog
                    // blocks the entity.
                    vm.showDialogLive.value =
                        DialogBieModel("dialog_report_bie", param) {
                            vm.showDialogLive.value =
                                DialogBieModel("dialog_result_report_bie", null) {
                                    pullBieToBlack(param)
                                }
                        }
                }
                // The time is stored only for accepted clicks, so ignored taps never extend the
                // throttle window.
                tvReport.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }
        val tvAddToBlack = mBinding.tvAddToBlack
        tvAddToBlack.setOnClickListener {
            // ignore repeated clicks within 1000 ms
            val lastClick = tvAddToBlack.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // Without an entity, blocking skips the confirmation dialog.
                if (param == null) {
                    onBiePositiveAction()
                    vm.uiCloseLive.value = UiCloseBieModel()
                } else {
                    vm.showDialogLive.value =
                        DialogBieModel("dialog_pull_black_bie", param) {
                            pullBieToBlack(param)
                        }
                }
                tvAddToBlack.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }

    }

    fun pullBieToBlack(param: AnchorBieEntity) {
        // The block list is updated before the service call, whatever its outcome.
        refreshBieBlackList(param)
        vm.addSubscriberBie(commonService.updateBieBlackList(
            param.uid.toLongOrZero(),
            0), {
            // Success and failure handlers do the same thing, so the sheet closes and listeners
            // refresh on either result.
            vm.uiCloseLive.value = UiCloseBieModel()
            LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java)
                .post(param.uid)
        }, {
            vm.uiCloseLive.value = UiCloseBieModel()
            LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java)
                .post(param.uid)
        })
    }

    companion object {
        /**
         * Stores param under the key that initViewBie reads back.
         */
        fun initBie(param: JumpParam?): LogBieMore {
            val dialog = LogBieMore()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }
    }
}

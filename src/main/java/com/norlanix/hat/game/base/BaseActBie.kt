package com.norlanix.hat.game.base

import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import com.norlanix.hat.base.custom.BaseBindingLibActivity
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.CommonJ
import com.norlanix.hat.game.aadw.startDownloadBieGiftAnim
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.ext.toActivityBie
import com.norlanix.hat.game.log.LogBieLivingAnchorDetails
import com.norlanix.hat.game.log.LogBieLivingExit
import com.norlanix.hat.game.log.LogBieLivingGame
import com.norlanix.hat.game.log.LogBieLivingGiftWinning
import com.norlanix.hat.game.log.LogBieLivingIncomingAib
import com.norlanix.hat.game.log.LogBieLivingPay
import com.norlanix.hat.game.log.LogBieLivingTip
import com.norlanix.hat.game.log.LogBieLivingUserDetails
import com.norlanix.hat.game.log.LogBieMatchFail
import com.norlanix.hat.game.log.LogBieMatchResult
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBiePhoto
import com.norlanix.hat.game.log.LogBiePlayGift
import com.norlanix.hat.game.log.LogBieProgress
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieReport
import com.norlanix.hat.game.log.LogBieReportResult
import com.norlanix.hat.game.log.LogBieScore
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.game.log2.LogBieAcc
import com.norlanix.hat.game.log2.LogBieCancelBlack
import com.norlanix.hat.game.log2.LogBieCheckInResult
import com.norlanix.hat.game.log2.LogBieDeleteAcc
import com.norlanix.hat.game.log2.LogBieGameResult
import com.norlanix.hat.game.log2.LogBieGameRule
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.coroutines.Job

/**
 * Subclasses provide a view model that extends BaseBieClickListenerVM and a data-binding class.
 * They customise behaviour through the open hooks below instead of overriding the observer wiring.
 */
abstract class BaseActBie<VM : BaseBieClickListenerVM, DB : ViewDataBinding> : BaseBindingLibActivity<VM, DB>() {

    /**
     * The progress dialog currently on screen, if any. Each showProgressLive emission dismisses it
     * and may replace it, so at most one is tracked at a time.
     */
    private var progress: LogBieProgress? = null
    /**
     * Job from intervalBieToDoOnMain started in initBieObserve. It is cancelled and cleared in
     * finish.
     */
    private var channel: Job? = null
    /**
     * Non-null while the recharge dialog is showing. This stops repeated "dialog_recharge_bie"
     * requests from stacking copies. The dialog's cancel listener resets it to null.
     */
    var recharge: BaseDiaBie<*, *>? = null
    // Text frames with a growing ellipsis, used for waiting animations
    val connect = arrayOf(R.string.bie_connecting.getString(), "${R.string.bie_connecting.getString()}.", "${R.string.bie_connecting.getString()}..", "${R.string.bie_connecting.getString()}...")
    val incoming = arrayOf(R.string.bie_incoming_call_title.getString(), "${R.string.bie_incoming_call_title.getString()}.", "${R.string.bie_incoming_call_title.getString()}..", "${R.string.bie_incoming_call_title.getString()}...")
    val call = arrayOf(R.string.bie_video_chat_call_wait.getString(), "${R.string.bie_video_chat_call_wait.getString()}.", "${R.string.bie_video_chat_call_wait.getString()}..", "${R.string.bie_video_chat_call_wait.getString()}...")
    /**
     * Kept so that finish can cancel a request that is still in progress through CommonJ.
     */
    private var permissionBuilder: PermissionBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the bar configuration is already applied when the base
        // class does its creation work.
        initBieImmersionBar()
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner. It takes over default back handling,
        // so every back press goes through closeBie, which subclasses may override to confirm or
        // intercept.
        onBackPressedDispatcher.addCallback(this) {
            closeBie()
        }
    }

    /**
     * Default close just finishes the activity, which in turn runs the cleanup in finish.
     */
    open fun closeBie() {
        mContext.finish()
    }

    fun initBieImmersionBar() {
        // Defaults: transparent bars, light status-bar text and navigation icons, and content not
        // fitted to system windows, so layouts draw under the bars. The subclass hook runs before
        // init(), so its settings override these defaults.
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            fitsSystemWindows(false)
            initBieImmersionBar(this)
            addTag(ImmersionBar::class.java.simpleName)
        }.init()
    }

    /**
     * Empty by default. Override to adjust the builder before it is applied. The method is called
     * on every reapply, including after dialogs close.
     */
    open fun initBieImmersionBar(immersionBar: ImmersionBar) {

    }

    override fun initBieObserve() {
        super.initBieObserve()
        channel = intervalBieToDoOnMain(this@BaseActBie, 1000)
        {
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                toDoBie(it)
            }
        }
        // On a truthy emission, starts the download animation for each known gift the user can
        // afford. The price comes from the gift's diamond value through toLongOrZero, and a null
        // balance counts as 0. Example: with balance 500 and gifts priced 100 and 800, only the
        // 100 gift is started. The subclass hook then runs.
        vm.showGift.observe(this@BaseActBie) {
            if (it.getCondition()) {
                GiftsBieLive.value.forEach {
                    if (it.diamond.toLongOrZero() <= UserInfoBieLive.value?.balance.orElseBie(0L)) {
                        startDownloadBieGiftAnim(it)
                    }
                }
                // Here `it` is the observed value again, not a gift, because the forEach lambda's
                // `it` is out of scope.
                showGiftObserve(it)
            }
        }
        // Any existing progress dialog is dismissed first. A null emission therefore only hides
        // the dialog, and a non-null one shows a fresh dialog. showBie through the safe call is
        // skipped when progress stays null.
        vm.showProgressLive.observe(this@BaseActBie) {
            progress?.dismiss()
            progress = null
            if (it != null) {
                progress = LogBieProgress().also {
                    it.onDialogBieCancelListener = {
                        initBieImmersionBar()
                    }
                }
            }
            progress?.showBie(mContext)
        }
        vm.tipLive.observe(this@BaseActBie) {
            // Tips that fail isNotNullAndEmptyBie are dropped, so no empty toast is shown.
            if (it.isNotNullAndEmptyBie()) {
                Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
            }
        }
        observerClose = Observer {
            mContext.finish()
        }

        // Routes by exact, case-sensitive path string; several "Live" paths start with a capital
        // L. A path with no matching branch shows nothing. Positive and negative actions from the
        // model are copied to the dialog only where a branch assigns them.
        vm.showDialogLive.observe(this@BaseActBie) { model ->
            when (model.path) {
                "dialog_score_bie" -> {
                    LogBieScore().also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_report_bie" -> {
                    LogBieReport().also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_result_report_bie" -> {
                    LogBieReportResult().also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_recharge_bie" -> {
                    // Guard against duplicates: while one recharge dialog is open, further
                    // recharge requests are ignored entirely, including their param and callbacks.
                    if (recharge == null) {
                        recharge = LogBieRecharge.initBie(model.param).also {
                            it.negativeActionBie = model.onNegativeAction
                            // Clearing recharge on cancel is what allows a later request to open
                            // the dialog again. Without it, the recharge dialog could appear only
                            // once per activity.
                            it.onDialogBieCancelListener = {
                                initBieImmersionBar()
                                recharge = null
                            }
                        }
                        recharge?.showBie(mContext)
                    }
                }
                "dialog_game_bie" -> {
                    LogBieLivingGame().also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }

                "dialog_cancel_black_bie" -> {
                    LogBieCancelBlack().also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_more_bie" -> {
                    // The "more" dialog receives both model callbacks, so it can trigger either
                    // action from its own buttons.
                    LogBieMore.initBie(model.param).also {
                        it.positiveActionBie = model.onPositiveAction
                        it.negativeActionBie = model.onNegativeAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }

                "dialog_vip_bie" -> {
                    LogBieVip.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_gift_bie" ->
                    LogBiePlayGift.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)

                "dialog_normal_bie" ->
                    LogBieNormal.initBie(model.param).also {
                        it.positiveActionBie = model.onPositiveAction
                        it.negativeActionBie = model.onNegativeAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_pay_bie" ->
                    LogBiePay.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_photo_bie" ->
                    LogBiePhoto.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)

                "dialog_token_invalid_bie" ->
                    LogBieNormal.initBie(
                        JumpBieToNormalLog(
                            title = R.string.bie_token_invalid.getString(),
                        )
                    ).also {
                        // This branch ignores the model's param and actions. It builds its own
                        // message, and its confirm button opens the login activity found by class
                        // name through reflection. That lookup throws if the class is not on the
                        // classpath.
                        it.positiveActionBie = {
                            toActivityBie(
                                Class.forName("com.norlanix.hat.bonnie.bon.ActBieLogin"),
                            )
                        }
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_live_exit_bie" ->
                    LogBieLivingExit().also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_match_result_bie" ->
                    LogBieMatchResult.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_match_fail_bie" ->
                    LogBieMatchFail().also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                        it.positiveActionBie = model.onPositiveAction
                    }.showBie(mContext)
                "dialog_game_rule_bie" ->
                    LogBieGameRule().also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_game_result_bie" ->
                    LogBieGameResult.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_check_in_result_bie" ->
                    LogBieCheckInResult.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_acc_bie" ->
                    LogBieAcc().also {
                        // The only routed dialog given no cancel listener, so the bars are not
                        // reapplied when it closes.
                        it.positiveActionBie = model.onPositiveAction
                    }.showBie(mContext)
                "dialog_delete_acc_bie" ->
                    LogBieDeleteAcc().also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_Live_pay_bie" ->
                    LogBieLivingPay.initBie(model.param).also {
                        it.positiveActionBie = model.onPositiveAction
                        it.negativeActionBie = model.onNegativeAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_Live_gift_winning_bie" ->
                    LogBieLivingGiftWinning.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                "dialog_Live_anchor_details_bie" -> {
                    // Anchor details is wired to both model actions, while user details at the
                    // next branch gets only the cancel listener.
                    LogBieLivingAnchorDetails.initBie(model.param).also {
                        it.positiveActionBie = model.onPositiveAction
                        it.negativeActionBie = model.onNegativeAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_Live_user_details_bie" -> {
                    LogBieLivingUserDetails.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
                "dialog_Live_tip_bie" -> {
                    LogBieLivingTip.initBie(model.param).also {
                        it.positiveActionBie = model.onPositiveAction
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }

                "dialog_living_incoming_aib_bie" -> {
                    LogBieLivingIncomingAib.initBie(model.param).also {
                        it.onDialogBieCancelListener = {
                            initBieImmersionBar()
                        }
                    }.showBie(mContext)
                }
            }
        }
        // observeForever is not tied to the lifecycle. The observer stays registered until finish
        // removes it, and until then a close signal finishes the activity even while it is
        // stopped.
        vm.uiCloseLive.observeForever(observerClose)


    }

    /**
     * Assigned only in initBieObserve. finish reads it, so calling finish before initBieObserve
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var observerClose: Observer<UiCloseBieModel>

    /**
     * Receives each tick value from the one-second interval. The default does nothing.
     */
    open fun toDoBie(it: Int) {

    }

    /**
     * Called only when showGift emits a value that passes getCondition, after affordable gift
     * animations have started.
     */
    open fun showGiftObserve(it: Boolean) {

    }

    /**
     * Permissions to request in requestBiePermission. The empty default means nothing is asked
     * for.
     */
    open fun setPermissionsBie(): List<String> = listOf()


    /**
     * Text for the explain-reason dialog. The forward-to-settings dialog always uses the fixed
     * needs-permissions string instead.
     */
    open fun setUnGrantedHintBie(): String = R.string.bie_need_permissions.getString()


    open fun onPermissionDeniedBie() {

    }

    open fun onPermissionGrantedBie() {

    }

    /**
     * Builds a new PermissionX request each call, replacing the stored builder, so finish only
     * cancels the most recent one. Denied permissions first get an explanation dialog with the
     * subclass hint. Permanently denied ones get a prompt to open settings.
     */
    open fun requestBiePermission() {
        permissionBuilder = PermissionX.init(mContext)
            .permissions(setPermissionsBie())
            .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, setUnGrantedHintBie(), R.string.bie_confirm.getString(), R.string.bie_cancel.getString()) }
            .onForwardToSettings { scope, deniedList -> scope.showForwardToSettingsDialog(deniedList, R.string.bie_need_permissions.getString(), R.string.bie_confirm.getString(), R.string.bie_cancel.getString()) }
        // grantedList and deniedList are unused. Only the allGranted flag decides which subclass
        // hook runs.
        permissionBuilder?.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                onPermissionGrantedBie()
            } else {
                // Any denial is reported through onPermissionDeniedBie. onPermissionGrantedBie
                // runs only once every permission is granted.
                onPermissionDeniedBie()
            }
        }
    }


    /**
     * super.finish() runs first, and the cleanup follows in the same call. A finish() override in
     * a subclass must call through here, or the tick job and the forever observer outlive the
     * activity.
     */
    override fun finish() {
        super.finish()
        channel?.cancel()
        channel = null
        // Cancels a pending permission request through CommonJ. This runs even when no request was
        // made, when permissionBuilder is still null.
        CommonJ.cancelBiePermissionRequest(permissionBuilder)
        vm.uiCloseLive.removeObserver(observerClose)
        vm.finish()
    }

    companion object {
        val TAG: String = this::class.java.simpleName
    }


}

/*
 * Base dialog for the game module. It builds on BaseBindingLibDialog with a view model and data
 * binding, styles the system bars once its view exists, runs runtime permission requests through
 * PermissionX, and turns the view model's LiveData events into toasts, a progress dialog,
 * self-dismissal or other dialogs chosen by a path string. Confirm and cancel callbacks live in
 * private fields. The cancel callback and invokeBie clear the field after a call, so each set
 * fires once. As an AgoraBieManager.IEventListener it logs most events, and leaves remote
 * invitations and the invite hooks empty for subclasses.
 */
package com.norlanix.hat.game.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import com.norlanix.hat.base.custom.BaseBindingLibDialog
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.CommonJ
import com.norlanix.hat.game.base.BaseActBie.Companion.TAG
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.ext.toActivityBie
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieProgress
import com.norlanix.hat.game.log.LogBiePullBlack
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieReport
import com.norlanix.hat.game.log.LogBieReportResult
import com.norlanix.hat.game.log.LogBieVip
import com.norlanix.hat.game.log2.LogBieGameHistory
import com.norlanix.hat.game.log2.LogBieGameResult
import com.norlanix.hat.game.log2.LogBieGameRule
import com.norlanix.hat.game.manger.AgoraBieManager
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation

/**
 * VM is bounded by BaseDiaBieVm because initObserveBie reads its uiCloseLive, tipLive,
 * showProgressLive and showDialogLive streams, and onDismiss and onCancel call its finish().
 */
abstract class BaseDiaBie<VM : BaseDiaBieVm, DB : ViewDataBinding> :
    BaseBindingLibDialog<VM, DB>(), AgoraBieManager.IEventListener {

    /**
     * Set through setNegativeActionBie or negativeActionBie, and cleared in onBieNegativeAction
     * after it runs.
     */
    private var onNegativeAction: (() -> Unit)? = null

    /**
     * Takes a String result. invokeBie clears it after calling it, but onPositiveActionMoreBie
     * leaves it in place.
     */
    private var onPositiveAction: ((String) -> Unit)? = null

    // 权限请求构建器
    private var permissionBuilder: PermissionBuilder? = null

    /**
     * The progress dialog opened for showProgressLive. It is null when none is showing, and is
     * replaced rather than stacked.
     */
    private var progress: LogBieProgress? = null

    /**
     * The one recharge dialog opened from showDialogLive. While it is non-null, further recharge
     * requests are ignored. Its cancel listener resets it to null.
     */
    internal var recharge: BaseDiaBie<*, *>? = null

    var positiveActionBie: ((String) -> Unit)?
        get() = onPositiveAction
        /**
         * The JvmName gives this setter another JVM name, because setPositiveActionBie(Function1)
         * below takes the same parameter type and the two would otherwise clash.
         */
        @JvmName("positiveActionBie") set(value) { onPositiveAction = value }

    var negativeActionBie: (() -> Unit)?
        get() = onNegativeAction
        /**
         * Renamed for the same reason as positiveActionBie, to avoid clashing with
         * setNegativeActionBie.
         */
        @JvmName("negativeActionBie") set(value) { onNegativeAction = value }

    // 设置弹窗确认按钮的回调
    fun setPositiveActionBie(onPositiveAction: (String) -> Unit): BaseDiaBie<VM, DB> {
        this.onPositiveAction = onPositiveAction
        // Returning this lets callers chain calls, as in
        // initBie(param).setPositiveActionBie(...).showBie(...) in the observers below.
        return this
    }

    // 设置弹窗取消按钮的回调
    fun setNegativeActionBie(onNegativeAction: () -> Unit): BaseDiaBie<VM, DB> {
        this.onNegativeAction = onNegativeAction
        return this
    }

    /**
     * The callback is nulled after it is invoked, so a second tap on cancel does nothing until a
     * new callback is set.
     */
    open fun onBieNegativeAction() {
        onNegativeAction?.invoke()
        onNegativeAction = null
    }

    // 弹窗主题
    override val dialogTheme: Int = R.style.bie_scale_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The base class inflates and binds the layout first. Bar styling runs afterwards, before
        // the view is handed back.
        val view = super.onCreateView(inflater, container, savedInstanceState)


        initImmersionBarBie()
        return view

    }

    /**
     * Styles two bars: one for this dialog fragment and one for mContext, the host. Both get
     * transparent bars, light icons and no fitsSystemWindows. For the dialog's bar the subclass
     * hook runs after all defaults, so it can override any of them. For the host bar the hook runs
     * before fitsSystemWindows(false), so that one setting always ends up false.
     */
    private fun initImmersionBarBie() {

        val bar: ImmersionBar = ImmersionBar.with(this, false)
        bar.transparentBar()
        bar.statusBarDarkFont(false)
        bar.navigationBarDarkIcon(false)
        bar.fitsSystemWindows(false)

        bar.getTag(this.javaClass.simpleName)
        initImmersionBarBie(bar)
        bar.init()

        val bar1 = ImmersionBar.with(mContext, false)
        bar1.transparentBar()
        bar1.statusBarDarkFont(false)
        bar1.navigationBarDarkIcon(false)
        initImmersionBarBie(bar1)

        bar1.fitsSystemWindows(false)
        bar1.getTag(mContext.javaClass.simpleName)
        bar1.init()

    }

    /**
     * Empty by default. It is called once for each of the two bars, before init(), so subclass
     * changes take effect on both.
     */
    open fun initImmersionBarBie(immersionBar: ImmersionBar) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first. After it, the pending permission request is cancelled and
        // the view model is finished.
        super.onDismiss(dialog)
        // 取消权限请求
        CommonJ.cancelBiePermissionRequest(permissionBuilder)
        // onCancel also calls vm.finish(). Because a DialogFragment gets both onCancel and
        // onDismiss when it is cancelled, finish() may run twice for one close.
        vm.finish()
    }

    //---------------------------------------------------------------
    // 获取要动态权限 子类重写
    open fun setPermissionsBie(): List<String> = listOf<String>()

    // 权限申请未全部通过的提示信息 子类重写
    open fun setUnGrantedHintBie(): String = R.string.bie_need_permissions.getString()

    // 权限申请全部通过 子类重写
    open fun onPermissionGrantedBie() {
    }

    // 权限申请拒绝 子类重写
    open fun onPermissionDeniedBie() {
    }

    // 请求权限
    open fun requestPermissionBie() {
        // 初始化权限请求构建器
        permissionBuilder = PermissionX.init(this).permissions(
            setPermissionsBie()
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                setUnGrantedHintBie(),
                R.string.bie_confirm.getString(),
                R.string.bie_cancel.getString()
            )
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                R.string.bie_need_permissions.getString(),
                R.string.bie_confirm.getString(),
                R.string.bie_cancel.getString()
            )
        }

        // The builder is replaced on each call, so onDismiss cancels only the latest request.
        // onPermissionGrantedBie runs only when every permission is granted; otherwise
        // onPermissionDeniedBie runs.
        permissionBuilder?.request { allGranted, arantedList, deniedList ->
            // 判断是否全部授权
            if (allGranted) {
                // 全部授权通过回调
                onPermissionGrantedBie()
            } else {
                // 未全部授权时回调拒绝
                onPermissionDeniedBie()
            }
        }

    }
    //---------------------------------------------------------------

    override fun initObserveBie() {
        // The base observers are registered before the ones added here.
        super.initObserveBie()

        //---------------------------------------------------------ob 关闭当前页面
        vm.uiCloseLive.observe(this) {
            // The emitted value is ignored. Any emission closes this dialog.
            this.dismiss()
        }

        //---------------------------------------------------------ob 显示提示信息
        vm.tipLive.observe(this) {
            // Values that fail isNotNullAndEmptyBie produce no toast.
            if (it.isNotNullAndEmptyBie())
                Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
        }

        //---------------------------------------------------------ob 打开隐藏进度加载框
        vm.showProgressLive.observe(this) {
            // Every emission first closes the current progress dialog. A non-null value then opens
            // a fresh one, and null only hides it. For example, emitting twice in a row still
            // leaves a single progress dialog.
            progress?.dismiss()
            progress = null
            if (it != null) {
                progress = LogBieProgress().apply {
                    showBie(this@BaseDiaBie.mContext)
                }
            }
        }

        //---------------------------------------------------------ob 打开隐藏Dialog
        vm.showDialogLive.observe(this) {

            // The path string selects which dialog to open. The when has no else branch, so an
            // unknown path does nothing.
            when (it.path) {

                "dialog_recharge_bie" -> {
                    if (recharge == null) {
                        recharge =
                            LogBieRecharge.initBie(it.param).apply {
                                // The request's cancel callback is passed on to the recharge
                                // dialog. No confirm callback is wired for recharge.
                                setNegativeActionBie(it.onNegativeAction)
                                // This is the only place recharge is reset. Until it fires, later
                                // "dialog_recharge_bie" events are ignored.
                                setOnDialogBieCancelListener {
                                    this@BaseDiaBie.recharge = null
                                }
                            }

                        // A safe call is needed because recharge is a mutable property and cannot
                        // be smart-cast.
                        recharge?.showBie(mContext)
                    }
                }

                "dialog_report_bie" -> {
                    // A new instance is created on each event with no guard, so repeated events
                    // can show several report dialogs.
                    LogBieReport()
                        .setPositiveActionBie(it.onPositiveAction)
                        .showBie(mContext)
                }

                "dialog_result_report_bie" -> {
                    LogBieReportResult()
                        .setPositiveActionBie(it.onPositiveAction)
                        .showBie(mContext)
                }


                "dialog_pull_black_bie" -> {
                    LogBiePullBlack.initBie(it.param)
                        .setPositiveActionBie(it.onPositiveAction)
                        .showBie(mContext)
                }

                "dialog_pay_bie" -> {
                    // Only the parameter is passed. No callbacks are wired for the pay dialog.
                    LogBiePay.initBie(it.param).showBie(mContext)
                }

                "dialog_normal_bie" -> {
                    // Both confirm and cancel callbacks come from the request itself.
                    LogBieNormal.initBie(it.param)
                        .setPositiveActionBie(it.onPositiveAction)
                        .setNegativeActionBie(it.onNegativeAction).showBie(mContext)
                }

                "dialog_game_history_bie" -> {
                    // Needs no parameter from the request.
                    LogBieGameHistory().showBie(mContext)
                }

                "dialog_game_rule_bie" -> {
                    LogBieGameRule().showBie(mContext)
                }

                "dialog_vip_bie" -> {
                    // Like pay, only the parameter is forwarded.
                    LogBieVip.initBie(it.param).showBie(mContext)
                }

                "dialog_game_result_bie" -> {
                    LogBieGameResult.initBie(it.param).showBie(mContext)
                }

                "dialog_more_bie" -> {
                    // Wired the same way as the normal dialog: the parameter plus both callbacks.
                    LogBieMore.initBie(it.param).setPositiveActionBie(it.onPositiveAction)
                        .setNegativeActionBie(it.onNegativeAction).showBie(mContext)
                }

                "dialog_token_invalid_bie" -> {
                    // Built locally instead of from it.param. It has no cancel button and cannot
                    // be cancelled, so confirming is the only way out.
                    LogBieNormal.initBie(
                        JumpBieToNormalLog(
                            content = R.string.bie_token_invalid.getString(),
                            showCancel = false,
                            isCancelable = false
                        )
                    ).setPositiveActionBie {
                        // The login activity is looked up by name at runtime, so this module needs
                        // no compile-time reference to it. Class.forName throws
                        // ClassNotFoundException if that class is not present.
                        mContext.toActivityBie(Class.forName("com.norlanix.hat.bonnie.bon.ActBieLogin"))
                    }.showBie(mContext)
                }
            }

        }


    }

    /**
     * Invokes and clears the callback, so it fires once per set. If no callback is set, nothing
     * happens.
     */
    fun invokeBie(s: String) {
        onPositiveAction?.invoke(s)
        onPositiveAction = null
    }

    open fun onBiePositiveAction() {
        // The default confirm path passes an empty string as the result.
        invokeBie("")
    }

    fun onPositiveActionMoreBie() {
        // Unlike invokeBie, this keeps the callback, so it fires on every call.
        onPositiveAction?.invoke("")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Pairs with the finish() in onDismiss.
        vm.finish()
    }

    override fun onError(err: Int) {
        // This and the following listener overrides only write the event and its arguments to
        // Logger under BaseActBie's TAG.
        Logger.t(TAG).e("onError----err-${err}")
    }

    fun showBie(activity: FragmentActivity) {
        // The tag is the runtime class's simple name, so two open dialogs of the same class share
        // one tag.
        show(activity, javaClass.simpleName)
    }

    override fun onWarning(warn: Int) {
        Logger.t(TAG).e("onWarning----warn-${warn}")
    }

    override fun onFirstLocalVideoFramePublished(elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----elapsed-${elapsed}")
    }

    override fun onTokenPrivilegeWillExpire() {
        Logger.t(TAG).e("onTokenPrivilegeWillExpire")
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----channel-${channel}:::uid-${uid}:::elapsed-${elapsed}")
    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
        Logger.t(TAG).e("onJoinChannelSuccess----width-${width}:::height-${height}:::elapsed-${elapsed}")
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        Logger.t(TAG).e("onFirstLocalAudioFramePublished----elapsed-${elapsed}")
    }

    override fun onConnectionLost() {
        Logger.t(TAG).e("onConnectionLost")
    }

    override fun onLocalInvitationReceived(localInvitation: LocalInvitation) {
        Logger.t(TAG).e("onLocalInvitationReceived----localInvitation-${localInvitation}")
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        Logger.t(TAG).e(
            "onRemoteVideoStateChanged----uid-${uid}:::state-${state}:::elapsed-${elapsed}"
        )
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        Logger.t(TAG).e("onUserOffline----uid-${uid}:::reason-${reason}")
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationCanceled----remoteInvitation-${remoteInvitation}")
    }

    override fun onTokenExpired() {
        Logger.t(TAG).e("onTokenExpired")
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).e("onLocalInvitationRefused----localInvitation-${localInvitation}:::response-${response}")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        Logger.t(TAG).e("onUserJoined----uid-${uid}:::elapsed-${elapsed}")
    }

    override fun onRequestToken() {
        Logger.t(TAG).e("onRequestToken")
    }

    override fun onConnectionStateChanged(status: Int, reason: Int) {
        Logger.t(TAG).e("onConnectionStateChanged----status-${status}:::reason-${reason}")
    }

    override fun onPeersOnlineStatusChanged(map: Map<String, Int>) {
        Logger.t(TAG).e("onPeersOnlineStatusChanged----map-${map}")
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String) {
        Logger.t(TAG).e("onLocalInvitationAccepted----localInvitation-${localInvitation}:::response-${response}")
    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationRefused----remoteInvitation-${remoteInvitation}")
    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) {
        Logger.t(TAG).e("onLocalInvitationFailure----localInvitation-${remoteInvitation}:::errorCode-${errorCode}")
    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
        Logger.t(TAG).e("onLocalInvitationFailure----localInvitation-${localInvitation}:::errorCode-${errorCode}")
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        Logger.t(TAG).e("onRemoteInvitationAccepted----remoteInvitation-${remoteInvitation}")
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        Logger.t(TAG).e("onLocalInvitationCanceled----localInvitation-${localInvitation}")
    }

    /**
     * Left empty, so an incoming invitation is neither logged nor handled unless a subclass
     * overrides this.
     */
    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {

    }

    /**
     * An empty hook that nothing in this class calls. Subclasses override it when they drive
     * invitations.
     */
    open fun inviteCallSuccess(){

    }

    /**
     * An empty hook like inviteCallSuccess. It takes a nullable ErrorInfo, so overrides must
     * handle null.
     */
    open fun inviteCallFailure(errorInfo: ErrorInfo?){

    }

}

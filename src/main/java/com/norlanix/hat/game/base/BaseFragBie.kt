/*
 * Base fragment that routes requests from its view model into UI. After the parent inflates the
 * view, it applies a transparent immersive system bar. In initObserveBie it observes three live
 * values. One carries dialog requests, chosen by a path string. One carries progress show and hide
 * requests. One carries toast texts. At most one recharge dialog and one progress dialog are held
 * at a time. When the view is destroyed, the view model's finish is called.
 */
package com.norlanix.hat.game.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.norlanix.hat.base.custom.BaseBindingLibFragment
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.ext.toActivityBie
import com.norlanix.hat.game.log.LogBieMore
import com.norlanix.hat.game.log.LogBieNormal
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.log.LogBieProgress
import com.norlanix.hat.game.log.LogBieRecharge
import com.norlanix.hat.game.log.LogBieRechargeFirst
import com.norlanix.hat.game.log.LogBieVip

abstract class BaseFragBie<VM : BaseBieClickListenerVM, DB : ViewDataBinding> :
    BaseBindingLibFragment<VM, DB>() {
    /**
     * Non-null while a recharge dialog is showing; its cancel listener sets it back to null so a
     * later request can open a new one.
     */
    private var recharge: BaseDiaBie<*, *>? = null
    /**
     * The progress dialog currently shown, or null when none is.
     */
    private var progress: LogBieProgress? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the parent has created the view, so the bar settings apply to the inflated
        // layout.
        initImmersionBarBie()
        return v
    }

    override fun initObserveBie() {
        super.initObserveBie()
        vm.showDialogLive.observe(this, Observer {
            // A path that matches no branch is silently ignored.
            when (it.path) {
                "dialog_recharge_bie" -> {
                    // A recharge request that arrives while one is already showing is dropped
                    // rather than stacking a second dialog.
                    if (recharge == null) {
                        // If the cached first-recharge string is non-empty, the first-recharge
                        // dialog is shown; otherwise the regular recharge dialog is shown.
                        recharge = if (!"data_cache_first_recharge_bie".decodeStringBie()
                                .isEmpty()
                        ) {
                            LogBieRechargeFirst.initBie(it.param).apply {
                                this.negativeActionBie = it.onNegativeAction
                                onDialogBieCancelListener = {
                                    this@BaseFragBie.recharge = null
                                }
                            }
                        } else {
                            LogBieRecharge.initBie(it.param).apply {
                                this.negativeActionBie = it.onNegativeAction
                                onDialogBieCancelListener = {
                                    this@BaseFragBie.recharge = null
                                }
                            }
                        }
                        recharge?.showBie(mContext)
                    }
                }
                "dialog_pay_bie" -> LogBiePay.initBie(it.param).showBie(mContext)
                "dialog_normal_bie" -> LogBieNormal.initBie(it.param).apply {
                    this.positiveActionBie = it.onPositiveAction
                    this.negativeActionBie = it.onNegativeAction
                    showBie(this@BaseFragBie.mContext)
                }
                "dialog_vip_bie" -> LogBieVip.initBie(it.param).showBie(mContext)
                "dialog_more_bie" -> LogBieMore.initBie(it.param).apply {
                    this.positiveActionBie = it.onPositiveAction
                    this.negativeActionBie = it.onNegativeAction
                    showBie(this@BaseFragBie.mContext)
                }
                "dialog_token_invalid_bie" -> {
                    // The dialog cannot be cancelled and shows no cancel button, so the only way
                    // out is the positive action, which opens the login activity. That class is
                    // found by name at runtime, and Class.forName throws if it is absent.
                    LogBieNormal.initBie(
                        JumpBieToNormalLog(
                            content = com.norlanix.hat.base.ext.getString(R.string.bie_token_invalid),
                            showCancel = false,
                            isCancelable = false
                        )
                    ).apply {
                        positiveActionBie = {
                            mContext.toActivityBie(
                                Class.forName("com.norlanix.hat.bonnie.bon.ActBieLogin")
                            )
                        }
                        showBie(this@BaseFragBie.mContext)
                    }
                }
            }
        })
        vm.showProgressLive.observe(this, Observer {
            // Every emission first closes any current progress dialog. A non-null value then opens
            // a fresh one, and null only hides it.
            progress?.dismiss()
            progress = null
            it?.apply {
                progress = LogBieProgress().apply {
                    showBie(this@BaseFragBie.mContext)
                }
            }

        })
        vm.tipLive.observe(this, Observer {
            // Null or empty tips produce no toast.
            if (isNotNullAndEmptyBie(it)) {
                Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun initImmersionBarBie() {
        // Makes the bars transparent with light status bar text and dark navigation icons, and
        // lets content draw behind them.
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .addTag(ImmersionBar::class.java.simpleName)
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is told to finish every time the view is torn down, even if the fragment
        // instance itself survives.
        vm.finish()
    }

}

/*
 * Hosts the settings screen: it shows the app version and wires each row to an action.
 * Confirmations are not shown directly; a DialogBieModel is posted to vm.showDialogLive, and its
 * third argument is the callback run on confirm. Account deletion goes through userService and, on
 * success, rewrites the cached login list in MMKV before handing off to logoutBie. logoutBie
 * clears TokenBieLive and then navigates to the login screen, so every exit from an account ends
 * in the same two steps.
 */
package com.norlanix.hat.game.ban

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.bieVersionName
import com.norlanix.hat.base.compareBieNewVersion
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.safeMMKV
import com.norlanix.hat.bonnie.bon.ActBieLogin
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.openBieGoogleMarket
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieBlackList
import com.norlanix.hat.game.databinding.BieActSettingBinding
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpBieToRegister
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.toActivityBie
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieSetting : BaseActBie<BaseBieClickListenerVM, BieActSettingBinding>() {

    override val layoutResId: Int = R.layout.bie_act_setting
    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Injected lazily through Koin and used only by deleteBieAcc.
     */
    private val userService: UserBieService by inject()

    @SuppressLint("SetTextI18n")
    override fun initBieView() {
        super.initBieView()


        // The label is the resource text, a colon and space, then bieVersionName.
        mBinding.tvVersion.text =  getString(R.string.bie_setting_version) + ": " + bieVersionName


        val tvLogout = mBinding.tvLogout
        tvLogout.setOnClickListener {
            // Ignore repeated clicks within one second
            val lastClickTime = tvLogout.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // The test is strict and the tag is only rewritten on an accepted click, so the window
            // runs from the last accepted click. For example, with a 1000 ms threshold and
            // acceptance at t=5000, a click at 6000 is ignored and one at 6001 passes.
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // Logging out happens only through the confirm callback, never on the tap itself.
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_normal_bie",
                    JumpBieToNormalLog(
                        getString(R.string.bie_logout_title),
                        getString(R.string.bie_logout_content),
                        getString(R.string.bie_sure_to_logout),
                        getString(R.string.bie_cancel)
                    ),
                    { logoutBie() }
                )
                tvLogout.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }

        mBinding.tvPrivacy.setOnClickListener {
            val web = JumpBieToWeb(
                getString(R.string.bie_privacy),
                UrlBieApi.URL_PRIVACY_POLICY
            )
            // Skips launching the web page if this activity is already finishing or destroyed.
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                val intent = Intent(mContext, ActBieWeb::class.java)
                intent.putExtra("action_event_bie_param", web)
                mContext.startActivity(intent)
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        val tvUpdate = mBinding.tvUpdate
        tvUpdate.setOnClickListener {
            // Ignore repeated clicks within one second
            val lastClickTime = tvUpdate.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // When BasicBieLive has no value, no dialog or tip appears, yet the tag below is
                // still updated.
                BasicBieLive.value?.let {
                    // A positive comparison of the server versionName against the local one offers
                    // the store dialog; zero or negative shows the not-available tip instead.
                    if (compareBieNewVersion(it.versionName, bieVersionName) > 0) {
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_normal_bie",
                            JumpBieToNormalLog(
                                "",
                                getString(R.string.bie_update_version),
                                getString(R.string.bie_update_version_ok),
                                getString(R.string.bie_cancel)
                            ),
                            { openBieGoogleMarket(packageName, mContext) }
                        )
                    } else {
                        vm.tipLive.value = getString(R.string.bie_update_version_not_download)
                    }
                }
                tvUpdate.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }

        setUpAccountActions()
    }

    private fun setUpAccountActions() {
        val tvDeleteAccount = mBinding.tvDeleteAccount
        tvDeleteAccount.setOnClickListener {
            // Ignore repeated clicks within one second
            val lastClickTime = tvDeleteAccount.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // The delete dialog carries no text model; confirming runs deleteBieAcc.
                vm.showDialogLive.value = DialogBieModel("dialog_delete_acc_bie", null, { deleteBieAcc() })
                tvDeleteAccount.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }
        mBinding.tvService.setOnClickListener {
            val web = JumpBieToWeb(
                getString(R.string.bie_agreement),
                UrlBieApi.URL_TERM_SERVICE
            )
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                val intent = Intent(mContext, ActBieWeb::class.java)
                intent.putExtra("action_event_bie_param", web)
                mContext.startActivity(intent)
            }
        }
        mBinding.tvBlackList.setOnClickListener {
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                mContext.startActivity(Intent(mContext, ActBieBlackList::class.java))
            }
        }
    }


    fun deleteBieAcc() {
        // The second lambda handles success and the third shows a network-error tip on failure.
        // When getCondition is false, nothing further happens and the user stays logged in.
        vm.addSubscriberBie(userService.deleteBieAcc(), {
            if (it.data.getCondition()) {
                // Drop the current user from the cached login list
                val cache = safeMMKV.decodeString("data_cache_login_list_bie")
                // A missing or blank cache yields null, which ends up as an empty list, so the key
                // is always rewritten.
                val loginList = if (!cache.isNullOrBlank()) {
                    jsonDefault.decodeFromString<List<JumpBieToRegister>?>(cache)
                } else {
                    null
                }
                // Keeps every cached entry whose uid differs from the current user; for example,
                // three entries with one match write back two.
                val remaining = loginList?.filter { register ->
                    register.uid != UserInfoBieLive.value?.uid
                } ?: emptyList()
                safeMMKV.encode(
                    "data_cache_login_list_bie",
                    jsonDefault.encodeToString<List<JumpBieToRegister>>(remaining)
                )
                // Runs only after the trimmed list is stored, so the login screen reads the
                // updated cache.
                logoutBie()
            }
        }, { vm.tipLive.value = getString(R.string.bie_net_error_failed) })

    }

    fun logoutBie() {
        // The token is cleared before navigating, so the login screen starts without a session.
        TokenBieLive.value = null
        mContext.toActivityBie(ActBieLogin::class.java)

    }

}

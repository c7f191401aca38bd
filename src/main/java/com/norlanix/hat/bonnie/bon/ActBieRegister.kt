/*
 * Runs a sign-up screen that takes an email and password, checks them locally and sends them as a
 * login request with signType 5 and an MD5-hashed password. When the server reports errorCode 0,
 * loginBie stores the result in TokenBieLive and chains to getBieCommon. getBieCommon fetches a
 * Base64 AES-encrypted payload, decrypts and parses it into a CommonBieEntity, adds the account to
 * a cached list in MMKV and opens ActBieMain. The progress indicator stays on across both
 * requests, and the job field makes sure only one inline tip timer runs at a time.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.getMd5
import com.norlanix.hat.base.ext.getSafeMMKV
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActRegisterBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.CommonBieEntity
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpBieToRegister
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.TokenBieLive
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The layout comes from the defaulted constructor parameter, so the activity can be created with
 * no arguments.
 */
class ActBieRegister(
    override val layoutResId: Int = R.layout.bie_act_register,
) : BaseActBie<BaseBieClickListenerVM, BieActRegisterBinding>() {
    /**
     * Requests and dialogs go through this view model: showProgressLive drives the loading
     * indicator and showDialogLive opens named dialogs.
     */
    override val vm by viewModel<BaseBieClickListenerVM>()
    private val commonService by inject<CommonBieService>()
    private val userService by inject<UserBieService>()

    /**
     * Holds the pending auto-hide of the tip shown by showBieToast; null when no tip timer is
     * running.
     */
    var job: Job? = null
    override fun initBieView() {
        super.initBieView()
        // Runs once before any typing so the clear icons match whatever text the fields already
        // hold.
        setBtBieClickable()

        mBinding.apply {
            tvPrivacyAgreement.marginBieNavigationBar()
            // Ignore repeated clicks within one second
            ivBack.setOnClickListener {
                // The last accepted click time lives in a view tag; a missing tag reads as 0, so
                // the first click always passes.
                val lastClick = ivBack.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    finish()
                    // The tag is updated only when a click is accepted, so rejected taps never
                    // extend the throttle window.
                    ivBack.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            }
            iv.setOnClickListener {
                // iv works as the agreement checkbox; the submit handler reads its selected state.
                iv.isSelected = !iv.isSelected
            }
            // Builds the text "tips + agreement + and + privacy", where only the agreement and
            // privacy parts are clickable.
            val spannableString = SpannableStringBuilder()
            spannableString.append(R.string.bie_login_text_tips.getString())
            spannableString.append(R.string.bie_agreement.getString())
            // The span covers only the text just appended: with tips of 10 chars and agreement of
            // 6, it covers 10 to 16. EXCLUSIVE_EXCLUSIVE keeps later appends from widening it.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context = mContext
                    val web = JumpBieToWeb(
                        R.string.bie_agreement.getString(),
                        UrlBieApi.URL_TERM_SERVICE,
                    )
                    // Skips the launch if the host activity is already finishing or destroyed.
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieWeb::class.java)
                        intent.putExtra("action_event_bie_param", web)
                        context.startActivity(intent)
                    }
                }

                // super is not called, so the default link colour is not applied; the text keeps
                // the TextView colour but is bold and underlined.
                override fun updateDrawState(ds: TextPaint) {
                    ds.apply {
                        isAntiAlias = true
                        isUnderlineText = true
                        isFakeBoldText = true
                    }
                }
            }, spannableString.length - R.string.bie_agreement.getString().length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append(R.string.bie_and.getString())
            spannableString.append(R.string.bie_privacy.getString())
            // Same range rule as the agreement span, applied to the privacy text appended last.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context = mContext
                    val web = JumpBieToWeb(
                        R.string.bie_privacy.getString(),
                        UrlBieApi.URL_PRIVACY_POLICY,
                    )
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieWeb::class.java)
                        intent.putExtra("action_event_bie_param", web)
                        context.startActivity(intent)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.apply {
                        isAntiAlias = true
                        isUnderlineText = true
                        isFakeBoldText = true
                    }
                }
            }, spannableString.length - R.string.bie_privacy.getString().length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
            tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvPrivacyAgreement.text = spannableString
            val usernameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Cuts the text to 60 chars and puts the caret at the end; setText fires this
                    // watcher again, but the second pass sees exactly 60 chars and stops.
                    if (etUsername.text.length > 60) {
                        etUsername.setText(s.toString().substring(0, 60))
                        etUsername.setSelection(60)
                    }
                    // Both helpers run after any truncation, so they always see the final text.
                    setBtBieClickable()
                    // The email warning updates live only from this watcher; the password watcher
                    // does not touch it.
                    setWarnBieVisibility()
                }
            }
            val passwordWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Same truncation pattern as the username, with a 30-char limit.
                    if (etPassword.text.length > 30) {
                        etPassword.setText(s.toString().substring(0, 30))
                        etPassword.setSelection(30)
                    }
                    setBtBieClickable()
                }
            }
            etUsername.addTextChangedListener(usernameWatcher)
            etPassword.addTextChangedListener(passwordWatcher)
            // Ignore repeated clicks within one second
            tv.setOnClickListener {
                val lastClick = tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    // When the agreement is not ticked, the dialog's confirm callback ticks it and
                    // then continues with registration.
                    if (iv.isSelected) {
                        registerBie()
                    } else {
                        vm.showDialogLive.value = DialogBieModel("dialog_acc_bie", null, {
                            iv.isSelected = true
                            registerBie()
                        })
                    }
                    // The time is recorded whether registration ran or the dialog opened, so
                    // either path starts the throttle window.
                    tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
                }
            }
            ivXAcc.setOnClickListener {
                etUsername.setText("")
            }
            ivXPsw.setOnClickListener {
                etPassword.setText("")
            }
            // Tapping the background closes the soft keyboard if it is open.
            root.setOnClickListener {
                if (hasSoftInput()) hideSoftInput()
            }
        }
    }

    /**
     * Cancels any earlier timer first, so each message stays up for the full 1500 ms; a second tip
     * at 1000 ms hides at 2500 ms, not 1500.
     */
    fun showBieToast(text: String) {

        job?.cancel()
        job = null
        mBinding.apply {
            ivTipWarn.setVisibleWithAnimBie(true)
            tvTip.setVisibleWithAnimBie(true)
            tvTip.text = text
            job = delayBieToDoOnMain(1500L) {
                tvTip.setVisibleWithAnimBie(false)
                ivTipWarn.setVisibleWithAnimBie(false)
                // Clears the reference once the hide has run, so the next call has nothing stale
                // to cancel.
                job?.cancel()
                job = null
            }
        }
    }

    /**
     * Shows progress, then sends the typed account with the password hashed by getMd5 and
     * lowercased, along with the lowercased app name and the device language.
     */
    private fun loginBie() {
        vm.showProgressLive.value = ProgressBieModel()
        val acc = mBinding.etUsername.text.toString()
        val psw = mBinding.etPassword.text.toString().getMd5()
        val loginBie = LoginBieReq(
            account = acc,
            signType = 5,
            appName = R.string.app_name.getString().lowercase(Locale.ROOT),
            lang = Locale.getDefault().language,
            password = psw.lowercase(Locale.ROOT),
            type = 0,
        )
        // Takes a result handler, an error handler and a completion handler. Completion hides
        // progress only while no token is stored, so after a good login the indicator stays on
        // through getBieCommon.
        vm.addSubscriberBie(userService.loginBie(loginBie),
            { res ->
                if (res.isSucceed()) {
                    res.data?.run {
                        // errorCode 0 is the only value that stores the token and moves on; any
                        // other value leaves the user on this screen with an inline tip.
                        if (errorCode == 0) {
                            TokenBieLive.value = this
                            getBieCommon()
                        } else {
                            showBieToast(
                                when (errorCode) {
                                    // Each known error code selects its own string resource; any
                                    // other code falls back to the generic data-exception message.
                                    5201 -> R.string.bie_each_mobile_device_can_only_register.getString()
                                    5202 -> R.string.bie_the_email_address_you_entered_has_been_registered.getString()
                                    else -> R.string.bie_data_exception_pls_try_again_later.getString()
                                }
                            )
                        }
                    }
                } else {
                    // A failed response opens a dialog with no cancel button that cannot be
                    // dismissed; confirming clears the token and closes the screen.
                    vm.showDialogLive.value = DialogBieModel(
                        "dialog_normal_bie",
                        JumpBieToNormalLog(
                            content = R.string.bie_data_exception_pls_try_again_later.getString(),
                            showCancel = false,
                            isCancelable = false,
                        ),
                        {
                            TokenBieLive.value = null
                            finish()
                        },
                    )
                }
            },
            { throwable -> vm.showProgressLive.value = null },
            { if (TokenBieLive.value == null) vm.showProgressLive.value = null }
        )
    }

    /**
     * Called only after TokenBieLive holds the login result. It hides the progress indicator in
     * both its error and completion handlers.
     */
    private fun getBieCommon() {
        val lan = Locale.getDefault().language
        vm.addSubscriberBie(
            commonService.getBieCommonBasic(lan),
            { res ->
                if (res.isSucceed()) {
                    res.data.run {
                        var dec: CommonBieEntity? = null
                        // A null or empty payload leaves dec null, so the screen stays open and
                        // only the progress indicator is cleared.
                        if (!this.isNullOrEmpty()) {
                            // The key source is the lowercased base app name with spaces removed
                            // and a fixed suffix appended.
                            val name = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                                .replace(" ", "") + "1216"
                            // Left-pad with zeros to a 16-byte AES key
                            val key = "0000000000000000".take(16 - name.length) + name
                            // After left-padding, a 10-char name becomes 6 zeros plus the name, 16
                            // chars in all; at 16 chars or more, take returns nothing and the name
                            // is used unchanged.
                            val secretKey =
                                SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, secretKey)
                            // The payload is Base64-decoded before AES/ECB/PKCS5 decryption with
                            // the key above.
                            val decryptedBytes = cipher.doFinal(Base64.decode(this, Base64.DEFAULT))

                            val desStr = String(decryptedBytes, Charsets.UTF_8)
                            Logger.t("result").e(desStr)
                            // Blank plaintext is not parsed and leaves dec null.
                            if (desStr.isNotBlank()) dec =
                                jsonDefault.decodeFromString<CommonBieEntity?>(desStr)
                        }
                        if (dec != null) {
                            TokenBieLive.setBieData(dec)
                            val mm = getSafeMMKV()
                            // Reads the cached account list; a missing or blank entry becomes an
                            // empty mutable list.
                            val list =
                                (mm.decodeString("data_cache_login_list_bie")?.run { if (this.isNotBlank()) jsonDefault.decodeFromString<List<JumpBieToRegister>?>(this) else null }
                                    ?: emptyList()).toMutableList()
                            // Inserts at index 0 so the newest account comes first; entries
                            // already in the list are left in place.
                            list.add(
                                0,
                                JumpBieToRegister(
                                    mBinding.etUsername.text.toString(),
                                    mBinding.etPassword.text.toString(),
                                    dec.userInfo.uid
                                )
                            )
                            // Saves the whole list back under the same key as a JSON array.
                            mm.encode(
                                "data_cache_login_list_bie",
                                jsonDefault.encodeToString(list.toList())
                            )
                            val context = mContext
                            if (!context.isFinishing && !context.isDestroyed) {
                                context.startActivity(Intent(context, ActBieMain::class.java))
                            }
                            // Finishes this screen even when the main screen could not be started.
                            finish()
                        }
                    }
                }
            },
            { throwable -> vm.showProgressLive.value = null },
            { vm.showProgressLive.value = null }
        )
    }

    fun registerBie() {
        if (!mBinding.etUsername.text.toString()
                .contains("@") || mBinding.etUsername.text.toString().length < 5
        ) {
            showBieToast(R.string.bie_please_enter_the_correct_email.getString())
        } else {
            if (mBinding.etPassword.text.length < 6) {
                showBieToast(R.string.bie_your_password_must.getString())
            } else {
                loginBie()
            }
        }
        // Runs after every attempt, so the email warning reflects the text that was just checked.
        setWarnBieVisibility()
    }

    /**
     * Shows each clear icon only when its field has text, and shows a limit tip when a field is
     * over its maximum length.
     */
    fun setBtBieClickable() {

        mBinding.ivXPsw.visibility =
            if (mBinding.etPassword.text.toString() == "") View.GONE else View.VISIBLE
        mBinding.ivXAcc.visibility =
            if (mBinding.etUsername.text.toString() == "") View.GONE else View.VISIBLE
        if (mBinding.etPassword.text.length > 30) {
            showBieToast(R.string.bie_at_most_30.getString())
        }
        if (mBinding.etUsername.text.length > 60) {
            showBieToast(R.string.bie_at_most_60.getString())
        }
    }

    /**
     * Uses the same email rule as registerBie, so an empty username also shows the warning.
     */
    private fun setWarnBieVisibility() {
        val flag = mBinding.etUsername.text.toString()
            .contains("@") && mBinding.etUsername.text.toString().length >= 5
        mBinding.ivWarn.visibility = if (flag) View.GONE else View.VISIBLE
        mBinding.tvWarn.visibility = if (flag) View.GONE else View.VISIBLE
    }

}

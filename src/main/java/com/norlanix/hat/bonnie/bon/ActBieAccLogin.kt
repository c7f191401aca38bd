/*
 * Runs an email-and-password login screen that also has a hidden UID login mode. Taps on the
 * agreement text open ActBieWeb. Saved accounts are read from the MMKV entry
 * "data_cache_login_list_bie" into rv, and picking one fills both input fields. A login passes
 * through loginBie(), then loginBieWithMail or loginBieWithUid, then loginBie(LoginBieReq), which
 * stores the token in TokenBieLive and calls getBieCommon. getBieCommon decrypts and parses the
 * common config, puts the used credentials at the head of the saved list, opens ActBieMain and
 * finishes. User feedback goes through showToast and through the progress and dialog LiveData on
 * vm.
 */
package com.norlanix.hat.bonnie.bon

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import androidx.core.view.isVisible
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getJsonDefault
import com.norlanix.hat.base.ext.getMd5
import com.norlanix.hat.base.ext.getSafeMMKV
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActAccLoginBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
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
 * The layout id defaults to bie_act_acc_login. The activity uses vm only for its progress and
 * dialog LiveData and for addSubscriberBie.
 */
class ActBieAccLogin(
    override val layoutResId: Int = R.layout.bie_act_acc_login
) : BaseActBie<BaseBieClickListenerVM, BieActAccLoginBinding>() {
    override val vm: BaseBieClickListenerVM by viewModel()

    private val commonService: CommonBieService by inject()
    private val userService: UserBieService by inject()

    /**
     * Uses the row layout bie_item_acc. getBieAllAcc and getBieAcc each replace its whole data
     * list.
     */
    private var adapter = SimpleRvBieAdapter<JumpBieToRegister>(R.layout.bie_item_acc)

    /**
     * Counts the title taps inside the current 3-second window.
     */
    private var clickTimes = 0
    /**
     * Holds the start time of the current tap window. Because it starts at 0, the first tap always
     * opens a new window.
     */
    private var latestFlagTime = 0L

    /**
     * Setting both fields fires the text watchers, and the username watcher calls getBieAcc. The
     * chosen entry still matches the new text, so getBieAcc shows rv again. The hide is therefore
     * queued 150 ms later so that it runs after that.
     */
    val onItemClick: ViewItemBieClickListener<JumpBieToRegister> = object : ViewItemBieClickListener<JumpBieToRegister> {
        override fun onItemClickBie(v: View, item: JumpBieToRegister) {
            mBinding.etUsername.setText(item.username)
            mBinding.etPassword.setText(item.password)
            delayBieToDoOnMain(this@ActBieAccLogin, 150) {
                mBinding.rv.isVisible = false
            }
        }
    }

    override fun initBieView() {
        super.initBieView()

        mBinding.tvPrivacyAgreement.marginBieNavigationBar()

        // 在TextView中设置不同文本样式及响应点击
        val sb = SpannableStringBuilder()
        // Each span starts at sb.length minus the length of the text just appended, so it covers
        // exactly that text. For example, 20 characters of tips followed by an 8-character
        // agreement label gives a span from 20 to 28.
        sb.append(R.string.bie_login_text_tips.getString())
        sb.append(R.string.bie_agreement.getString())
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = mContext
                val web = JumpBieToWeb(R.string.bie_agreement.getString(), UrlBieApi.URL_TERM_SERVICE)
                // The web page is started only while this activity is neither finishing nor
                // destroyed.
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isAntiAlias = true
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }, sb.length - R.string.bie_agreement.getString().length, sb.length, 33)
        sb.append(R.string.bie_and.getString())
        sb.append(R.string.bie_privacy.getString())
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = mContext
                val web = JumpBieToWeb(R.string.bie_privacy.getString(), UrlBieApi.URL_PRIVACY_POLICY)
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isAntiAlias = true
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }, sb.length - R.string.bie_privacy.getString().length, sb.length, 33)
        // ClickableSpan.onClick only receives taps when the TextView has LinkMovementMethod set.
        mBinding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyAgreement.text = sb

        mBinding.ivBack.setOnThrottleClickListenerBie { finish() }

        // Gaining focus shows every saved account without filtering.
        mBinding.etUsername.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                getBieAllAcc()
            }
        }

        setupRecyclerView()
        bindInputWatchers()

        // 3秒内连续点击标题10次切换为UID登录
        mBinding.tvTitle.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The window is measured from its first tap, not from the previous tap. A tap 3000 ms
            // or more after latestFlagTime starts a new window with a count of 1.
            if (currentTime - latestFlagTime < 3000) {
                // The pre-increment reaches 10 exactly once per window, so an 11th tap does not
                // run this again. Nothing shown here switches back. Because etUid is now visible,
                // loginBie takes the UID path.
                if (++clickTimes == 10) {
                    mBinding.etUid.isVisible = true
                    mBinding.etUsername.isVisible = false
                    mBinding.etPassword.isVisible = false
                    mBinding.ivXAcc.isVisible = false
                    mBinding.ivXPsw.isVisible = false
                    mBinding.tvDesc.isVisible = false
                    mBinding.tvWarn.isVisible = false
                    mBinding.ivWarn.isVisible = false
                }
            } else {
                latestFlagTime = currentTime
                clickTimes = 1
            }
        }

        bindClearAndLoginClicks()

        // The selected state of iv is what the login click checks.
        mBinding.iv.setOnClickListener { mBinding.iv.isSelected = !mBinding.iv.isSelected }

        mBinding.tvRegister.setOnThrottleClickListenerBie {
            val context = mContext
            // The typed username and password are passed on to ActBieRegister with an empty third
            // field.
            val register =
                JumpBieToRegister(mBinding.etUsername.text.toString(), mBinding.etPassword.text.toString(), "")
            if (!context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, ActBieRegister::class.java)
                intent.putExtra("action_event_bie_param", register)
                context.startActivity(intent)
            }
        }
    }

    private fun bindClearAndLoginClicks() {
        mBinding.ivXAcc.setOnClickListener {
            mBinding.etUsername.setText("")
        }
        mBinding.ivXPsw.setOnClickListener {
            mBinding.etPassword.setText("")
        }

        // When iv is not selected, the login click shows a dialog instead. Its confirm action
        // selects iv and then logs in.
        mBinding.tv.setOnThrottleClickListenerBie {
            if (mBinding.iv.isSelected) {
                loginBie()
            } else {
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_acc_bie",
                    confirmAction = { mBinding.iv.isSelected = true; loginBie() }
                )
            }
        }
    }

    private fun bindInputWatchers() {
        val usernameWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Truncating with setText runs afterTextChanged again. On that second pass the
                // length is exactly 60, so the recursion stops, but the helpers below run on both
                // passes.
                if (mBinding.etUsername.length() > 60) {
                    mBinding.etUsername.setText(s.toString().substring(0, 60))
                    mBinding.etUsername.setSelection(60)
                    showToast(R.string.bie_at_most_60.getString())
                }
                // Each edit refreshes the clear icons and the email warning, and filters the saved
                // accounts shown in rv.
                setIvxBieVisibility(); setWarnBieVisibility(); getBieAcc()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }

        val passwordWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Applies the same truncate-and-rerun pattern as the username watcher, with a
                // limit of 30 characters.
                if (mBinding.etPassword.length() > 30) {
                    mBinding.etPassword.setText(s.toString().substring(0, 30))
                    mBinding.etPassword.setSelection(30)
                    showToast(R.string.bie_at_most_30.getString())
                }
                setIvxBieVisibility()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }

        mBinding.etUsername.addTextChangedListener(usernameWatcher)
        mBinding.etPassword.addTextChangedListener(passwordWatcher)

        // A tap on the root hides the keyboard and rv.
        mBinding.root.setOnClickListener {
            if (hasSoftInput()) hideSoftInput()
            if (mBinding.rv.isVisible) mBinding.rv.isVisible = false
        }

        // Tapping a username field that already has focus does not fire the focus listener. This
        // click therefore also reloads the full list.
        mBinding.etUsername.setOnThrottleClickListenerBie { getBieAllAcc() }
    }

    private fun setupRecyclerView() {
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        val decoration = MaterialDividerItemDecoration(mContext, MaterialDividerItemDecoration.VERTICAL)
        decoration.dividerColor = Color.parseColor("#3306112F")
        decoration.dividerThickness = 1f.dp2px()
        // No divider is drawn after the last row.
        decoration.isLastItemDecorated = false
        mBinding.rv.addItemDecoration(decoration)
        mBinding.rv.adapter = adapter.apply { setViewA(this@ActBieAccLogin) }
    }

    private fun loginBieWithUid() {
        // With an empty UID field nothing is sent and no feedback is shown.
        if (mBinding.etUid.text.isNotNullAndEmptyBie()) {
            loginBie(
                LoginBieReq(
                    loginType = 4,
                    uid = mBinding.etUid.text.toString().toLongOrZero(),
                    app = R.string.app_name.getString().lowercase(),
                    appLanguage = Locale.getDefault().language
                )
            )
        }
    }

    private fun getBieAllAcc() {
        // A missing or blank cache entry gives an empty list, which hides rv.
        val data = getSafeMMKV().decodeString("data_cache_login_list_bie")
            .takeIf { !it.isNullOrBlank() }
            ?.run { getJsonDefault().decodeFromString<List<JumpBieToRegister>?>(this) } ?: emptyList()

        val str = data.size.toString()
        Logger.e(str)
        mBinding.rv.setVisibleWithAnimBie(data.isNotEmpty())
        adapter.setData(data)
    }

    private fun getBieAcc() {
        val data = getSafeMMKV().decodeString("data_cache_login_list_bie")
            .takeIf { !it.isNullOrBlank() }
            ?.run { getJsonDefault().decodeFromString<List<JumpBieToRegister>?>(this) }

        val list = mutableListOf<JumpBieToRegister>()
        data?.forEach {
            if ((it.username?.contains(mBinding.etUsername.text.toString())
                    .getCondition() || mBinding.etUsername.text.isNullOrEmpty())
            ) {
                list.add(it)
            }
        }
        val str = list.size.toString()
        Logger.e(str)
        mBinding.rv.setVisibleWithAnimBie(list.isNotEmpty())
        adapter.setData(list)
    }

    private fun loginBie() {
        // UID mode is detected purely from whether etUid is visible.
        if (mBinding.etUid.isVisible) {
            loginBieWithUid()
        } else {
            setWarnBieVisibility()
            if (mBinding.etUsername.text.toString().contains("@") and (mBinding.etUsername.text.length >= 5)) {
                if (mBinding.etPassword.text.length < 6) {
                    showToast(R.string.bie_your_password_must.getString())
                } else {
                    loginBieWithMail()
                }
            } else {
                showToast(R.string.bie_please_enter_the_correct_email.getString())
            }

        }
    }

    /**
     * Holds the pending hide for the current tip, if there is one.
     */
    private var job: Job? = null
    private fun showToast(text: String) {
        // The earlier timer is cancelled first so that a new message stays up for the full 1500 ms
        // rather than being hidden by the older timer.
        job?.cancel()
        job = null
        mBinding.ivTipWarn.setVisibleWithAnimBie(true)
        mBinding.tvTip.setVisibleWithAnimBie(true)
        mBinding.tvTip.text = text
        job = delayBieToDoOnMain(this, 1500) {
            mBinding.tvTip.setVisibleWithAnimBie(false)
            mBinding.ivTipWarn.setVisibleWithAnimBie(false)
            job?.cancel()
            job = null
        }
    }

    /**
     * 获取Common公共配置表
     */
    private fun getBieCommon() {
        // Runs only after a login that succeeded with errorCode 0. Its callbacks clear the
        // progress that loginBie left visible.
        vm.addSubscriberBie(
            commonService.getBieCommonBasic(Locale.getDefault().language),
            { response ->
                if (response.isSucceed) {
                    // The response data is Base64-decoded, decrypted with AES/ECB/PKCS5Padding,
                    // read as UTF-8 JSON and parsed into CommonBieEntity. A blank value at any
                    // stage yields null, and then nothing below runs. The key is the app name,
                    // lowercased and with spaces removed, plus a fixed suffix, then left-padded
                    // with '0' to 16 characters. For example, a 12-character string gets four '0'
                    // characters prepended.
                    val entity = response.data
                        .takeIf { !it.isNullOrEmpty() }
                        ?.let {
                            // 创建一个 AES 密钥规范（左侧补零至16位）
                            val secretKey = SecretKeySpec(
                                "${com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")}1216"
                                    .let { pwd -> "0000000000000000".take(16 - pwd.length) + pwd }
                                    .toByteArray(Charsets.UTF_8), "AES"
                            )
                            // 初始化解密器
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                                init(Cipher.DECRYPT_MODE, secretKey)
                            }
                            // 解密数据
                            val decryptedBytes = cipher.doFinal(Base64.decode(it, Base64.DEFAULT))
                            // 将解密后的字节转换为字符串
                            val result = String(decryptedBytes, Charsets.UTF_8)
                            // Logs the decrypted plaintext under the tag "result".
                            Logger.t("result").e(result)
                            result
                        }
                        ?.takeIf { it.isNotBlank() }
                        ?.run { getJsonDefault().decodeFromString<CommonBieEntity?>(this) }

                    if (entity != null) {
                        // Stores the config in TokenBieLive next to the token set by loginBie.
                        TokenBieLive.setBieData(entity)
                        // In UID mode the username and password fields are not used, so no
                        // credentials are saved.
                        if (!mBinding.etUid.isVisible) {
                            val data =
                                getSafeMMKV().decodeString("data_cache_login_list_bie").takeUnless { it.isNullOrBlank() }
                                    ?.run { getJsonDefault().decodeFromString<List<JumpBieToRegister>?>(this) }
                                    ?: emptyList()
                            // The new entry is inserted at index 0. distinct() keeps the first
                            // occurrence according to equals, so an older equal entry is dropped
                            // and the latest login leads the list shown by getBieAllAcc.
                            val mutable = data.toMutableList().apply {
                                add(
                                    0, JumpBieToRegister(
                                        username = mBinding.etUsername.text.toString(),
                                        password = mBinding.etPassword.text.toString(),
                                        uid = entity.userInfo.uid
                                    )
                                )
                            }
                            getSafeMMKV().encode(
                                "data_cache_login_list_bie", getJsonDefault().encodeToString(
                                    mutable.distinct().toList()
                                )
                            )
                        }
                        val context = mContext
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieMain::class.java))
                        }
                        // The activity finishes whether or not ActBieMain was started.
                        finish()
                    }
                }
            },
            {
                vm.showProgressLive.value = null
            },
            {
                vm.showProgressLive.value = null
            }
        )
    }

    private fun loginBieWithMail() {
        loginBie(
            LoginBieReq(
                mail = mBinding.etUsername.text.toString(),
                loginType = 5,
                password = mBinding.etPassword.text.toString().getMd5().lowercase(),
                app = R.string.app_name.getString().lowercase(),
                appLanguage = Locale.getDefault().language,
                accountType = 1
            )
        )
    }

    private fun loginBie(loginReq: LoginBieReq) {
        // The progress shown here stays visible through a successful login until getBieCommon
        // hides it.
        vm.showProgressLive.value = ProgressBieModel()
        vm.addSubscriberBie(
            userService.loginBie(loginReq),
            { response ->
                if (response.isSucceed) response.data?.also {
                    // Only errorCode 0 counts as a successful login. Code 5203 shows
                    // bie_account_password_error, code 5204 shows bie_account_does_not_exist, and
                    // any other code shows the generic retry message.
                    if (it.errorCode == 0) {
                        TokenBieLive.value = it
                        getBieCommon()
                    } else {
                        showToast(
                            when (it.errorCode) {
                                5203 -> {
                                    R.string.bie_account_password_error
                                }

                                5204 -> {
                                    R.string.bie_account_does_not_exist
                                }

                                else -> {
                                    R.string.bie_data_exception_pls_try_again_later
                                }
                            }.getString()
                        )
                    }
                }
                else {
                    // A response that did not succeed shows a dialog that cannot be cancelled. Its
                    // confirm action clears the token and closes the screen.
                    vm.showDialogLive.value = DialogBieModel(
                        "dialog_normal_bie",
                        data = JumpBieToNormalLog(
                            content = R.string.bie_data_exception_pls_try_again_later.getString(),
                            showCancel = false,
                            isCancelable = false
                        ),
                        confirmAction = {
                            TokenBieLive.value = null
                            finish()
                        }
                    )
                }
            },
            {
                vm.showProgressLive.value = null
            },
            {
                // This callback clears the progress only when no token was stored. After a success
                // the progress remains until the callbacks in getBieCommon clear it.
                if (TokenBieLive.value == null) {
                    vm.showProgressLive.value = null
                }
            }
        )
    }

    private fun setIvxBieVisibility() {
        // Each clear icon is shown only while its field is not empty.
        mBinding.ivXPsw.isVisible = "" != mBinding.etPassword.text.toString()
        mBinding.ivXAcc.isVisible = "" != mBinding.etUsername.text.toString()
    }

    private fun setWarnBieVisibility() {
        // Uses the same email rule as loginBie. The warning icon and text are shown whenever the
        // username fails it.
        val isOk =
            mBinding.etUsername.text.toString().contains("@") and (mBinding.etUsername.text.length >= 5)
        mBinding.ivWarn.isVisible = !isOk
        mBinding.tvWarn.isVisible = !isOk
    }
}

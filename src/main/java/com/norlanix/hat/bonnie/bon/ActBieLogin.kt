/*
 * Runs the login screen: a looping background video, a terms and privacy line with two tappable
 * links, and entries for Google and mail sign-in. On the Google path, initBieGoogle builds the
 * sign-in client and result launcher, and a click on clGoogle launches the chooser once iv is
 * selected. The returned account goes to googleBieLogin and loginBie; on success the token is
 * stored in TokenBieLive and getBieCommon fetches, decrypts and parses the common data before
 * opening ActBieMain. Every finish of this activity then signs the Google account out.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.base.constants.FIRST_RECHARGE_TIMING_BIE
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import cn.jzvd.Jzvd
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.custom.VideoBieSystemAssert
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActLoginBinding
import com.norlanix.hat.bonnie.manger.NotificationBieManager
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.CommonBieEntity
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.TokenBieLive
import kotlinx.serialization.serializer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import com.norlanix.hat.base.R as BaseR

class ActBieLogin(override val layoutResId: Int = R.layout.bie_act_login) :
    BaseActBie<BaseBieClickListenerVM, BieActLoginBinding>() {
    /**
     * Injected lazily by Koin, so neither service is resolved until the first login request is
     * built.
     */
    private val userService by inject<UserBieService>()
    private val commonService by inject<CommonBieService>()

    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Stays null until initBieGoogle runs, and logInBieGoogle silently does nothing while it is
     * null.
     */
    private var installLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Shared by the sign-in launch in logInBieGoogle and by the sign-out in quitBieOutGoogle.
     */
    var googleSignInClient: GoogleSignInClient? = null


    /**
     * Releasing all Jzvd videos first leaves this player as the only one running, and the margin
     * keeps the agreement text clear of the navigation bar.
     */
    fun initBieBackgroundVideo() {
        Jzvd.releaseAllVideos()
        marginBieNavigationBar(mBinding.tvPrivacyAgreement)
        mBinding.jz.setUp(
            "bie_start_bg.mp4",
            "",
            Jzvd.SCREEN_NORMAL,
            VideoBieSystemAssert::class.java
        )
        Jzvd.setVideoImageDisplayType(1)
        mBinding.jz.jzDataSource.looping = true // 循环播放
        // Only the playing state has an action, calling audioMinBie each time playback reaches it;
        // pause, completion and error are ignored.
        mBinding.jz.setStateCallBack(object : StdBieAss.StateBieCallBack {
            override fun stateBiePlaying() {
                mBinding.jz.audioMinBie()
            }

            override fun onStateBiePause() {
            }

            override fun stateBieAutoComplete() {
            }

            override fun stateBieError() {
            }

        })
        // Posting defers the start until the view has been attached and laid out.
        mBinding.jz.post {
            mBinding.jz.startVideo()
        }
    }

    override fun initBieView() {
        super.initBieView()
        initBieBackgroundVideo()
        encodeBie("data_cache_first_recharge_timing_bie", FIRST_RECHARGE_TIMING_BIE)
        AppBieManger.getInstance().finishBieAllActivityWithout(mContext.javaClass)
        // Must stay inside view init, because registerForActivityResult in initBieGoogle has to be
        // called before the activity reaches the STARTED state.
        initBieGoogle() // 初始化 Google Sign-In
        // 设置 TextView 的内容
        val spannableText = SpannableStringBuilder()
        spannableText.append(getString(R.string.bie_login_text_tips))
        // 添加文本部分
        spannableText.append(getString(R.string.bie_agreement))
        // The range covers exactly the text just appended: with a 20-char tip and a 10-char
        // agreement, length is 30, so the span runs from 20 to 30.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val context = mContext
                val web = JumpBieToWeb(R.string.bie_agreement.getString(), UrlBieApi.URL_TERM_SERVICE)
                // Skips the launch if this activity is already finishing or destroyed, so a late
                // tap opens nothing.
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    isAntiAlias = true           // 开启抗锯齿
                    isUnderlineText = true         // 显示下划线
                    isFakeBoldText = true        // 设置字体为粗体
                }
            }
        }, spannableText.length - getString(R.string.bie_agreement).length, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.append(getString(R.string.bie_and))
        spannableText.append(getString(R.string.bie_privacy))
        // Same range rule as above: appending a 5-char "and" and an 8-char privacy label moves
        // length from 30 to 43, giving a span of 35 to 43.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val context = mContext
                val web = JumpBieToWeb(R.string.bie_privacy.getString(), UrlBieApi.URL_PRIVACY_POLICY)
                if (!context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, ActBieWeb::class.java)
                    intent.putExtra("action_event_bie_param", web)
                    context.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    isAntiAlias = true           // 开启抗锯齿
                    isUnderlineText = true         // 显示下划线
                    isFakeBoldText = true        // 设置字体为粗体
                }
            }
        }, spannableText.length - getString(R.string.bie_privacy).length, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and both
        // links would be inert.
        mBinding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyAgreement.text = spannableText
        NotificationBieManager.getInstance().cancelBieAll()

        mBinding.clGoogle.singleClick {
            // The selected state of iv acts as the consent mark; if it is unset, the dialog's ok
            // callback selects it and continues with the same login.
            if (mBinding.iv.isSelected) {
                logInBieGoogle()
            } else {
                vm.showDialogLive.value = DialogBieModel("dialog_acc_bie", ok = {
                    mBinding.iv.isSelected = true
                    logInBieGoogle()
                })
            }
        }
        initBieLoginClicks()
    }

    fun initBieLoginClicks() {
        // The mail entry opens ActBieAccLogin without checking iv.
        mBinding.clMail.singleClick {
            val context = mContext
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieAccLogin::class.java))
            }
        }
        // A plain listener with no throttling, so every tap flips the selection.
        mBinding.iv.setOnClickListener {
            mBinding.iv.isSelected = !mBinding.iv.isSelected
        }
        mBinding.ivReport.singleClick {
            // Confirming this dialog stops the video and swaps in the static logo and background
            // images.
            vm.showDialogLive.value = DialogBieModel("dialog_more_bie", ok = {
                Jzvd.releaseAllVideos()
                mBinding.ivLogo.visibility = View.GONE
                mBinding.ivLogo2.visibility = View.VISIBLE
                mBinding.ivBg.visibility = View.VISIBLE
                mBinding.jz.visibility = View.GONE
            })
        }
    }

    // Runs the action only if more than a second has passed since the last handled click
    private fun View.singleClick(action: () -> Unit) {
        setOnClickListener {
            // The last handled time lives in a view tag, so each view throttles on its own; a
            // missing tag reads as 0, so the first click always runs. The tag is written only when
            // the action runs, so rejected taps do not extend the window.
            val lastClickTime = getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                action()
                setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }
    }

    //google登陆成功获取得到账号
    fun googleBieLogin(account: GoogleSignInAccount) {
        // The device field is built as brand, model and release joined by '#', for example
        // "brandX#modelY#14". A null id or idToken is sent as an empty string.
        val loginReq = LoginBieReq(
            buildString {
                append(Build.BRAND) // 手机品牌
                append("#")
                append(Build.MODEL) // 型号
                append("#")
                append(Build.VERSION.RELEASE) // Android 版本
            },
            account.id ?: "",
            1,
            account.idToken ?: "",
            Locale.getDefault().language
        )
        loginBie(loginReq)
    }

    private fun loginBie(loginReq: LoginBieReq) {
        // Progress is shown here and hidden on error. In complete it is hidden only while no token
        // is set, so after a success it stays up until getBieCommon hides it.
        vm.showProgressLive.value = ProgressBieModel()
        vm.addSubscriberBie(
            userService.loginBie(loginReq),
            next = {
                if (it.isSucceed) {
                    val data = it.data
                    if (data != null) {
                        // The token must be set before getBieCommon runs, since that request
                        // follows only from this branch.
                        TokenBieLive.value = data
                        getBieCommon()
                    }
                } else {
                    // On a failed response, the dialog's ok clears the token and finishes the
                    // activity, which also triggers the Google sign-out in finish.
                    vm.showDialogLive.value = DialogBieModel(
                        dialogType = "dialog_normal_bie",
                        dialogData = JumpBieToNormalLog(
                            content = R.string.bie_data_exception_pls_try_again_later.getString()
                        ),
                        ok = {
                            TokenBieLive.value = null
                            finish()
                        },
                    )
                }
            },
            error = {
                vm.showProgressLive.value = null
            },
            complete = {
                if (TokenBieLive.value == null) {
                    vm.showProgressLive.value = null
                }
            }
        )
    }

    /**
     * Does nothing if either the client or the launcher has not been created.
     */
    fun logInBieGoogle() {
        // 启动 Google 登录流程
        val signInIntent = googleSignInClient?.signInIntent
        signInIntent?.let { intent ->
            installLauncher?.launch(intent)
        }
    }

    /**
     * Called only after a successful login. Its complete callback always hides the progress left
     * up by loginBie.
     */
    private fun getBieCommon() {
        vm.addSubscriberBie(
            commonService.getBieCommonBasic(Locale.getDefault().language),
            next = {
                if (it.isSucceed) {
                    val data = it.data
                    var result: CommonBieEntity? = null
                    // Null or empty data leaves result null, so the screen stays open with
                    // progress hidden.
                    if (!data.isNullOrEmpty()) {
                        // AES key: lower-case app name without spaces plus "1216", left-padded with '0' to 16 chars
                        val keyText = BaseR.string.app_name.getString().lowercase(Locale.US).replace(" ", "") + "1216"
                        // Left-pads the key to 16 characters: a 12-char keyText takes 4 padding
                        // characters, giving 16 bytes in UTF-8 for ASCII text, which is an AES-128
                        // key.
                        val key = "0000000000000000".take(16 - keyText.length) + keyText
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
                        // The payload is Base64-decoded before decryption, and the plaintext bytes
                        // are read back as UTF-8 JSON.
                        val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                        // Logs the whole decrypted text under the "result" tag.
                        Logger.t("result").e(content)
                        val json = jsonDefault
                        if (content.isNotBlank()) {
                            // Blank plaintext is not parsed and leaves result null.
                            result = json.decodeFromString(json.serializersModule.serializer<CommonBieEntity?>(), content)
                        }
                    }
                    // Only a parsed entity moves on: it is stored through setBieData, ActBieMain
                    // is opened, and this activity is finished.
                    if (result != null) {
                        TokenBieLive.setBieData(result)
                        val context = mContext
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieMain::class.java))
                        }
                        // Runs even when the start was skipped, and through the finish override it
                        // also signs Google out.
                        finish()
                    }
                }
            },
            error = {
                vm.showProgressLive.value = null
            },
            complete = {
                vm.showProgressLive.value = null
            }
        )
    }

    /**
     * Returns early when no account has signed in or no client exists. Otherwise it requests
     * sign-out with an empty completion listener and revokes access, and any exception is only
     * printed.
     */
    fun quitBieOutGoogle() {
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(mContext)
        if (lastSignedInAccount == null) {
            return
        }
        if (googleSignInClient == null) {
            return
        }
        try {
            if (googleSignInClient != null) {
                googleSignInClient?.signOut()?.addOnCompleteListener(mContext,
                    OnCompleteListener<Void?> { })
            }
            if (googleSignInClient != null) {
                googleSignInClient?.revokeAccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requesting the ID token is what makes account.idToken available to googleBieLogin.
     */
    fun initBieGoogle() {
        // 配置 Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(R.string.bie_google_client_id.getString()) // 请求 ID 令牌
            .requestEmail()
            .build()

        // 获取 GoogleSignInClient
        googleSignInClient = GoogleSignIn.getClient(AppBieManger.getInstance().bieApplication, gso)
        // 注册 ActivityResultLauncher
        installLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account: GoogleSignInAccount? =
                        task.getResult(ApiException::class.java) // 获取登录账号
                    account?.let {
                        googleBieLogin(it) // 登录成功后调用 googleBieLogin()
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the background player along with any other Jzvd video.
        Jzvd.releaseAllVideos()
    }

    /**
     * Because sign-out runs after every finish, including the success path in getBieCommon, no
     * Google session survives leaving this screen.
     */
    override fun finish() {
        super.finish()
        quitBieOutGoogle()
    }
}

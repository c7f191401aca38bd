/*
 * Runs the launch screen. When this activity is the task root, it clears BaseAppBie.map and checks
 * the network. Without a stored access token it opens ActBieLogin. With one, it requests common
 * settings from the server. The reply's data is Base64 text, decrypted with AES under a key built
 * from the app name, parsed from JSON into CommonBieEntity and stored in TokenBieLive before
 * ActBieMain opens. The paths that open login or main, and every error dialog, end by posting to
 * vm.uiCloseLive so this screen closes.
 */
package com.norlanix.hat.bonnie.bon

import android.content.Intent
import android.util.Base64
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.isNetworkBieConnected
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActStartBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.CommonBieEntity
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.TokenBieLive
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 启动界面
 */
class ActBieStart : BaseActBie<BaseBieClickListenerVM, BieActStartBinding>() {
    override val layoutResId = R.layout.bie_act_start
    override val vm: BaseBieClickListenerVM by viewModel()

    private val commonService: CommonBieService by inject()

    override fun initBieView() {
        super.initBieView()
        // When another activity already sits below this one in the task, the screen closes at once
        // and skips all startup work.
        if (!isTaskRoot) {
            vm.uiCloseLive.value = UiCloseBieModel()
            return
        }
        BaseAppBie.map.clear()
        getBieCommonBasic()
    }

    fun getBieCommonBasic() {
        // Offline start shows a dialog whose two callbacks both close the screen, so no request is
        // ever sent without a connection.
        if (!isNetworkBieConnected()) {
            vm.showDialogLive.value = DialogBieModel(
                "dialog_normal_bie", JumpBieToNormalLog(
                    content = R.string.bie_no_network.getString()
                ),
                {
                    vm.uiCloseLive.value = UiCloseBieModel()
                }, {
                    vm.uiCloseLive.value = UiCloseBieModel()
                })
        } else {
            val tokenBie = TokenBieLive.value
            if (tokenBie?.accessToken.isNullOrEmpty()) {
                // With no token, the screen waits two seconds, opens login only if this activity
                // is still alive, and closes in either case.
                delayBieToDoOnMain(this@ActBieStart, 2000L) {
                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        mContext.startActivity(Intent(mContext, ActBieLogin::class.java))
                    }
                    vm.uiCloseLive.value = UiCloseBieModel()
                }
            } else {
                fetchCommonBasic()
            }
        }
    }

    private fun fetchCommonBasic() {
        var startTime = System.currentTimeMillis()
        val locale = Locale.getDefault()
        // The request carries the language code from the default locale, for example "en".
        vm.addSubscriberBie(commonService.getBieCommonBasic(locale.language), {
            if (it.isSucceed) {
                var tokenBie: CommonBieEntity? = null
                var result:String? = null
                if (!it.data.isNullOrEmpty()) {
                    // The key text is the app name, lowercased with the US locale and stripped of
                    // spaces, with a fixed suffix appended.
                    val bieKey = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "") + "1216"
                    // Left-pad with '0' up to 16 characters
                    val aesKey = "0000000000000000".take(16 - bieKey.length) + bieKey
                    val secretKey = SecretKeySpec(aesKey.toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding") // 使用 ECB 模式和 PKCS5 填充
                    cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    // The Base64 text is decoded first, then decrypted in a single doFinal call.
                    val decryptedBytes = cipher.doFinal(Base64.decode(it.data.toString(), Base64.DEFAULT))
                    result = String(decryptedBytes, Charsets.UTF_8)

                    // A blank decrypted string gives a null entity, so nothing is stored and no
                    // navigation runs.
                    tokenBie =
                        if (result.isNullOrBlank()) null else jsonDefault.decodeFromString(result)
                }
                if (tokenBie != null) {
                    TokenBieLive.setBieData(tokenBie)
                    val value = 2000L
                    // The screen stays up at least two seconds only for fast replies: 300 ms
                    // elapsed gives 2000 − 300 = 1700 ms of delay, while 1000 ms or more elapsed
                    // gives no delay.
                    val delay =
                        if (System.currentTimeMillis() - startTime < 1000L) value - (System.currentTimeMillis() - startTime) else 0L
                    startTime = delay
                    delayBieToDoOnMain(this@ActBieStart, delay) {
                        // The alive check stops ActBieMain from starting after the user has
                        // already left this screen.
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            mContext.startActivity(Intent(mContext, com.norlanix.hat.bonnie.bon.ActBieMain::class.java))
                        }
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }
                }
            } else {
                // A failed reply shows the server's message, and either dialog button closes the
                // screen.
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_normal_bie", JumpBieToNormalLog(
                        content = it.msg,
                    ),
                    {
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }, {
                        vm.uiCloseLive.value = UiCloseBieModel()
                    })
            }
        })
    }
}

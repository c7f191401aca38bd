/*
 * Shows a dialog listing the user's personal game winnings. When the view is set up, it attaches a
 * list adapter and then requests the winnings from the injected service. The response's data field
 * holds Base64 text that is AES-decrypted, parsed from JSON and handed to the adapter. Either of
 * two bus events closes the dialog through the view model's close live data.
 */
package com.norlanix.hat.game.log2

import android.util.Base64
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogGameHistoryBinding
import com.norlanix.hat.game.entity.GameWinningBieEntity
import com.norlanix.hat.game.entity.GameWinningsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class LogBieGameHistory(
    override val layoutResId: Int = R.layout.bie_log_game_history
) : BaseDiaBie<BaseDiaBieVm, BieLogGameHistoryBinding>() {
    override val vm: BaseDiaBieVm by viewModel()
    private val commonService: CommonBieService by inject()
    private val adapter = SimpleRvBieAdapter<GameWinningBieEntity>(R.layout.bie_item_game_history)

    override fun initViewBie() {
        super.initViewBie()
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter
        // The request is sent only after the adapter is attached, so its results land in a list
        // already bound to the RecyclerView.
        getGameWinningsPersonalBie()
    }

    private fun getGameWinningsPersonalBie() {
        vm.addSubscriberBie(commonService.getGameWinningsPersonalBie(), {
            if (it.isSucceed) {
                val data = it.data
                // A failed call or a null or empty payload leaves the list as it was, and no error
                // is shown.
                if (!data.isNullOrEmpty()) {
                    // AES key: lowercase app name without spaces plus a suffix, left-padded with '0' to 16 chars
                    var key = com.norlanix.hat.base.ext.getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US)
                        .replace(" ", "") + "1216"
                    // Padding brings the key to 16 bytes for AES-128. A 12-character name plus
                    // suffix gets 4 leading zeros, and one of exactly 16 characters gets none.
                    key = "0000000000000000".take(16 - key.length) + key
                    val aesKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, aesKey)
                    // Malformed Base64, or ciphertext that fails the padding check, makes these
                    // calls throw, and nothing here catches it.
                    val decryptedBytes = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
                    val result = String(decryptedBytes, Charsets.UTF_8)
                    Logger.t("result").e(result)
                    // Blank plaintext gives null, so the adapter keeps its earlier items. This
                    // inner data shadows the outer encrypted string.
                    val data = if (result.isNotBlank()) {
                        jsonDefault.decodeFromString<GameWinningsBieEntity?>(result)
                    } else {
                        null
                    }
                    data?.apply {
                        // Replaces the adapter's items with the decoded winnings list.
                        adapter.setData(this.winnings)
                    }
                }
            }
        })
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // Both observers are tied to this dialog's lifecycle, and each event posts a fresh close
        // model.
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        LiveEventBus.get("event_incoming_call_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

}

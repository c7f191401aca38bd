/*
 * Decodes the PK result and either starts PK mode or falls back to the plain living setup. On
 * success, the payload is Base64-decoded, AES-decrypted and parsed as LiveBasicPkBieEntity. A
 * failed call, empty data or blank plaintext instead clears both PK flags. Every path calls
 * initBieRtc, and on the PK path it runs before startBiePk.
 */
package com.norlanix.hat.game.bon

import android.util.Base64
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.serializer

class ActBieLivingBasicPkResult(private val living: ActBieLiving) : (StrongBieNetResult) -> Unit {
    override fun invoke(data: StrongBieNetResult) {
        if (data.isSucceed) {
            //解密
            val info: LiveBasicPkBieEntity? = data.data?.takeIf { it.isNotEmpty() }?.let {
                // The key is the app name, lowercased with spaces removed, plus a fixed suffix.
                val key = getString(R.string.app_name).lowercase(Locale.US)
                    .replace(" ", "")
                    .plus("1216")
                // Left-pads the key with '0' to exactly 16 characters, so a 10-character key gets
                // six zeros. take throws on a negative count, so the key must not exceed 16
                // characters.
                val fillKey = ("0".repeat(16).take(16 - key.length)).plus(key)
                val sks = SecretKeySpec(fillKey.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, sks)
                // Base64 or decryption failures throw out of invoke and never reach the fallback
                // branch.
                String(cipher.doFinal(Base64.decode(it, Base64.DEFAULT))).apply {
                    Logger.t("result").e(this)
                }.let { result ->
                    val json = jsonDefault
                    if (result.isNotBlank()) {
                        json.decodeFromString(json.serializersModule.serializer<LiveBasicPkBieEntity?>(), result)
                    } else {
                        null
                    }
                }
            }
            if (info == null) {
                living.isPk = false
                living.isPkFinish = false
                living.initBieLiving()
                living.initBieRtc()
            } else {
                // A null joinLive value also differs from 0, so the busy overlay shows in that
                // case too.
                if (living.vm.joinLive.value?.errorCode != 0) {
                    living.itemRoomBinding?.clPk?.clBusyPkRed?.setVisibleWithAnimBie(true)
                }
                living.initBieRtc()
                living.startBiePk(info)
            }
        } else {
            living.isPk = false
            living.isPkFinish = false
            living.initBieLiving()
            living.initBieRtc()
        }
    }
}

/*
 * Decrypts a network result's Base64 payload with AES under a key built from the app name, parses
 * the plaintext as an AnchorBieEntity and passes it to refreshBieUserCache. Null or empty data,
 * blank plaintext, or JSON that decodes to null all return early without touching the cache.
 */
package com.norlanix.hat.bonnie.bon

import android.util.Base64
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.entity.AnchorBieEntity
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString

object BieSearchAnchorHandler : Function1<StrongBieNetResult, Unit> {

    override fun invoke(netResult: StrongBieNetResult) {
        val res = netResult.data
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val keyStr = getString(R.string.app_name)
                    .lowercase(Locale.US)
                    .replace(" ", "") + "1216"

                // Key: lower-case app name without spaces plus "1216", left-padded with zeros to 16 characters
                val fixedKey = "0000000000000000".take(16 - keyStr.length) + keyStr

                val keySpec = SecretKeySpec(fixedKey.toByteArray(), "AES")

                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec)

                // A malformed Base64 string or a wrong key makes decode or doFinal throw. Nothing
                // here catches that, so the exception reaches the caller.
                val decoded = cipher.doFinal(
                    Base64.decode(it, Base64.DEFAULT)
                )

                val result = String(decoded)
                Logger.t("result").e(result)

                // A blank plaintext yields null, which sends the elvis branch below to return.
                if (result.isNotBlank()) jsonDefault.decodeFromString<AnchorBieEntity?>(result) else null
            }
            ?: return

        refreshBieUserCache(res)
    }
}

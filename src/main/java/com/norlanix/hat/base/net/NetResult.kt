/*
 * Decrypts a Base64 AES payload into a typed object: the key is built from the app name string,
 * the ciphertext is decrypted with ECB/PKCS5 padding, and the resulting JSON is parsed with the
 * shared jsonDefault.
 */
package com.norlanix.hat.base.net

import android.annotation.SuppressLint
import android.util.Base64
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import kotlinx.serialization.decodeFromString
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@SuppressLint("GetInstance")
inline fun <reified T> doAESBieDecrypt(content: String?): T? {
    // Stays null for null or empty content and for a blank decrypted string.
    var t: T? = null
    content?.let { data ->
        if (data.isNotEmpty()) {
            // get raw key bytes
            val password = getString(R.string.app_name).lowercase(Locale.US).replace(" ", "") + "1216"
            // Left-pads the password to 16 characters, giving a 128-bit key; a 12-character
            // password gets four pad characters.
            val rawKey = "0000000000000000".take(16 - password.length) + password
            val keyBytes = rawKey.toByteArray()

            val skeySpec = SecretKeySpec(keyBytes, "AES")

            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec)
            val result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
            val jsonString = String(result)
            Logger.t("result").e(jsonString)
            t = jsonDefault.takeIf { jsonString.isNotBlank() }
                ?.decodeFromString<T>(jsonString)
        }
    }
    return t
}

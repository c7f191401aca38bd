/*
 * Wraps a server response whose code reports success or an invalid token, with its payload carried
 * as an AES-encrypted, Base64-encoded JSON string that getRealDataBie decrypts and deserializes
 * into the caller's type.
 */
package com.norlanix.hat.base.net

import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_TOKEN_INVALID_BIE
import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_SUCCESS_BIE
import android.util.Base64
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@Serializable
data class StrongBieNetResult(
	val code: Int = -1,
	val msg: String = "",
	val data: String? = null
) {

	/**
	 * aes加密数据
	 */
	inline fun <reified T> getRealDataBie(): T? {
		if (data.isNullOrEmpty()) {
			return null
		}
		val keyId = "${getString(R.string.app_name).lowercase(Locale.US).replace(" ", "")}1216" //秘钥，固定参数
		// Left-pads the key text with '0' characters to exactly 16 bytes for AES-128, e.g. a
		// 10-character keyId gets six zeros in front; a 16-character keyId gets none.
		val ivId = "0000000000000000".take(16 - keyId.length)  + keyId
		val key = SecretKeySpec(ivId.toByteArray(), "AES")
		val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
		cipher.init(Cipher.DECRYPT_MODE, key)
		val orgBuffer = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
		val result = String(orgBuffer)
		Logger.t("result").e("length: ${result.length}")
		// A decrypted payload that is blank becomes null instead of being handed to the JSON
		// decoder.
		return if (result.isNotBlank()) jsonDefault.decodeFromString(result) else null
	}

	fun isSucceed() = code == NET_RESPONSE_CODE_SUCCESS_BIE
	val isSucceed: Boolean
		/**
		 * The Boolean property would compile to a getter named isSucceed(), clashing with the
		 * function above, so its getter is renamed for the JVM.
		 */
		@JvmName("isSucceedValue") get() = isSucceed()

	fun tokenInvalid() = code == NET_RESPONSE_CODE_TOKEN_INVALID_BIE
}

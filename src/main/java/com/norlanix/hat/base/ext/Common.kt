package com.norlanix.hat.base.ext

import android.annotation.SuppressLint
import java.security.MessageDigest
import java.util.Locale

@SuppressLint("DefaultLocale")
val String.md5: String
	get() {
		// Hashes the UTF-8 bytes; any failure yields an empty string instead of an exception.
		return try {
			val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray())
			digest.toHexString()
		} catch (e: Throwable) {
			""
		}
	}

/** Upper-case hex string, two digits per byte. */
fun ByteArray.toHexString() = buildString {
	this@toHexString.forEach { byte ->
		val intVal = byte.toInt() and 0xFF
		val hexStr = Integer.toHexString(intVal)
		// A single hex digit is zero-padded, e.g. 10 gives "a" and then "0a".
		if (hexStr.length == 1) {
			append("0")
			append(hexStr)
		} else {
			append(hexStr)
		}
	}
}.uppercase(Locale.getDefault())

val Boolean?.condition: Boolean
	get() = this == true

inline fun <T> T?.orElseBie(empty: T) = this ?: empty
/** Falls back to the first non-null candidate, then to an empty string. */
inline fun String?.orEmptyBie(vararg strArray: String) = this ?: strArray.firstOrNull { it != null } ?: ""

fun <T : Collection<*>> T?.isNotNullAndEmptyBie() = !(this.isNullOrEmpty())
fun CharSequence?.isNotNullAndEmptyBie() = !(isNullOrEmpty())

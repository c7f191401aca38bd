/*
 * Small helpers for hashing, hex output, null-safe booleans, fallbacks and emptiness checks. The
 * md5 property hashes the string's bytes in the default charset and passes the digest to
 * toHexString, so hashes share one upper-case format. Each JvmName function gives Java callers a
 * plain static form of an extension.
 */
package com.norlanix.hat.base.ext

import android.annotation.SuppressLint
import java.security.MessageDigest
import java.util.Locale

@get:SuppressLint("DefaultLocale")
val String.md5: String
	get() {
		// Any failure while hashing yields an empty string instead of throwing.
		return try {
			val digest = MessageDigest.getInstance("MD5").digest(this.toByteArray())
			digest.toHexString()
		} catch (e: Throwable) {
			""
		}
	}

@JvmName("getMd5Bie") fun String.getMd5() = md5

/** Upper-case hex string, two digits per byte. */
fun ByteArray.toHexString() = buildString {
	this@toHexString.forEach { byte ->
		val intVal = byte.toInt() and 0xFF
		// Masking with 0xFF keeps negative bytes positive: byte -1 becomes 255 and gives "ff",
		// while byte 10 gives "a" and is padded to "0a".
		val hexStr = Integer.toHexString(intVal)
		if (hexStr.length == 1) {
			append("0")
			append(hexStr)
		} else {
			append(hexStr)
		}
	}
}.uppercase(Locale.getDefault())

/**
 * Null maps to false, so only an explicit true passes.
 */
val Boolean?.condition: Boolean
	get() = this == true
@JvmName("getConditionBie") fun Boolean?.getCondition() = condition
@JvmName("getConditionOf") fun getCondition(value: Boolean?) = value.condition

inline infix fun <T> T?.orElseBie(empty: T) = this ?: empty
@JvmName("orElseBieOf") inline fun <T> orElseBie(value: T?, empty: T) = value ?: empty
/** Falls back to the first non-null candidate, then to an empty string. */
inline fun String?.orEmptyBie(vararg strArray: String) = this ?: strArray.firstOrNull { it != null } ?: ""

fun <T : Collection<*>> T?.isNotNullAndEmptyBie() = !(this.isNullOrEmpty())
fun CharSequence?.isNotNullAndEmptyBie() = !(isNullOrEmpty())
@JvmName("isNotNullAndEmptyBieOf") fun <T : Collection<*>> isNotNullAndEmptyBie(value: T?) = value.isNotNullAndEmptyBie()
@JvmName("isNotNullAndEmptyBieOf") fun isNotNullAndEmptyBie(value: CharSequence?) = value.isNotNullAndEmptyBie()

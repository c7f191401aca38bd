/*
 * Holds the app's MMKV key-value stores and routes typed reads and writes to them. defaultMMKV is
 * created lazily after MMKV is initialized with the application. safeMMKV opens an encrypted
 * single-process instance only after forcing that setup. Every encode and decode helper goes
 * through bieMmKv. It uses the store set for the current thread in localMMKV, or else the default
 * one, so a caller can redirect a block of calls by setting that thread-local.
 */
package com.norlanix.hat.base.ext

import com.tencent.mmkv.MMKV
import com.norlanix.hat.base.manger.AppBieManger

val defaultMMKV by lazy {
	// MMKV must be initialized before any instance is fetched, and doing it inside the lazy block
	// ties that setup to first use.
	MMKV.initialize(AppBieManger.instance.getBieApplication())
	MMKV.defaultMMKV()
}

@JvmName("getSafeMMKVBie") fun getSafeMMKV(): MMKV = safeMMKV
/** Encrypted store; touching defaultMMKV first makes sure MMKV is initialized. */
val safeMMKV by lazy {
	// Reading the default store here runs its lazy initializer, so MMKV is ready before the
	// encrypted instance is opened.
	defaultMMKV.mmapID()
	MMKV.mmkvWithID(
		"mmkv_id_encryption_bonnie", MMKV.SINGLE_PROCESS_MODE,
		"MMKV_CRYPT_KEY_PLACEHOLDER"
	)
}
/**
 * Each thread sees only the store it set itself, and threads that set nothing fall back to
 * defaultMMKV.
 */
val localMMKV = ThreadLocal<MMKV>()
val bieMmKv: MMKV
	get() = when (val kv = localMMKV.get()) {
		null -> defaultMMKV
		else -> kv
	}

inline fun String.encodeBie(value: Int) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: Long) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: Float) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: ByteArray) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: Boolean) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: String) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: Double) { bieMmKv.encode(this, value) }
inline fun String.encodeBie(value: Set<String>) { bieMmKv.encode(this, value) }
/**
 * orEmpty turns a null result into an empty string, so callers always get a non-null String.
 */
inline fun String.decodeStringBie(defaultValue: String = "") = bieMmKv.decodeString(this, defaultValue).orEmpty()
inline fun String.decodeLongBie(defaultValue: Long = 0L) = bieMmKv.decodeLong(this, defaultValue)
inline fun String.decodeIntBie(defaultValue: Int = 0) = bieMmKv.decodeInt(this, defaultValue)
inline fun String.decodeBooleanBie(defaultValue: Boolean = false) = bieMmKv.decodeBool(this, defaultValue)
@JvmName("encodeBieInt") fun encodeBie(key: String, value: Int) = key.encodeBie(value)
@JvmName("encodeBieLong") fun encodeBie(key: String, value: Long) = key.encodeBie(value)
@JvmName("encodeBieFloat") fun encodeBie(key: String, value: Float) = key.encodeBie(value)
@JvmName("encodeBieByteArray") fun encodeBie(key: String, value: ByteArray) = key.encodeBie(value)
@JvmName("encodeBieBoolean") fun encodeBie(key: String, value: Boolean) = key.encodeBie(value)
@JvmName("encodeBieString") fun encodeBie(key: String, value: String) = key.encodeBie(value)
@JvmName("encodeBieDouble") fun encodeBie(key: String, value: Double) = key.encodeBie(value)
@JvmName("encodeBieStringSet") fun encodeBie(key: String, value: Set<String>) = key.encodeBie(value)
@JvmName("decodeStringBieOf") fun decodeStringBie(key: String, defaultValue: String = "") = key.decodeStringBie(defaultValue)
@JvmName("decodeLongBieOf") fun decodeLongBie(key: String, defaultValue: Long = 0L) = key.decodeLongBie(defaultValue)
@JvmName("decodeIntBieOf") fun decodeIntBie(key: String, defaultValue: Int = 0) = key.decodeIntBie(defaultValue)
@JvmName("decodeBooleanBieOf") fun decodeBooleanBie(key: String, defaultValue: Boolean = false) = key.decodeBooleanBie(defaultValue)

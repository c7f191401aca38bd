/*
 * Encodes values to JSON text and decodes JSON text back to values through kotlinx.serialization,
 * using one shared Json instance by default. When no serializer is passed, one is looked up from
 * the reified type through the Json's serializersModule.
 */
package com.norlanix.hat.base.ext

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * The property getter already compiles to getJsonDefault, so this function needs another JVM name.
 */
@JvmName("getJsonDefaultBie") fun getJsonDefault() = jsonDefault

// Shared lenient Json configuration for encoding and decoding
val jsonDefault: Json = Json {
    encodeDefaults = true
    allowStructuredMapKeys = false
    // Unexpected fields are dropped, and with coerceInputValues a null or unknown enum value falls
    // back to the default of a non-nullable property.
    ignoreUnknownKeys = true
    prettyPrint = false
    isLenient = true
    coerceInputValues = true
    // Null properties are left out when encoding.
    explicitNulls = false
    allowSpecialFloatingPointValues = false
    useArrayPolymorphism = false
    serializersModule = SerializersModule { }
}

/***
 * Encodes this value to JSON; a null value gives an empty string.
 */
inline fun <reified T> T.toBieJsonString(
    json: Json = jsonDefault,
    serializer: SerializationStrategy<T>? = null
): String {
    return when (this) {
        null -> ""
        else -> {
            if (serializer != null)
                json.encodeToString(serializer, this)
            else
                json.encodeToString(json.serializersModule.serializer(), this)
        }
    }
}

/***
 * Decodes this JSON string; a null or blank string gives null.
 */
inline fun <reified T> String?.toBieTypeEntity(
    json: Json = jsonDefault,
    deserializer: DeserializationStrategy<T>? = null
): T? {
    return when {
        this.isNullOrBlank() -> null
        else -> {
            if (deserializer != null)
                json.decodeFromString(deserializer, this)
            else
                json.decodeFromString(json.serializersModule.serializer<T?>(), this)
        }
    }
}

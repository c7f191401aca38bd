/*
 * Holds the basic configuration as a process-wide LiveData mirrored in a string cache. On the
 * first observer activation it loads the cached JSON. getValue decodes the cache anew on every
 * call. postValue dispatches the value while writing both the full JSON and three separate OSS
 * fields under their own keys.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.BasicBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 基础配置等
 */
object BasicBieLive : MutableLiveData<BasicBieEntity?>() {

    /**
     * Guards onActive so the cache is read into the LiveData only once per process.
     */
    private var firstLoad: Boolean = true

    override fun onActive() {
        if (!firstLoad) return
        val cacheJson = decodeStringBie("data_cache_key_basic_bie")
        setValue(
            if (cacheJson.isNullOrBlank()) null
            else jsonDefault.decodeFromString<BasicBieEntity?>(cacheJson)
        )

        firstLoad = false
    }

    /**
     * Returns null when nothing is cached or the cache was cleared with an empty string; a
     * non-blank string that is not valid JSON for this type makes decodeFromString throw.
     */
    override fun getValue(): BasicBieEntity? {
        val cacheJson = decodeStringBie("data_cache_key_basic_bie")
        return if (cacheJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<BasicBieEntity?>(cacheJson)
    }

    override fun postValue(value: BasicBieEntity?) {
        super.postValue(value)
        // Null blanks all four keys, so getValue returns null afterwards.
        if (null == value) {
            encodeBie("data_cache_oss_key_base_url_bie", "")
            encodeBie("data_cache_oss_key_endpoint_bie", "")
            encodeBie("data_cache_oss_key_bucket_bie", "")
            encodeBie("data_cache_key_basic_bie", "")
        } else {
            Logger.e(
                jsonDefault.encodeToString(value)
            )

            // These three fields are stored as plain strings beside the JSON, so each can be read
            // by its own key without decoding the whole entity.
            encodeBie("data_cache_oss_key_base_url_bie", value.imageDomain)
            encodeBie("data_cache_oss_key_endpoint_bie", value.ossEndpoint)
            encodeBie("data_cache_oss_key_bucket_bie", value.ossBucketName)

            encodeBie(
                "data_cache_key_basic_bie",
                jsonDefault.encodeToString(value)
            )
        }

    }
}

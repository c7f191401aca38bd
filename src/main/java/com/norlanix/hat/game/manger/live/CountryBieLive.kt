/*
 * Caches the country data as a process-wide LiveData and its JSON form under one key. onActive
 * loads the cache into the LiveData once, on the first observer activation, while getValue decodes
 * the cache on every call. postValue is the only method that writes the cache, storing JSON, or an
 * empty string for null.
 */
package com.norlanix.hat.game.manger.live

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.CountryNetBieEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 国家等
 */
object CountryBieLive : MutableLiveData<CountryNetBieEntity?>() {

    private var firstLoad: Boolean = true

    override fun onActive() {
        if (!firstLoad) return
        val cacheJson = decodeStringBie(
            "data_cache_key_country_bie"
        )
        setValue(
            if (cacheJson.isNullOrBlank()) null
            else jsonDefault.decodeFromString<CountryNetBieEntity?>(cacheJson)
        )

        firstLoad = false
    }


    /**
     * Each call runs the decoder on the stored string, so every read repeats the JSON parse; a
     * blank string maps to null.
     */
    override fun getValue(): CountryNetBieEntity? {
        val cacheJson = decodeStringBie(
            "data_cache_key_country_bie"
        )
        return if (cacheJson.isNullOrBlank()) null
        else jsonDefault.decodeFromString<CountryNetBieEntity?>(cacheJson)
    }

    override fun postValue(value: CountryNetBieEntity?) {
        // super.postValue runs first, so the main-thread update is scheduled before the cache
        // write.
        super.postValue(value)
        if (null == value) {
            encodeBie("data_cache_key_country_bie", "")
        } else {
            Logger.e(
                jsonDefault.encodeToString(value)
            )
            encodeBie(
                "data_cache_key_country_bie",
                jsonDefault.encodeToString(value)
            )
        }

    }
}
